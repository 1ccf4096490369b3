/*
 * Lazily supplies one of two UI objects for an app detail activity, chosen by the index fixed at
 * construction: index 0 inflates a data-bound layout with the activity's own inflater, and any
 * other index builds a new detail dialog for that activity.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;

import app.binding.AppDetailBinding;
import app.dialog.AppDetailDialog;
import com.syradex.emu.ui.activity.AppDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDetailLambda extends Lambda implements Function0 {
    public final int index;
    public final AppDetailActivity activity;

    public AppDetailLambda(int index, AppDetailActivity appDetailActivity) {
        super(0);
        this.index = index;
        this.activity = appDetailActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AppDetailActivity appDetailActivity = this.activity;
        // The inflated binding has no parent root and is not attached, so the caller must place
        // its root view; every index except 0, negative ones included, takes the dialog branch.
        switch (index) {
            case 0:
                LayoutInflater layoutInflater = appDetailActivity.getLayoutInflater();
                int layoutFlag = AppDetailBinding.defaultIncludeId;
                return (AppDetailBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131427358, null, false);
            default:
                return new AppDetailDialog(appDetailActivity);
        }
    }
}
