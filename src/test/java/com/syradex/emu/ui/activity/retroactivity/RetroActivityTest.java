/*
 * Runs RetroActivity's in-game menu with JNIUtil handled by ShadowJNIUtil, which records each
 * sendCMD as type,call,info. Each menu action is checked by the command string it leaves in that
 * list. The menu is reopened with showSettingWindow before each action. The save and load lists
 * are laid out by hand so that their rows exist and can be clicked. firstList and firstClickable
 * search a view tree depth first.
 */
package com.syradex.emu.ui.activity.retroactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.TestSupport;
import com.syradex.emu.ui.activity.ExitActivity;
import com.zallalio.fbagame.util.ShadowJNIUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** In game: the menu the core opens, its save, load, reset and exit. */
@RunWith(RobolectricTestRunner.class)
public class RetroActivityTest {

    @Test
    public void menuSavesLoadsAndResetsThroughTheCore() {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetroActivity.class)
                .putExtra("emuType", "fba").putExtra("gameName", "街机格斗97").putExtra("gamePackageName", "fight97.zip");
        RetroActivity game = Robolectric.buildActivity(RetroActivity.class, intent).setup().get();
        // Setup must already have subscribed the game's callback through JNIUtil.
        assertTrue(ShadowJNIUtil.callback != null);

        game.showSettingWindow();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Opening the menu itself sends a command with null call and info, which is the last one
        // recorded.
        assertEquals("128,null,null", ShadowJNIUtil.commands.get(ShadowJNIUtil.commands.size() - 1));
        menu.findViewById(2131232299).performClick(); // save
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(2131232200);
        assertEquals(5, slots.getAdapter().getItemCount());
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would return null.
        slots.measure(0, 0);
        slots.layout(0, 0, 800, 1200);
        slots.getChildAt(0).performClick();
        // Saving to the first of the five slots sends the save folder with a trailing slash plus
        // the file name 存档1.state.
        assertTrue(ShadowJNIUtil.commands.contains("8," + game.mSaveDir.getPath() + "/,存档1.state"));

        // the core writes the state file; loading it sends the slot's folder and name back
        new java.io.File(game.mSaveDir, "存档1.state").getParentFile().mkdirs();
        // The shadow writes no file, so the state file is created here, and the load list then
        // shows exactly this one entry.
        try {
            new java.io.File(game.mSaveDir, "存档1.state").createNewFile();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        game.showSettingWindow();
        menu.findViewById(2131232292).performClick(); // load
        // The load dialog's list is found by searching the decor view, not by id.
        RecyclerView saved = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(1, saved.getAdapter().getItemCount());
        saved.measure(0, 0);
        saved.layout(0, 0, 800, 1200);
        // The row's click listener may sit on a child view, so the first view with a listener is
        // clicked.
        firstClickable(saved.getChildAt(0)).performClick();
        assertTrue(ShadowJNIUtil.commands.contains("16," + game.mSaveDir.getPath() + "/,存档1.state"));

        game.showSettingWindow();
        menu.findViewById(2131232296).performClick(); // reset
        assertTrue(ShadowJNIUtil.commands.contains("384,null,null"));

        game.showSettingWindow();
        menu.findViewById(2131232280).performClick(); // exit
        assertEquals(ExitActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks the view first, then its children in order, and returns null when the tree holds no
     * RecyclerView.
     */
    static RecyclerView firstList(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view itself is returned before its children. Returns null when nothing in the tree has a
     * click listener.
     */
    static android.view.View firstClickable(android.view.View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = firstClickable(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
