/*
 * Downloads two items through AppDetailActivityTest's helpers: an apk game that is still
 * downloading, and an emulator game that reaches status 5. It then opens download management and
 * deletes rows one at a time by checking a row's box and pressing the delete bar. Deleting the
 * emulator game first leaves the apk as the only row. Deleting that removes the stored row and the
 * saved file, and shows the empty-content group.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.binding.CheckableAppItemBinding;


/** Download management: the downloads are listed; checking one shows the bar that deletes it; the rows rebind. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagementActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listsTheDownloadsAndDeletesThem() {
        // The saved path is kept so the last assertion can show that deleting the row also removed
        // the file from disk.
        File saved = new File(AppDetailActivityTest.download(AppDetailActivityTest.APK_GAME).app.getSavePath());
        waitFor(() -> AppDetailActivityTest.row(AppDetailActivityTest.APK_GAME) != null);
        AppDetailActivityTest.download("3149873"); // an emulator game: downloaded (5), the other group's row
        // The row exists before the download finishes, so the wait needs both the row and status
        // 5.
        waitFor(() -> AppDetailActivityTest.row("3149873") != null && AppDetailActivityTest.row("3149873").getAppStatus() == 5);

        DownloadManagementActivity screen = Robolectric.buildActivity(DownloadManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadManagementActivity.class)).setup().get();
        waitFor(() -> screen.getDownloadAdapter() != null);
        // The adapter holds two entries. The apk sits at index 1, and its status title carries a
        // count of one.
        assertEquals(2, screen.getDownloadAdapter().apps.size());
        assertEquals("口袋方块", screen.getDownloadAdapter().apps.get(1).getName());
        assertEquals("下载中(1)", screen.getDownloadAdapter().apps.get(1).getStatueTitle());

        // Row 0 is the emulator game; once it is gone the apk moves into child 0, so the next call
        // deletes the apk.
        deleteFirstRow(screen); // the emulator game: the apk moves up into its row
        waitFor(() -> AppDetailActivityTest.row("3149873") == null && screen.getDownloadAdapter().apps.size() == 1);
        CheckableAppItemBinding row = deleteFirstRow(screen);
        assertEquals("口袋方块", row.nameView.getText().toString());
        waitFor(() -> AppDetailActivityTest.row(AppDetailActivityTest.APK_GAME) == null);
        waitFor(() -> screen.binding.downloadManagementNoContentGroup.getVisibility() == View.VISIBLE);
        assertFalse(saved.exists());
    }

    /** Lays the list out, checks its first row and presses delete; returns that row's binding. */
    private static CheckableAppItemBinding deleteFirstRow(DownloadManagementActivity screen) {
        // measure(0, 0) passes UNSPECIFIED specs; the fixed layout afterwards is what creates the
        // child views that getChildAt reads.
        screen.binding.downloadManagementRecyclerView.measure(0, 0);
        screen.binding.downloadManagementRecyclerView.layout(0, 0, 1080, 1920);
        View row = screen.binding.downloadManagementRecyclerView.getChildAt(0);
        ((CheckBox) row.findViewById(R.id.download_check)).setChecked(true);
        // The delete bar appears asynchronously after a box is checked, so the click waits until
        // it is shown.
        waitFor(() -> screen.binding.delete.isShown());
        screen.binding.delete.performClick();
        // Data binding keeps a row's binding as the view's tag under R.id.dataBinding, so the
        // binding is read back without going through the adapter.
        return (CheckableAppItemBinding) row.getTag(R.id.dataBinding);
    }
}
