/*
 * A clickable text span that, when tapped, passes a user-agreement title (用户协议) and
 * AppUtil.helpUrl to ActivityUtils.openWebPage. The kind value decides what the stored target is
 * cast to: kinds 0 and 1 treat it as a RegisterLoginActivity, and any other kind treats it as a
 * PrivacyDialog whose context is used.
 */
package app.ui.callbacks;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.ui.activity.H5Activity;
import com.syradex.emu.ui.activity.RegisterLoginActivity;
import app.dialog.PrivacyDialog;
import app.helper.ActivityUtils;
import app.util.AppUtil;

public final class AgreementClickSpan extends ClickableSpan {

    /**
     * Kinds 0 and 1 run identical code; every other value takes the dialog branch in onClick.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a RegisterLoginActivity for 0 or 1, otherwise a
     * PrivacyDialog, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public AgreementClickSpan(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                int noValue = H5Activity.NO_VALUE;
                ActivityUtils.openWebPage((RegisterLoginActivity) target, "用户协议", AppUtil.helpUrl);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(widget, "widget");
                int noValue2 = H5Activity.NO_VALUE;
                ActivityUtils.openWebPage((RegisterLoginActivity) target, "用户协议", AppUtil.helpUrl);
                return;
            // Unlike kinds 0 and 1, this branch does not null-check the widget before opening the
            // page.
            default:
                int noValue3 = H5Activity.NO_VALUE;
                ActivityUtils.openWebPage(((PrivacyDialog) target).context, "用户协议", AppUtil.helpUrl);
                return;
        }
    }
}
