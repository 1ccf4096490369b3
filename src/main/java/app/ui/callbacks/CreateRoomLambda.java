/*
 * Lazily builds one of two UI helpers for the room-creation activity, picked by the constructor
 * index: index 0 gives a loading dialog whose message says "create room", and any other index
 * gives a room bottom sheet wired with an exit click listener bound to the same activity.
 */
package app.ui.callbacks;

import app.dialog.LoadingDialog;
import app.dialog.RoomBottomSheet;
import com.syradex.emu.ui.activity.CreateRoomActivity;
import kotlin.jvm.functions.Function0;
import app.callback.ExitOnClickListener;
import kotlin.jvm.internal.Lambda;

public final class CreateRoomLambda extends Lambda implements Function0 {
    public final int index;
    public final CreateRoomActivity activity;

    public CreateRoomLambda(CreateRoomActivity createRoomActivity, int index) {
        super(0);
        this.index = index;
        this.activity = createRoomActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        CreateRoomActivity createRoomActivity = this.activity;
        switch (index) {
            case 0:
                LoadingDialog loadingDialog = new LoadingDialog(createRoomActivity);
                loadingDialog.message = "创建房间";
                return loadingDialog;
            default:
                // Each call creates a new sheet and a new listener, which receives code 1 and the
                // activity.
                return new RoomBottomSheet(createRoomActivity, new ExitOnClickListener(1, createRoomActivity));
        }
    }
}
