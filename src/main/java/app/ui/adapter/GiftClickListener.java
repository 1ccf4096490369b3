/*
 * Handles clicks on a gift row, with the behavior picked by the action code given at construction.
 * Code 0 opens the detail screen for the gift's game, code 1 shows a dialog with the gift's text,
 * and any other code passes the gift to the adapter's listener function.
 */
package app.ui.adapter;

import android.view.View;

import app.dialog.CopyTextDialog;
import app.util.Intrinsics;
import com.syradex.emu.logic.model.MyGiftBean;
import com.syradex.emu.ui.activity.AppDetailActivity;

public final class GiftClickListener implements android.view.View.OnClickListener {

    public final int action;

    public final GiftAdapter owner;
    public final MyGiftBean.TempBean.Gift gift;

    public GiftClickListener(GiftAdapter giftAdapter, MyGiftBean.TempBean.Gift gift, int i) {
        this.action = i;
        this.owner = giftAdapter;
        this.gift = gift;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyGiftBean.TempBean.Gift gift = this.gift;
        GiftAdapter owner = this.owner;
        // Codes other than 0 and 1 all reach the default branch.
        switch (action) {
            case 0:
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(gift, "$item");
                // The detail screen is started from the adapter's context, with the gift's game
                // id.
                AppDetailActivity.Companion.start(owner.context, gift.getGameid());
                return;
            case 1: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(gift, "$item");
                CopyTextDialog dialog = new CopyTextDialog(owner.context);
                // Each click makes its own dialog with this gift's title, code and description.
                dialog.setTitleText(gift.getTitle());
                dialog.setContentText(gift.getLibaoKey());
                dialog.setFooterText(gift.getDesc());
                dialog.show();
                return;
            }
            default: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(gift, "$item");
                // The gift object itself is passed on; the adapter's function decides what
                // follows.
                owner.listener.invoke(gift);
                return;
            }
        }
    }
}
