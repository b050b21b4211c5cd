/*
 * Tests the fonts screen that the launch shows, whose list draws a sample text in a different
 * typeface per row and follows the search field. Tapping a row copies its text with a toast.
 * Opening the app and pull-to-refresh call the user info service. Its VIP date sets or clears the
 * stored isVip flag, and its 401 answer removes the stored token.
 */
package com.zl.patterntext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zl.lib_base.utils.SpUtils;
import com.zl.patterntext.view.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppServer;

public class FontsTest extends AppTestBase {

    /**
     * No tab is tapped here: these tests read the container as the launch left it.
     */
    private View fonts() {
        return home.findViewById(R.id.home_container);
    }

    private TextView fontRow(int position) {
        return (TextView) row(fonts(), R.id.recyclerview, position);
    }

    @Test
    public void rowsShowTheSampleInEachFontAndFollowTheSearch() throws Exception {
        RecyclerView list = fonts().findViewById(R.id.recyclerview);
        // Two children mean the list has loaded; with an empty search each row shows the default
        // sample.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Your Summer Dream", fontRow(0).getText().toString());
        assertNotEquals(fontRow(0).getTypeface(), fontRow(1).getTypeface());
        EditText search = fonts().findViewById(R.id.search_et);
        search.setText("花样");
        // After the wait on row 1, row 0 is checked too, so every row shows the search text.
        waitFor(() -> "花样".equals(fontRow(1).getText().toString()));
        assertEquals("花样", fontRow(0).getText().toString());
        search.setText("");
        // An empty search makes rows blank instead of restoring the sample, while the row count
        // stays 2.
        waitFor(() -> fontRow(0).getText().length() == 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowCopiesItsText() throws Exception {
        waitFor(() -> fontRow(1) != null);
        fontRow(1).performClick();
        assertEquals("Your Summer Dream", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userInfoSetsVipByDateOnOpenAndOnPullToRefresh() throws Exception {
        // A token the server gave makes the user info call succeed. isVip starts true so the test
        // can see the answer clear it.
        SpUtils.getInstance().put("token", AppServer.login());
        SpUtils.getInstance().put("isVip", true);
        // Relaunched so the user info request runs with the stored token.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The latest dialog shown is the loading dialog; the answer dismisses it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.loading_dialog));
        waitFor(() -> !loading.isShowing());
        // The server's default VIP date, a day in the past, turns the flag off.
        assertFalse((boolean) SpUtils.getInstance().get("isVip", false));

        // A future date makes the next user info answer turn the flag on.
        AppServer.setVipDate("2099-01-01 00:00:00");
        View refresh = fonts().findViewById(R.id.character_refresh);
        pull(refresh);
        View header = ((ViewGroup) refresh).getChildAt(0);
        // Header visible right after the pull: the refresh has started and the request is under
        // way.
        assertEquals(View.VISIBLE, header.getVisibility());
        waitFor(() -> header.getVisibility() == View.GONE);
        assertTrue((boolean) SpUtils.getInstance().get("isVip", false));
    }

    @Test
    public void unauthorizedUserInfoRemovesTheTokenAndEndsTheRefresh() throws Exception {
        // A token login() never gave, so the user info call gets 401.
        SpUtils.getInstance().put("token", "expired");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> SpUtils.getInstance().get("token", null) == null);
        // A refused refresh ends too.
        ViewGroup refresh = fonts().findViewById(R.id.character_refresh);
        // With the token removed, the pull still has to end its refresh and hide the header again.
        pull(refresh);
        assertEquals(View.VISIBLE, refresh.getChildAt(0).getVisibility());
        waitFor(() -> refresh.getChildAt(0).getVisibility() == View.GONE);
    }
}
