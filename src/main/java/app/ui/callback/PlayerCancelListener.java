/*
 * Closes the dialog when it is cancelled, then releases all videos and clears the player's float
 * screen, in that order.
 */
package app.ui.callback;

import android.content.DialogInterface;

import cn.jzvd.JzvdStd;

public final class PlayerCancelListener implements DialogInterface.OnCancelListener {

    public final JzvdStd player;

    public PlayerCancelListener(JzvdStd jzvdStd) {
        this.player = jzvdStd;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        JzvdStd.releaseAllVideos();
        player.clearFloatScreen();
    }
}
