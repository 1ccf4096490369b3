/*
 * Lazily builds pieces of the VIP purchase screen, picked by the constructor index. Index 0 makes
 * a pay-result dialog. Index 1 inflates a price layout, checks that five required children exist
 * and keeps the root plus three of them in a PriceViewBinding. Any other index builds a sheet
 * dialog whose content is the activity's price binding root and wires that binding's icon and text
 * buttons with listeners that are given the sheet.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PriceViewBinding;
import app.dialog.PayResultDialog;
import app.ui.callback.TagClickListener;
import com.syradex.emu.ui.activity.OpenVIPActivity;
import kotlin.jvm.functions.Function0;
import v4.ClickListener;
import kotlin.jvm.internal.Lambda;
import sheet.SheetDialog;
import views.ViewFinder;

public final class VipDialogLambda extends Lambda implements Function0 {
    public final int index;
    public final OpenVIPActivity activity;

    public VipDialogLambda(OpenVIPActivity openVIPActivity, int index) {
        super(0);
        this.index = index;
        this.activity = openVIPActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        OpenVIPActivity openVIPActivity = this.activity;
        switch (index) {
            case 0:
                return new PayResultDialog(openVIPActivity);
            case 1:
                // Inflated with no parent and not attached, so the returned root is a detached
                // ConstraintLayout, cast when the binding is built, that the caller must place.
                View inflate = openVIPActivity.getLayoutInflater().inflate(2131427417, null, false);
                // Holds the id of the first missing child for the error message.
                int missingId = 2131232098;
                // The first two children are only checked for presence; they are not stored in the
                // binding.
                if (((ImageView) ViewFinder.findChildViewById(inflate, 2131232098)) != null) {
                    missingId = 2131232099;
                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131232099)) != null) {
                        missingId = 2131232100;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, 2131232100);
                        if (imageView != null) {
                            missingId = 2131232101;
                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131232101);
                            if (textView != null) {
                                missingId = 2131232102;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131232102);
                                if (textView2 != null) {
                                    return new PriceViewBinding((ConstraintLayout) inflate, imageView, textView, textView2);
                                }
                            }
                        }
                    }
                }
                // missingId advances before each lookup, so the message names the first child not
                // found; e.g. if the third lookup returns null, missingId already holds that third
                // id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Reached for any index other than 0 and 1, negatives included.
                SheetDialog sheetDialog = new SheetDialog(openVIPActivity);
                int initFlag = OpenVIPActivity.initFlag;
                sheetDialog.setContentView(openVIPActivity.getPriceBinding().root);
                // Both listeners are given the sheet dialog itself: the icon button's listener
                // with code 5, the text button's with the activity and code 4.
                openVIPActivity.getPriceBinding().iconButton.setOnClickListener(new ClickListener(5, sheetDialog));
                openVIPActivity.getPriceBinding().textButton.setOnClickListener(new TagClickListener(openVIPActivity, 4, sheetDialog));
                return sheetDialog;
        }
    }
}
