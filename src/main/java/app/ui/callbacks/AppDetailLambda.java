package app.ui.callbacks;

import android.view.LayoutInflater;

import app.binding.AppDetailBinding;
import app.dialog.AppDetailDialog;
import com.syradex.emu.ui.activity.AppDetailActivity;
import functions.AdFinishCallback;
import runtime.LambdaBase;

/**
 * Index 0 inflates the app-detail binding with no parent. Any other index builds a new detail
 * dialog on every call.
 */
public final class AppDetailLambda extends LambdaBase implements AdFinishCallback {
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
        switch (index) {
            case 0:
                LayoutInflater layoutInflater = appDetailActivity.getLayoutInflater();
                int layoutFlag = AppDetailBinding.LAYOUT_FLAG;
                return (AppDetailBinding) androidx.databinding.b_2.a(layoutInflater, 2131427358, null);
            default:
                return new AppDetailDialog(appDetailActivity);
        }
    }
}
