/*
 * Android activity that shows Flutter content through FlutterActivity's default behavior.
 */
package com.pritera.fonts.app;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Empty final body, so FlutterActivity supplies all behavior.
 */
public final class MainActivity extends FlutterActivity {
}
