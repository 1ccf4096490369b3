/*
 * Reads and writes app state in the private SharedPreferences file "my_application", which is
 * opened once from the application context when the class loads. The user record and search
 * history are stored as JSON through the shared Gson. Every write uses apply, which updates memory
 * at once and writes to disk in the background.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.LoginBean;

import java.util.ArrayList;

import app.helper.ActivityUtils;

public abstract class AppPreferences {
    public static final SharedPreferences prefs;

    static {
        MyApplication app = MyApplication.instance;
        prefs = ActivityUtils.getApplication().
                getSharedPreferences("my_application", Context.MODE_PRIVATE);
    }

    public static String getUnionId() {
        return prefs.getString("union_id", null);
    }

    public static LoginBean.DataBean getUser() {
        String userJson = prefs.getString("user", null);
        // With no stored user, userJson is null and Gson returns null rather than throwing.
        return GsonProvider.gson.fromJson(userJson, LoginBean.DataBean.class);
    }

    public static void saveJoinRoomGameId(String gameId) {
        prefs.edit().putString("join_room_game_id", gameId).apply();
    }

    // saveJoinRoomGameId under the name the n2n join path calls (RoomJoinHandler): "roomId:gameId".
    public static void saveJoinedRoom(String value) {
        saveJoinRoomGameId(value);
    }

    public static void saveSearchHistory(ArrayList history) {
        prefs.edit().putString("search_history", GsonProvider.gson.toJson(history)).apply();
    }

    public static void saveUser(LoginBean.DataBean data) {
        prefs.edit().putString("user", GsonProvider.gson.toJson(data)).apply();
    }
}
