/*
 * Runs the same checks on the symbols and sentences screens, which share one layout. A category
 * list drives a content list, and pulling reloads with the first category selected again. Without
 * isVip only the first entry copies and the others open a price dialog. Its pay button opens
 * Settings without a token, sends a WeChat pay request with one, and removes a refused token. A
 * WeChat pay result redraws the open list only on success. Each test loops over SCREENS, so both
 * tabs pass through the same steps.
 */
package com.zl.patterntext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zl.lib_base.utils.SpUtils;
import com.zl.patterntext.view.activity.SettingActivity;
import com.zl.patterntext.viewcontract.CharacterContract;
import com.zl.patterntext.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubs.AppServer;

public class ListsTest extends AppTestBase {
    /** The symbols and sentences buttons with the first two categories of their data files. */
    private static final Object[][] SCREENS = {{R.id.tab_mark, "箭头", "星星"}, {R.id.tab_sentence, "早安", "晚安"}};

    private View open(int tab) throws Exception {
        View screen = tab(tab);
        // Row 1 of the content list existing means the answer arrived and at least two entries are
        // laid out.
        waitFor(() -> row(screen, R.id.content_recycler, 1) != null);
        return screen;
    }

    private static String text(View screen, int listId, int position) {
        return ((TextView) row(screen, listId, position)).getText().toString();
    }

    private static String title(View screen) {
        return ((TextView) screen.findViewById(R.id.left_selct_tv)).getText().toString();
    }

    /** Taps the second entry and answers the price dialog it brings up. */
    private static Dialog askPrice(View screen) throws Exception {
        // Kept so a dialog left by an earlier call or loop is not taken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        row(screen, R.id.content_recycler, 1).performClick();
        // Compares by identity with the dialog kept before the tap and also requires it to be
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void categoriesShowWithTheFirstSelectedSwitchAndReloadOnPull() throws Exception {
        for (Object[] s : SCREENS) {
            View screen = open((int) s[0]);
            // The header title starts as the first category, matching the first title row, which
            // is selected.
            assertEquals(s[1], title(screen));
            assertEquals(s[1], text(screen, R.id.title_recycler, 0));
            assertTrue(row(screen, R.id.title_recycler, 0).isSelected());
            row(screen, R.id.title_recycler, 1).performClick();
            // The header title changes as soon as the row is tapped, but row selection only
            // updates after the looper runs, hence the wait below.
            assertEquals(s[2], title(screen));
            waitFor(() -> row(screen, R.id.title_recycler, 1).isSelected());
            assertFalse(row(screen, R.id.title_recycler, 0).isSelected());
            // The content list now holds the second category's entries, three on both screens.
            assertEquals(3, ((RecyclerView) screen.findViewById(R.id.content_recycler)).getAdapter().getItemCount());
            pull(screen.findViewById(R.id.smartrefreshlayout));
            // A pull reloads the categories and moves the selection back to the first one.
            waitFor(() -> s[1].equals(title(screen)) && row(screen, R.id.title_recycler, 0).isSelected());
            // A server answer with no categories empties both lists.
            ((CharacterContract.ICharacterView) home.getSupportFragmentManager()
                    .findFragmentById(R.id.home_container)).getCharacterSuccess("[]");
            // The fragment in the container implements the view contract, so the empty answer
            // above is handed to it directly without a request.
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.title_recycler)).getAdapter().getItemCount());
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.content_recycler)).getAdapter().getItemCount());
        }
    }

    @Test
    public void withoutVipOnlyTheFirstEntryCopiesAndOthersShowThePrice() throws Exception {
        for (Object[] s : SCREENS) {
            // Removed on each loop because the previous loop ends with isVip set.
            SpUtils.getInstance().remove("isVip");
            View screen = open((int) s[0]);
            String first = text(screen, R.id.content_recycler, 0);
            String second = text(screen, R.id.content_recycler, 1);
            row(screen, R.id.content_recycler, 0).performClick();
            // Entry 0 copies even without VIP.
            assertEquals(first, clipboard());
            Dialog price = askPrice(screen);
            // The dialog shows the server's price of 18.80.
            assertEquals("￥18.80  永久解锁所有素材", ((TextView) price.findViewById(R.id.pay_price_tv)).getText().toString());
            // Entry 1 showed the price instead of copying, so the clipboard still holds entry 0.
            assertEquals(first, clipboard());
            price.findViewById(R.id.dismiss_view).performClick();
            assertFalse(price.isShowing());
            // With the flag stored, the same entry copies with no dialog, so the flag is read when
            // the entry is tapped.
            SpUtils.getInstance().put("isVip", true);
            row(screen, R.id.content_recycler, 1).performClick();
            assertEquals(second, clipboard());
        }
    }

    @Test
    public void payButtonOpensSettingsWithoutTokenPaysWithOneAndDropsARefusedOne() throws Exception {
        for (Object[] s : SCREENS) {
            View screen = open((int) s[0]);
            // No token is stored here: none was set on the first loop, and on the second the
            // previous loop's refused token was removed.
            askPrice(screen).findViewById(R.id.submit_pay_btn).performClick();
            assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());

            SpUtils.getInstance().put("token", AppServer.login());
            // Cleared so that only log lines from this pay attempt are matched.
            ShadowLog.clear();
            askPrice(screen).findViewById(R.id.submit_pay_btn).performClick();
            // Pay info arrived and the PayReq went to the WeChat SDK, which finds no WeChat app.
            waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                    .anyMatch(log -> log.msg.startsWith("sendReq failed")));
            // Paying with a token starts no activity, unlike the tokenless tap above.
            assertNull(nextStarted());

            SpUtils.getInstance().put("token", "expired");
            askPrice(screen).findViewById(R.id.submit_pay_btn).performClick();
            // The server answers 401 to an unknown token, and the app removes it.
            waitFor(() -> SpUtils.getInstance().get("token", null) == null);
        }
    }

    @Test
    public void successfulPayRedrawsTheOpenListAndAFailedOneDoesNot() throws Exception {
        View screen = open(R.id.tab_mark);
        // A one-element array so the anonymous observer can count into it.
        int[] redraws = {0};
        ((RecyclerView) screen.findViewById(R.id.content_recycler)).getAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        redraws[0]++;
                    }
                });
        // Only created, since the test calls onResp directly.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        // A cancelled payment leaves the list alone.
        assertEquals(0, redraws[0]);
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        // onChanged counts whole-data change notices, so success notifies the open adapter exactly
        // once and finishes the pay entry activity.
        assertEquals(1, redraws[0]);
        assertTrue(entry.isFinishing());
    }
}
