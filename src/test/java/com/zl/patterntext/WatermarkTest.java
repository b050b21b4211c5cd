/*
 * Tests the watermark screen. A submitted link goes to the watermark service, whose answer fills a
 * grid of images that all start selected. A tap toggles a cell, and download saves the selected
 * images to the public Pictures folder only after storage permission is granted. A blank link or
 * one the service cannot read ends in a toast.
 */
package com.zl.patterntext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zl.patterntext.utils.GlideRequest;
import com.zl.patterntext.utils.GlideRequests;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class WatermarkTest extends AppTestBase {

    private View ask(String link) {
        View screen = tab(R.id.tab_watermark);
        ((EditText) screen.findViewById(R.id.search_et)).setText(link);
        screen.findViewById(R.id.getmaterial_btn).performClick();
        return screen;
    }

    private static int pictures() {
        // list() gives null while the folder does not exist, which counts as zero.
        String[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        return files == null ? 0 : files.length;
    }

    @Test
    public void emptyLinkAsksForOne() {
        ask("  ");
        assertEquals("请输入素材链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void samplePageFillsTheGridSelectedAndDownloadSavesTheSelected() throws Exception {
        View screen = ask(System.getProperty("patterntext.watermark") + "sample/");
        RecyclerView grid = screen.findViewById(R.id.watermark_recycler);
        waitFor(() -> grid.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            assertTrue(row(screen, R.id.watermark_recycler, i).isSelected());
        }
        View image = row(screen, R.id.watermark_recycler, 0).findViewById(R.id.watermark_iv);
        // Glide keeps its view target in this tag, so a non-null tag shows that Glide issued a
        // load into the cell.
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        GlideRequests requests = (GlideRequests) Glide.with(home);
        // Glide.with gives the app's GlideRequests, whose load calls give GlideRequest.
        assertTrue(requests.load("x") instanceof GlideRequest);

        row(screen, R.id.watermark_recycler, 1).performClick();
        // A tap on a selected cell deselects it; cell 2 stays selected.
        waitFor(() -> !row(screen, R.id.watermark_recycler, 1).isSelected());
        assertTrue(row(screen, R.id.watermark_recycler, 2).isSelected());

        // Counted first so the check below sees only the files this download adds.
        int before = pictures();
        screen.findViewById(R.id.download_btn).performClick();
        // Without storage permission nothing is saved: the loading dialog of a download never shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The RxPermissions here reports false while a permission is missing, so granting both
        // lets the next tap save.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.download_btn).performClick();
        waitFor(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two files: cells 0 and 2 are selected after cell 1 was deselected.
        assertEquals(before + 2, pictures());
    }

    @Test
    public void aLinkTheServiceCannotReadFails() throws Exception {
        // Nothing answers on loopback port 1, so the service cannot read the page.
        ask("http://localhost:1/nothing-here");
        waitFor(() -> "数据获取失败~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
