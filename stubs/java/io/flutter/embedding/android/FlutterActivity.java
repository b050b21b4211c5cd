// Stand-in for Flutter's embedding (not served by any registry): a plain activity in place of the
// Flutter engine, which is not rebuilt here. It shows one line saying so.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("Flutter engine stand-in");
        setContentView(view);
    }
}
