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


/** Download management: a downloaded game is listed; checking it shows the bar that deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagementActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listsTheDownloadedGameAndDeletesIt() {
        File saved = new File(AppDetailActivityTest.download(AppDetailActivityTest.APK_GAME).app.getSavePath());
        waitFor(() -> AppDetailActivityTest.row(AppDetailActivityTest.APK_GAME) != null);

        DownloadManagementActivity screen = Robolectric.buildActivity(DownloadManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DownloadManagementActivity.class)).setup().get();
        waitFor(() -> screen.getDownloadAdapter() != null);
        assertEquals(1, screen.getDownloadAdapter().apps.size());
        assertEquals("口袋方块", screen.getDownloadAdapter().apps.get(0).getName());
        assertEquals("下载中(1)", screen.getDownloadAdapter().apps.get(0).getStatueTitle());

        screen.binding.downloadManagementRecyclerView.measure(0, 0);
        screen.binding.downloadManagementRecyclerView.layout(0, 0, 1080, 1920);
        View row = screen.binding.downloadManagementRecyclerView.getChildAt(0);
        ((CheckBox) row.findViewById(R.id.download_check)).setChecked(true);
        waitFor(() -> screen.binding.delete.isShown());
        screen.binding.delete.performClick();
        waitFor(() -> AppDetailActivityTest.row(AppDetailActivityTest.APK_GAME) == null);
        waitFor(() -> screen.binding.downloadManagementNoContentGroup.getVisibility() == View.VISIBLE);
        assertFalse(saved.exists());
    }
}
