/*
 * Tests the on-screen key layout editor against a saved per-game config. It writes three key
 * entries to the game's file in shared storage, opens the editor for that game, deletes one key in
 * delete mode and saves, then reopens the editor to read the layout back. ShadowPublicStorage is
 * installed as a shadow for these tests.
 */
package com.syradex.emu.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.syradex.emu.ShadowPublicStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The key-overlay editor: the layout read from the emulator's retropad config, changed and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPublicStorage.class)
public class NewKeySettingActivityTest {

    /**
     * Each call builds a fresh editor for the same game id and emulator type, so the second
     * instance has to load the layout from the saved file.
     */
    private static NewKeySettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewKeySettingActivity.class)
                .putExtra("game_id", "3149870").putExtra("emu_type", "fba");
        return Robolectric.buildActivity(NewKeySettingActivity.class, intent).setup().get();
    }

    /** A quick touch on a key, as a tap. */
    static void tap(ImageView key) {
        // Down and up share one timestamp at point (1, 1) inside the key, so the editor sees a tap
        // rather than a drag.
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void deletingAKeyAndSavingIsReadBackOnReopen() throws Exception {
        // a layout saved earlier (the editor reads it before the emulator's stock retropad.cfg)
        File cfg = new File(Environment.getExternalStorageDirectory(), "Roms/.lib/flat/3149870.cfg");
        cfg.getParentFile().mkdirs();
        // Each key line holds function, x, y, shape and two sizes; desc3 also names an image,
        // which has to survive the save.
        Files.write(cfg.toPath(), String.join("\n",
                "overlay0_desc3 = \"a,0.8,0.7,radial,0.0675,0.09\"",
                "overlay0_desc3_overlay = a.png",
                "overlay0_desc4 = \"b,0.9,0.6,radial,0.0675,0.09\"",
                "overlay0_desc5 = \"analog_left,0.15,0.7,radial,0.1,0.15\"").getBytes(StandardCharsets.UTF_8));

        NewKeySettingActivity editor = open();
        // Three key lines give three key views; the _overlay line belongs to desc3 and is not a
        // key of its own.
        assertEquals(3, editor.keyViews.size());
        // Enters delete mode, so the next tap removes the tapped key.
        editor.getBinding().btnDelete.performClick();
        // Index 1 is the b key, the middle of the three in file order, so a and analog_left
        // remain.
        tap(editor.keyViews.get(1));
        assertEquals(2, editor.keyViews.size());
        editor.getBinding().btnSave.performClick();

        NewKeySettingActivity reopened = open();
        assertEquals(2, reopened.getKeyBeans().size());
        // File order is kept after the deletion: a comes first and analog_left second, and a's
        // image name is written back.
        assertEquals("a", reopened.getKeyBeans().get(0).getFunc());
        assertEquals("a.png", reopened.getKeyBeans().get(0).getOverlay());
        assertEquals("analog_left", reopened.getKeyBeans().get(1).getFunc());
    }
}
