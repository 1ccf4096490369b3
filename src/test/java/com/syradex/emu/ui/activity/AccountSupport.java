package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PrivacyDialog;
import app.util2.AppPreferences;

/** What the account tests share: signing in through the login screen, a list's rows. */
final class AccountSupport {
    private AccountSupport() {
    }

    /** Signs a user in through the login screen with the code the server sent; returns the screen. */
    static RegisterLoginActivity logIn(Intent intent, String phone) {
        RegisterLoginActivity login = Robolectric.buildActivity(RegisterLoginActivity.class, intent).setup().get();
        enterPhoneAndCode(login, phone);
        ((CheckBox) login.findViewById(R.id.register_login_agreement)).setChecked(true);
        login.findViewById(R.id.register_login_button).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** Types the phone, asks for a code and types the code the server sent. */
    static void enterPhoneAndCode(RegisterLoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.register_login_phone)).setText(phone);
        login.findViewById(R.id.register_login_send_code).performClick();
        waitFor(() -> TestSupport.server().lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.register_login_code)).setText(TestSupport.server().lastSmsCode(phone));
    }

    static void logIn(String phone) {
        logIn(new Intent(RuntimeEnvironment.getApplication(), RegisterLoginActivity.class), phone);
    }

    /**
     * Starts the app from its launcher as StartTest does (the privacy dialog is agreed to if it
     * shows) and returns the main screen the splash opens.
     */
    static ActivityController<MainActivity> startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog && ShadowDialog.getLatestDialog().isShowing()
                || shadowOf(splash).peekNextStartedActivity() != null);
        if (shadowOf(splash).peekNextStartedActivity() == null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogbtn_confirm_input).performClick();
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        }
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Logs out as the profile page does (the preferences outlive one test in this JVM). */
    static void logOut() {
        AppPreferences.saveUser(null);
        AppPreferences.prefs.edit().putString("union_id", null).apply();
    }

    /** Lays the list out and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
