/*
 * Receives the result of a gift fetch and, when it succeeded and carries a non-null data section,
 * fills the activity's copy-text dialog with the gift's title, keys and description and shows it.
 * A failed result or missing data leaves the screen unchanged.
 */
package app.ui.callbacks;

import app.dialog.CopyTextDialog;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.GiftCodeBean;
import com.syradex.emu.ui.activity.GiftActivity;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftDialogLambda extends Lambda implements Function1 {
    public final GiftActivity activity;

    public GiftDialogLambda(GiftActivity giftActivity) {
        super(1);
        this.activity = giftActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Result resultWrapper = (Result) obj;
        Intrinsics.checkNotNull(resultWrapper);
        Object value = app.util.Results.value(resultWrapper);
        // A Result holding a Failure is mapped to null, so a failed fetch is dropped here without
        // any message.
        GiftCodeBean giftCodeBean = (GiftCodeBean) (value instanceof Failure ? null : value);
        if (giftCodeBean != null) {
            GiftCodeBean.DataBean data = giftCodeBean.getData();
            if (data != null) {
                CopyTextDialog copyTextDialog = (CopyTextDialog) this.activity.emptyViewLazy.getValue();
                // All three texts are assigned before show(), so the dialog opens with this gift's
                // values.
                copyTextDialog.titleText = data.getTitle();
                copyTextDialog.contentText = data.getKeys();
                copyTextDialog.footerText = data.getDesc();
                copyTextDialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
