/*
 * Drives the app under Robolectric. The launcher must open on the fonts screen, each bottom button
 * must bring up a screen holding its own view, each listed settings icon must start
 * SettingActivity, and the MainActivity entry must start and be shown.
 */
package com.zl.patterntext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.pritera.fonts.app.MainActivity;
import com.zl.patterntext.view.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppTest extends AppTestBase {

    @Test
    public void launcherOpensOnFontsAndEachButtonBringsItsScreen() {
        // Before any tap, the container holds the fonts screen, recognised by its search box and
        // settings icon.
        View screen = home.findViewById(R.id.home_container);
        assertNotNull(screen.findViewById(R.id.search_et));
        assertNotNull(screen.findViewById(R.id.character_tosetting));
        assertNotNull(tab(R.id.tab_mark).findViewById(R.id.title_recycler));
        assertNotNull(tab(R.id.tab_sentence).findViewById(R.id.content_recycler));
        assertNotNull(tab(R.id.tab_watermark).findViewById(R.id.getmaterial_btn));
        // Tapping the fonts button last checks that a screen can be brought back after it has been
        // left.
        assertNotNull(tab(R.id.tab_character).findViewById(R.id.character_tosetting));
    }

    @Test
    public void settingsIconOfEachScreenOpensSettingsWithColouredTerms() {
        // Each pair is a bottom button and the settings icon on the screen it brings; the
        // watermark screen is not among them.
        int[][] icons = {{R.id.tab_character, R.id.character_tosetting}, {R.id.tab_mark, R.id.setting_imageview},
                {R.id.tab_sentence, R.id.setting_imageview}};
        for (int[] icon : icons) {
            tab(icon[0]).findViewById(icon[1]).performClick();
            // After each click, the next started intent must name SettingActivity.
            assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Spanned terms = (Spanned) ((TextView) setting.findViewById(R.id.version_tv)).getText();
        assertEquals(setting.getString(R.string.fuwu), terms.toString());
        ForegroundColorSpan[] spans = terms.getSpans(0, terms.length(), ForegroundColorSpan.class);
        // The terms must carry five colour spans: the second is blue and covers characters 16 up
        // to, but not including, 38, and the fifth runs to the end of the text.
        assertEquals(5, spans.length);
        assertEquals(Color.BLUE, spans[1].getForegroundColor());
        assertEquals(16, terms.getSpanStart(spans[1]));
        assertEquals(38, terms.getSpanEnd(spans[1]));
        assertEquals(terms.length(), terms.getSpanEnd(spans[4]));
    }

    @Test
    public void flutterEntryStarts() {
        Activity flutter = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Not finishing and a visible decor view together show that the entry came up rather than
        // closing at once.
        assertFalse(flutter.isFinishing());
        assertTrue(flutter.getWindow().getDecorView().isShown());
    }
}
