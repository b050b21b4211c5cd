package com.zl.patterntext;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zl.patterntext.view.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.AppServer;
import stubs.WatermarkServer;

/**
 * Starts the server stand-ins once per sandbox, launches the launcher activity, and waits for
 * answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static String sServer;
    protected HomeActivity home;

    @Before
    public void launch() throws Exception {
        // sServer also serves as the started flag, so later tests reuse the servers and ports
        // already bound.
        if (sServer == null) {
            sServer = AppServer.start();
            System.setProperty("patterntext.server", sServer);
            System.setProperty("patterntext.watermark", WatermarkServer.start());
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void resetServer() {
        // Null restores the server's default VIP date of a day ago, so a date set by one test does
        // not carry into the next.
        AppServer.setVipDate(null);
    }

    /** Taps a bottom button and answers the screen it brings up. */
    protected View tab(int id) {
        home.findViewById(id).performClick();
        // Runs the work the click posted before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.home_container);
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times. Each round sleeps 20 ms of real time, so server threads can
        // answer, and then idles the looper 50 ms. The limit is about 6 s of real time and 15 s of
        // looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks once more after the loop, so a condition met in the last round still passes and a
        // timeout fails the test.
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static View row(View screen, int listId, int position) {
        // Gives null while the row is not laid out, which callers poll on through waitFor.
        return ((RecyclerView) screen.findViewById(listId)).getLayoutManager().findViewByPosition(position);
    }

    protected String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing has been copied; otherwise the text of the first clip item.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    protected Intent nextStarted() {
        // Each call takes the intent off Robolectric's queue, so a later call gives the next one
        // or null.
        return shadowOf(home).getNextStartedActivity();
    }

    /** A downward drag on a pull-to-refresh layout whose content is at its top. */
    protected static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        // All three events share time t and x 20. The move travels 195 px from the down and the up
        // 395 px, both well past the slop checks of the refresh layout.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 20, e[1], 0));
        }
    }
}
