package observer;

import app.concurrent.ActionReceiver;

import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends the game once the room was reported on exit (kind 0: room marked invalid, kind 1: room
 * left), whatever the server answered.
 */
public final class ExitRoomObserver implements Callback<BaseBean> {
    public final ActionReceiver receiver;
    public final int kind;

    public ExitRoomObserver(ActionReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        ((RetroActivity) receiver.target).quitGame();
    }

    @Override
    public void onFailure(Call<BaseBean> call, Throwable t) {
        ((RetroActivity) receiver.target).quitGame();
    }
}
