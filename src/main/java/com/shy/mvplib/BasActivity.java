package com.shy.mvplib;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities; fragments open them by class through it.
 */
public abstract class BasActivity extends FragmentActivity {
}
