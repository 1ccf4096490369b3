/*
 * Handles the login response for RegisterLoginActivity. The message of any unwrapped response is
 * toasted. Only status "1" saves the user and union id to preferences, hides the keyboard and
 * closes the screen.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.RegisterLoginActivity;

import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util2.AppPreferences;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback extends Lambda implements Function1 {
    public final RegisterLoginActivity activity;

    public LoginResultCallback(RegisterLoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNull(result);
        Object value = app.util.Results.value(result);
        // A Failure result becomes null, so a failed request shows no toast at all.
        LoginBean loginBean = (LoginBean) (value instanceof Failure ? null : value);
        if (loginBean != null) {
            ToastUtils.show(loginBean.getMsg());
            if (Intrinsics.areEqual(loginBean.getStatus(), "1")) {
                SharedPreferences preferences = AppPreferences.prefs;
                AppPreferences.saveUser(loginBean.getData());
                String unionid = loginBean.getData().getUnionid();
                // apply queues the write asynchronously, so finish does not wait for it to reach
                // disk.
                AppPreferences.prefs.edit().putString("union_id", unionid).apply();
                InputMethodManager inputMethodManager = activity.inputMethodManager;
                // An unset input method manager throws before finish, leaving the screen open even
                // though the user has already been saved.
                if (inputMethodManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInputMethodManager");
                    throw null;
                }
                // The decor view's window token covers whichever field currently holds the
                // keyboard.
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
