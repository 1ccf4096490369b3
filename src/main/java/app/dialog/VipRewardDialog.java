/*
 * Shows the rules for earning VIP time by watching videos, in a dialog over FreeVIPActivity.
 * onCreate inflates ad_desc and requires its confirm button and text view. It sizes the window to
 * the shared dialog width, fills in the rules with the app name, and wires the confirm button to a
 * ClickListener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.ui.activity.FreeVIPActivity;

import app.concurrent.DialogHolder;
import app.util2.DisplayUtils;
import v4.ClickListener;
import androidx.viewbinding.ViewBindings;

public final class VipRewardDialog extends DialogHolder {
    /**
     * Always 0, and passed as the second argument of the DialogHolder constructor.
     */
    public static final int defaultFlags;

    public VipRewardDialog(FreeVIPActivity c) {
        super(c, defaultFlags);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewOrNull = getLayoutInflater().inflate(R.layout.ad_desc, null, false);
        int id = R.id.dialogbtn_confirm_bottom;
        View okBtn = ViewBindings.findChildViewById(viewOrNull, R.id.dialogbtn_confirm_bottom);
        if (okBtn != null) {
            // id tracks the view currently being looked up, so the exception below names the first
            // required view that is missing.
            id = R.id.tv_ad_confirm;
            View statementText = ViewBindings.findChildViewById(viewOrNull, R.id.tv_ad_confirm);
            if (statementText != null) {
                // The inflated root becomes the content view and must be a LinearLayout, or this
                // cast fails.
                LinearLayout container = (LinearLayout) viewOrNull;
                setContentView(container);
                Window window = getWindow();
                if (window != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the text.
                    window.setLayout((int) DisplayUtils.dialogWidth, -2);
                }
                ((TextView) statementText).setText("1、观看视频所获得的贵宾时长会实时增加到账号；\n2、每日0点刷新；\n3、需要完整的连续观看完对应次数的视频才可正常获得，若中途退出，该次观看不计算次数；\n4、在参与过程中，如用户出现作弊行为，将回收用户已经获得的奖励权益，如有出售账号等行为，将封禁相关账号；\n5、本页面解释权归" + getContext().getResources().getString(R.string.app_name_ch) + "所有。");
                okBtn.setOnClickListener(new ClickListener(12, this));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewOrNull.getResources().getResourceName(id)));
    }

    static {
        defaultFlags = 0;
    }
}
