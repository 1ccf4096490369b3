package app.callback;

import android.app.Dialog;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.CreateRoomActivity;
import com.syradex.emu.ui.activity.PersonalInfoActivity;

import java.util.Map;

import app.toast.ToastUtils;
import app.util.Signer;
import app.util2.AppPreferences;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda: the two-argument (dialog, value) answers of the screens' pickers, merged into one class;
 * the id picks the body.
 * 1 (CreateRoomActivity): a game was picked in the room bottom sheet: it becomes the room's game
 * and the sheet closes.
 * 3 (PersonalInfoActivity): a new nickname was typed in the input dialog: it is sent to the server
 * (updateuserinfo, answered by PersonalInfoResultCallback 1, which shows and stores it).
 */
public final class ExitOnClickListener extends Lambda implements Function2 {
    public final int id;
    public final Object owner;

    public ExitOnClickListener(int id, Object owner) {
        super(2);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object dialog, Object value) {
        switch (this.id) {
            case 1: {
                CreateRoomActivity activity = (CreateRoomActivity) this.owner;
                App app = (App) value;
                activity.app = app;
                activity.binding.nameText.setText(app.getName());
                ((Dialog) dialog).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                PersonalInfoActivity activity = (PersonalInfoActivity) this.owner;
                String name = value == null ? "" : ((String) value).trim();
                if (name.length() == 0) {
                    ToastUtils.show("昵称不能为空", 0);
                    return Unit.INSTANCE;
                }
                String unionId = AppPreferences.getUnionId();
                if (unionId == null) {
                    return Unit.INSTANCE;
                }
                long now = System.currentTimeMillis();
                Map map = MapsKt.mapOf(new Pair("type", "username"), new Pair("id", unionId),
                        new Pair("username", name), new Pair("sign", Signer.sign("" + now)), new Pair("time", "" + now));
                activity.newUsername = name;
                activity.getViewModel().noticeData.setValue(map);
                ((Dialog) dialog).dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
