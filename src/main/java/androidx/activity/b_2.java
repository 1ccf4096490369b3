package androidx.activity;

import androidx.lifecycle.LiveData;

import app.applist.ui.FunctionObserver;
import app.ui.callbacks.ConfrontationJoinHandler;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.viewmodel.RoomRepository;

import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;

/**
 * Runnables the screens hand to a thread pool; the id picks the body.
 * 17: the hall's VPN service has started (ServiceStartEvent), so the device joins the chosen room
 * on the server; the answer is observed on the main thread by ConfrontationJoinHandler. With no
 * room chosen (a room created over the hall) it does nothing.
 */
public final class b_2 implements Runnable {
    public final int id;
    public final Object target;

    public b_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 17: {
                final ConfrontationHallActivity activity = (ConfrontationHallActivity) this.target;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RoomListBean.DataBean room = activity.room;
                        LoginBean.DataBean user = AppPreferences.getUser();
                        // No room is being joined (the edge is CreateRoomActivity's): nothing to do.
                        if (room == null) return;
                        if (user == null) {
                            activity.onJoinFailed(null);
                            return;
                        }
                        String roomId = room.getRoomid();
                        String gameId = room.getGameid();
                        LiveData result = RoomRepository.joinRoom(user.getUnionid(), roomId, gameId,
                                AppUtils.getDisplayName(activity, user), AppUtils.getLogoOrEmpty(user));
                        result.observe(activity, new FunctionObserver(4,
                                new ConfrontationJoinHandler(activity.app, user, activity, roomId, gameId)));
                    }
                });
                return;
            }
            default:
                return;
        }
    }
}
