package com.zl.patterntext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zl.patterntext.view.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.AppServer;
import stubs.WatermarkServer;

/**
 * The start command (see README): starts the stand-ins of the app's server and the watermark
 * service, points the app's settings at them, launches the launcher activity in Robolectric and
 * prints what each of the four screens and Settings shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("patterntext.server", AppServer.start());
        String watermark = WatermarkServer.start();
        System.setProperty("patterntext.watermark", watermark);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String[] tabs = {"Fonts", "Symbols", "Sentences", "Watermark"};
        int[] ids = {R.id.tab_character, R.id.tab_mark, R.id.tab_sentence, R.id.tab_watermark};
        // tabs and ids run in parallel, so index i names and taps the same button.
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(ids[i]).performClick();
            settle();
            // Index 3 is the watermark tab, whose grid stays empty until a link is submitted, so
            // the sample page is requested and given time to load.
            if (i == 3) {
                ((EditText) home.findViewById(R.id.search_et)).setText(watermark + "sample/");
                home.findViewById(R.id.getmaterial_btn).performClick();
                settle();
            }
            System.out.println("== " + tabs[i] + " screen");
            print(home.findViewById(R.id.home_container), "  ");
        }
        // Back to the fonts screen, which holds the settings button.
        home.findViewById(R.id.tab_character).performClick();
        settle();
        home.findViewById(R.id.character_tosetting).performClick();
        // Robolectric records the intent without starting anything, so its class is built below
        // with the same intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity setting = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println("== Settings (" + intent.getComponent().getShortClassName() + ")");
        print(setting.findViewById(android.R.id.content), "  ");
    }

    /** Lets the server answers arrive and the lists lay out. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms sleep and 100 ms of looper time, about 2 s of each, with no
        // early stop, unlike the tests' waitFor.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName();
        // EditText is a TextView, so the search fields print their text, or their hint when empty.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + name + ": " + (text.length() > 0 ? text.getText() : "(hint) " + text.getHint()));
        } else if (view instanceof ImageView) {
            // An image counts as selected when it or its parent is, so grid cells show their
            // selection.
            System.out.println(indent + name + (view.isSelected() || ((View) view.getParent()).isSelected() ? " (selected)" : ""));
        } else if (view instanceof ViewGroup) {
            System.out.println(indent + name);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
