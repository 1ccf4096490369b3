/*
 * Login response callback for RegisterLoginActivity. A Failure, a null bean or a status other than
 * "1" does nothing. On success it saves the user through AppPreferences.saveUser and stores the
 * union id under "union_id". It then finishes the activity and hides the soft keyboard.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.RegisterLoginActivity;
import app.util2.AppPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final RegisterLoginActivity activity;

    public LoginResultHandler(RegisterLoginActivity registerLoginActivity) {
        super(1);
        this.activity = registerLoginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        LoginBean loginBean = (LoginBean) (value instanceof Failure ? null : value);
        if (loginBean != null && Intrinsics.areEqual(loginBean.getStatus(), "1")) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // Status "1" is taken to mean data is present: getData() is used here and on the next
            // line without a null check.
            AppPreferences.saveUser(loginBean.getData());
            String unionid = loginBean.getData().getUnionid();
            // apply() writes asynchronously; the in-memory value is visible to later reads
            // straight away.
            AppPreferences.prefs.edit().putString("union_id", unionid).apply();
            RegisterLoginActivity registerLoginActivity = this.activity;
            // finish() only schedules the close, so the window token is still available to hide
            // the keyboard right after.
            registerLoginActivity.finish();
            InputMethodManager inputMethodManager = registerLoginActivity.mInputMethodManager;
            // mInputMethodManager behaves as a lateinit property. If it was never set this throws,
            // but only after the user has been saved and finish requested.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(registerLoginActivity.getWindow().getDecorView().getWindowToken(), 0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mInputMethodManager");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
