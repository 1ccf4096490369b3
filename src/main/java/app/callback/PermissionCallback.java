package app.callback;

import android.content.Context;
import android.content.Intent;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.AssembledCheatsBean;
import com.syradex.emu.logic.model.CheatsBean;
import com.syradex.emu.ui.activity.NewKeySettingActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.dialog.GameStartHandler;
import app.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the game-start dialog's storage-permission requests (called with allGranted).
 * Kind 4 (owner: the dialog, value: the game) opens the key settings for the game. Kind 5 (owner:
 * the cheat list, value: the dialog) writes the switched-on cheats to a cheat file for the core,
 * then starts the game with it.
 */
public final class PermissionCallback implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public PermissionCallback(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object allGranted) {
        if (!Boolean.TRUE.equals(allGranted)) {
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            GameStartHandler dialog = (GameStartHandler) owner;
            App game = (App) value;
            Context context = dialog.activity;
            context.startActivity(new Intent(context, NewKeySettingActivity.class)
                    .putExtra("game_id", game.getId())
                    .putExtra("emu_type", game.getMoniqileixing()));
        } else {
            List groups = (List) owner;
            GameStartHandler dialog = (GameStartHandler) value;
            dialog.cheatsPath = writeCheats(dialog.activity, dialog.game, groups);
            dialog.startGame();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes every cheat of the checked groups as a RetroArch cheat file (desc, enable, address,
     * value) and returns its path, or null when nothing is checked or the file can't be written.
     * The file lies outside the "cheats" folder that startGame clears.
     */
    private static String writeCheats(Context context, App game, List groups) {
        List<CheatsBean> cheats = new ArrayList<>();
        for (Object item : groups) {
            AssembledCheatsBean group = (AssembledCheatsBean) item;
            if (group.getMIsChecked()) {
                cheats.addAll(group.getMCheatsBeanList());
            }
        }
        if (cheats.isEmpty() || game == null) {
            return null;
        }
        File file = new File(context.getExternalFilesDir(null), game.getId() + ".cht");
        StringBuilder text = new StringBuilder("cheats = ").append(cheats.size()).append('\n');
        for (int i = 0; i < cheats.size(); i++) {
            CheatsBean cheat = cheats.get(i);
            text.append("cheat").append(i).append("_desc = \"").append(cheat.getTitle()).append("\"\n");
            text.append("cheat").append(i).append("_enable = true\n");
            text.append("cheat").append(i).append("_handler = \"1\"\n");
            text.append("cheat").append(i).append("_address = \"").append(cheat.getMemaddress()).append("\"\n");
            text.append("cheat").append(i).append("_value = \"").append(cheat.getMemvalue()).append("\"\n");
        }
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text.toString());
            return file.getPath();
        } catch (IOException e) {
            ToastUtils.logException("writing cheats failed", e, "PermissionCallback");
            return null;
        }
    }
}
