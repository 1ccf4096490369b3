/*
 * Runs the app's start once and prints, for each screen, the texts a user would see. It starts a
 * GameServer on a chosen port, routes the app to it and grants storage. It then shows the splash
 * screen, prints and accepts its privacy dialog, and builds the main screen from the intent the
 * splash started. After a three-second settle it prints the main screen and stops the server.
 * Nothing is asserted; the printed lines are the result.
 */
package com.syradex.emu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syradex.emu.ui.activity.MainActivity;
import com.syradex.emu.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameServer;

/**
 * The README's start command: starts the game-server stand-in, then the app under Robolectric from
 * MyApplication and SplashActivity as a new user, and prints what each screen shows as it goes.
 * Not part of the test run (its name is not a test's): mvn test -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /**
     * Prints a heading line, then every visible text under root.
     */
    static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root, "  ");
    }

    static void printTexts(View view, String indent) {
        // A view that is not visible is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView with text, buttons included, is printed at the same indent; nesting does
        // not deepen it.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    @Test
    public void run() {
        // The port comes from -Dport, or 0 when that is not set; the port actually used is printed
        // below.
        GameServer server = GameServer.start(Integer.getInteger("port", 0));
        GameServer.useAsProxy(server);
        System.out.println("game-server stand-in on 127.0.0.1:" + server.port());
        TestSupport.bindDownloadService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the first dialog, the privacy dialog, before printing it.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("SplashActivity: privacy dialog", privacy.getWindow().getDecorView());
        System.out.println("-> agree");
        privacy.findViewById(R.id.dialogbtn_confirm_input).performClick();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("-> " + next.getComponent().getShortClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Allows three seconds for the main screen's server answers to fill its views before its
        // texts are printed.
        long settled = System.currentTimeMillis() + 3000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());
        server.stop();
    }
}
