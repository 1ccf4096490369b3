/*
 * Handles the server reply to a join request from ConfrontationHallActivity. A null payload goes
 * to onJoinFailed with null, and a status other than "1" goes there with the server's msg. On
 * success it records the joined room and the App, starts the netplay VPN and resolves the emulator
 * core, ROM and config paths. It then launches the game in that room and dismisses the loading
 * dialog.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.ui.activity.ConfrontationHallActivity;

import app.dialog.LoadingDialog;
import app.net.NetplayVpn;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.GameLauncher;
import kotlin.Result;
import app.util.Results;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked when joining a confrontation room.
 */
public final class RoomJoinHandler extends Lambda implements Function1 {

    public final RoomListBean.DataBean room;
    public final App app;
    public final ConfrontationHallActivity activity;

    public RoomJoinHandler(RoomListBean.DataBean room, App app, ConfrontationHallActivity activity) {
        super(1);
        this.room = room;
        this.app = app;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        Result result = (Result) p1;
        Object raw = Results.value(result);
        BaseBean response = (BaseBean) (raw instanceof Result.Failure ? null : raw);

        ConfrontationHallActivity localActivity = this.activity;
        if (response == null) {
            localActivity.onJoinFailed(null);
        } else if (Intrinsics.areEqual(response.getStatus(), "1")) {
            // Success
            RoomListBean.DataBean roomData = this.room;
            // Saved as roomid:gameid, so room 15 of game 42 becomes "15:42".
            AppPreferences.saveJoinedRoom(roomData.getRoomid() + ":" + roomData.getGameid());
            AppUtils.saveLatestPlay(this.app);

            // Here the VPN is keyed by the user's union id, where room creation passes the room
            // id.
            NetplayVpn.startVpn(localActivity, "192.168.1.4", AppPreferences.getUnionId(),
                    true);
            ConfrontationHallActivity launchActivity = this.activity;
            String libPath = AppUtils.getLibPath(this.app);
            String romPath = this.app.getRomPath();
            // A null ROM path throws NullPointerException here, before the emulator starts and
            // while the loading dialog is still shown.
            Intrinsics.checkNotNull(romPath);
            String configPath = AppUtils.getConfigPath(this.app);
            String roomId2 = roomData.getRoomid();

            GameLauncher.launchEmulator(launchActivity, libPath, romPath, configPath, roomId2, this.app.getId());
            ((LoadingDialog) localActivity.loadingDialog.getValue()).dismiss();
        } else {
            localActivity.onJoinFailed(response.getMsg());
        }

        return Unit.INSTANCE;
    }
}
