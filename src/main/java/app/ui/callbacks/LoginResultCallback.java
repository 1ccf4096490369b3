package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.ui.activity.RegisterLoginActivity;

import core.Failure;
import core.ResultWrapper;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import app.util2.AppPreferences;
import toast.ToastUtils;
import app.util.Intrinsics;

/**
 * On login status "1" this stores the user and finishes the screen. Any other response only shows
 * its message, and a Failure shows nothing.
 */
public final class LoginResultCallback extends LambdaBase implements Function1 {
    public final RegisterLoginActivity activity;

    public LoginResultCallback(RegisterLoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultWrapper result = (ResultWrapper) obj;
        Intrinsics.checkNotNull(result);
        Object value = result.value;
        LoginBean loginBean = (LoginBean) (value instanceof Failure ? null : value);
        if (loginBean != null) {
            ToastUtils.show(loginBean.getMsg());
            if (Intrinsics.areEqual(loginBean.getStatus(), "1")) {
                SharedPreferences preferences = AppPreferences.prefs;
                AppPreferences.saveUser(loginBean.getData());
                String unionid = loginBean.getData().getUnionid();
                // The union id is also written on its own under "union_id", separately from the
                // saved user.
                AppPreferences.prefs.edit().putString("union_id", unionid).apply();
                InputMethodManager inputMethodManager = activity.inputMethodManager;
                if (inputMethodManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mInputMethodManager");
                    throw null;
                }
                // The keyboard is hidden before finish, using the decor view's window token and no
                // flags.
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
