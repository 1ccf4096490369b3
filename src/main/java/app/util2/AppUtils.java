/*
 * Static helpers that build and check paths under the external-storage Roms folder for ROM
 * archives, libraries, config files and APKs. Missing files are queued with FileDownloader, and a
 * request token is made with the shared AesEncryptor. The signed-in user is read through
 * AppPreferences, permissions are asked for through PermissionX, and a recent-games list is kept
 * as Gson JSON in AppPreferences.prefs. Most path helpers take getMoniqileixing as the folder
 * under Roms, with getSourceurl or getMoniqibaoming naming the entry below it.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.LoginBean;

import app.dialog.RoundedDrawable;
import kotlin.jvm.internal.Intrinsics;
import app.helper.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.FileDownloader;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;

import kotlin.jvm.functions.Function1;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class AppUtils {
    public static final AesEncryptor encryptor;
    // The names the callers read the same encryptor under.
    public static final AesEncryptor cipher;
    public static final AesEncryptor shared;

    static {
        // Built once when the class loads; since the AesEncryptor constructor rethrows security
        // errors unchecked, such a failure makes this class fail to initialize.
        encryptor = new AesEncryptor();
        cipher = encryptor;
        shared = encryptor;
    }

    public static boolean isRomInstalled(App app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Makes the .lib folder if it is absent; mkdir creates only that last level, so nothing is
        // made when the getMoniqileixing folder is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib");
        if (!file.exists()) {
            file.mkdir();
        }
        // True when the entry named by getMoniqibaoming exists inside that .lib folder, whether it
        // is a file or a folder.
        return new File(Environment.getExternalStorageDirectory(), "Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib" + File.separator + app.getMoniqibaoming()).exists();
    }

    public static void downloadFiles(String str, String str2) {
        // str lists sources joined by ';'; a null or empty str queues nothing.
        if (!TextUtils.isEmpty(str)) {
            Intrinsics.checkNotNull(str);
            for (String str4 : (List<String>) StringsKt.split(str, new char[]{';'}, false, 0)) {
                StringBuilder m = new StringBuilder(str2).append(File.separator);
                // The local name drops everything up to the first '/': with str2 "/sdcard/x", the
                // entry "dir/sub/f.bin" is saved as /sdcard/x/sub/f.bin. An entry with no '/'
                // keeps its whole text, since indexOf gives -1 and the cut starts at 0.
                String substring = str4.substring(str4.indexOf('/') + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                String path = m.append(substring).toString();
                File file = new File(path);
                // Only files not yet on disk are requested, and the whole entry is passed as the
                // download source.
                if (!file.exists()) {
                    FileDownloader.getImpl().create(str4).setPath(file.getPath()).start();
                }
            }
        }
    }

    public static String generateToken() {
        String str;
        try {
            // The plain text is "<milliseconds>-<union id>-1", and a null union id appears as the
            // text null. encrypt already returns Base64, and that text is Base64-encoded a second
            // time below.
            String encrypt = encryptor.encrypt(System.currentTimeMillis() + "-" + AppPreferences.getUnionId() + "-1");
            byte[] bytes = null;
            try {
                bytes = encrypt.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unused) {}
            str = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            Intrinsics.checkNotNull(str);
        } catch (Exception unused2) {
            // Any failure, including one from the encryptor, yields an empty token instead of an
            // exception.
            str = "";
        }
        return str;
    }

    public static String getLogoOrEmpty(LoginBean.DataBean dataBean) {
        String logo = dataBean.getLogo();
        return logo == null ? "" : logo;
    }

    public static String getLibPath(App app) {
        Intrinsics.checkNotNullParameter(app, "app");
        String path = Environment.getExternalStoragePublicDirectory("Roms/" + app.getMoniqileixing() + "/.lib/" + app.getMoniqibaoming()).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }

    public static String getConfigPath(App app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // A per-app file named after the id takes precedence over every derived path.
        File file = Environment.getExternalStoragePublicDirectory("Roms/.lib/flat/" + app.getId() + ".cfg");
        String path;
        if (file.exists()) {
            path = file.getPath();
        } else {
            // The folder name sits between the last '/' and the last '.' of the key file.
            String presskey = app.getPresskey();
            String folder = null;
            if (presskey != null) {
                // Uses the first '/' and the first '.': "keys/snes.cfg" gives folder "snes", and
                // "a/b/c.d" gives "b/c". No '/', no '.', or a '.' fewer than two places after the
                // '/' leaves folder null.
                int slashIndex = presskey.indexOf('/');
                int dotIndex = presskey.indexOf('.');
                if (slashIndex != -1 && dotIndex > slashIndex + 1) {
                    folder = presskey.substring(slashIndex + 1, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(folder, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
            }
            String configPath;
            if (folder == null || folder.length() == 0) {
                String type = app.getMoniqileixing();
                // Without a folder, gba apps fall back to retropad-gba.cfg and every other type to
                // retropad.cfg, both in Roms/.lib/flat.
                configPath = "gba".equals(type) ? "Roms/.lib/flat/retropad-gba.cfg" : "Roms/.lib/flat/retropad.cfg";
            } else {
                configPath = "Roms/" + app.getMoniqileixing() + "/.lib/" + folder + "/retropad.cfg";
            }
            path = Environment.getExternalStoragePublicDirectory(configPath).getPath();
        }
        Intrinsics.checkNotNull(path);
        return path;
    }

    public static String getRomPath(App app) {
        // The path is Roms/<getMoniqileixing>/<getSourceurl>/<getSourceurl> plus an extension. For
        // n64 the .n64 path is returned if that file exists; otherwise the .z64 path is returned,
        // whether or not it exists. Every other type gets .zip.
        if (Intrinsics.areEqual(app.getMoniqileixing(), "n64")) {
            String str = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Roms" + File.separator + app.getMoniqileixing() + File.separator + app.getSourceurl() + File.separator + app.getSourceurl() + ".n64";
            Intrinsics.checkNotNull(str);
            return !new File(str).exists() ? new File(str.replace(".n64", ".z64")).getAbsolutePath() : str;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Roms" + File.separator + app.getMoniqileixing() + File.separator + app.getSourceurl() + File.separator + app.getSourceurl() + ".zip";
    }

    public static String shortenTags(String str) {
        if (str == null) {
            return null;
        }
        // Kotlin's split returns at least one piece even for "", so get(0) cannot fail.
        // "rpg,action,retro" becomes "rpg·action", and a single tag comes back as it is.
        List split = StringsKt.split(str, new char[]{','}, false, 0);
        if (split.size() < 2) {
            return (String) split.get(0);
        }
        return ((String) split.get(0)) + "·" + ((String) split.get(1));
    }

    public static String getApkPath(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "downloadUrl");
        String str3;
        // The name is the text after the first '/' with every ".apk" removed; with no '/', a
        // string resource is used instead.
        if (str.indexOf('/') != -1) {
            String substring = str.substring(str.indexOf('/') + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            str3 = substring.replace(".apk", "");
        } else {
            str3 = ActivityUtils.getAppContext().getString(2131689500);
            Intrinsics.checkNotNull(str3);
        }
        StringBuilder m = new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append("/Roms/apk/");
        // str2 is appended before trimming: "files/game.apk" with "_v2" gives
        // <storage>/Roms/apk/game_v2.apk.
        String str4 = str3 + str2;
        // The concatenation is never null, so this branch runs only when both parts are empty,
        // which gives Roms/apk/.apk.
        if (TextUtils.isEmpty(str4)) {
            str4 = "";
        } else {
            Intrinsics.checkNotNull(str4);
            str4 = StringsKt.trim((CharSequence) str4).toString();
        }
        return m.append(str4).append(".apk").toString();
    }

    public static String getDisplayName(Context context, LoginBean.DataBean dataBean) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without login data, the formatted resource text is filled with the stored union id. With
        // data but no username, it uses the data's own union id.
        if (dataBean == null) {
            String string = context.getResources().getString(2131689526, AppPreferences.getUnionId());
            Intrinsics.checkNotNull(string);
            return string;
        }
        String username = dataBean.getUsername();
        if (username == null || username.length() == 0) {
            String string2 = context.getResources().getString(2131689526, dataBean.getUnionid());
            Intrinsics.checkNotNull(string2);
            return string2;
        }
        String username2 = dataBean.getUsername();
        Intrinsics.checkNotNull(username2);
        return username2;
    }

    public static boolean isLoggedIn() {
        // Signed in means a user object is stored in AppPreferences.
        return AppPreferences.getUser() != null;
    }

    public static boolean isOnMainThread() {
        // myLooper is null on a thread without a Looper, so such a thread counts as not main.
        return Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper());
    }

    // The names the callers ask under: a toast is shown at once only on the main thread.
    public static boolean isMainThread() {
        return isOnMainThread();
    }

    public static boolean useSystemToast() {
        return isOnMainThread();
    }

    public static boolean useSimpleToast() {
        return isOnMainThread();
    }

    // The union id the requests send; "" when no user is signed in (a query map takes no null, so
    // the pages open to everyone, such as the notices, still load for a logged-out user).
    public static String currentUnionId() {
        String unionId = AppPreferences.getUnionId();
        return unionId == null ? "" : unionId;
    }

    public static String getUnionId() {
        // Unlike currentUnionId, this passes a missing id through as null.
        return AppPreferences.getUnionId();
    }

    public static boolean isRomDownloaded(App app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Storage that is not mounted counts as not downloaded.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file;
            // The paths match getRomPath: a .zip for most types, and for n64 a .n64 file or,
            // failing that, a .z64 one.
            if (!Intrinsics.areEqual("n64", app.getMoniqileixing())) {
                file = new File(new StringBuilder(absolutePath).append(File.separator).append("Roms")
                        .append(File.separator).append(app.getMoniqileixing()).append(File.separator)
                        .append(app.getSourceurl()).append(File.separator).append(app.getSourceurl())
                        .append(".zip").toString());
            } else {
                String path = new StringBuilder(absolutePath).append(File.separator).append("Roms")
                        .append(File.separator).append(app.getMoniqileixing()).append(File.separator)
                        .append(app.getSourceurl()).append(File.separator).append(app.getSourceurl())
                        .append(".n64").toString();
                if (new File(path).exists()) {
                    return true;
                }
                file = new File(path.replace(".n64", ".z64"));
            }
            return file.exists();
        }
        return false;
    }

    // PermissionX asks for the permissions, explaining with the function and permission names,
    // and hands function1 whether all were granted.
    public static void requestPermissions(FragmentActivity fragmentActivity, String[] strArr, String str, String str2, Function1 function1) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        // One rationale serves both PermissionX prompts, so the explain dialog and the
        // go-to-settings dialog show the same text.
        PermissionRationale rationale = new PermissionRationale(str, str2);
        PermissionX.init(fragmentActivity).permissions(Arrays.copyOf(strArr, strArr.length))
                .onExplainRequestReason(rationale::promptForScope)
                .onForwardToSettings(rationale::promptForScopeSimple)
                .request((allGranted, grantedList, deniedList) -> function1.invoke(allGranted));
    }

    // The name FeedbackActivity asks under.
    public static void requestPermissions2(FragmentActivity fragmentActivity, String[] strArr, String str, String str2, Function1 function1) {
        requestPermissions(fragmentActivity, strArr, str, str2, function1);
    }

    public static void setRoundedBackground(View view, int i) {
        // Each call creates a new RoundedDrawable, so no two views share one background object.
        RoundedDrawable roundedDrawable = new RoundedDrawable();
        roundedDrawable.setColor(i);
        view.setBackground(roundedDrawable);
    }

    // Keeps the five most recently played network games, newest first.
    public static void saveLatestPlay(App app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Games with isIsnetwork false are not recorded.
        if (app.isIsnetwork()) {
            SharedPreferences prefs = AppPreferences.prefs;
            String string = prefs.getString("latest_play", null);
            TypeToken token = new AppListToken();
            Gson gson = GsonProvider.gson;
            // With no saved key, string is null and Gson returns null, which starts a new one-item
            // list.
            List list = (List) gson.fromJson(string, token.getType());
            SharedPreferences.Editor editor;
            if (list == null) {
                ArrayList newList = CollectionsKt.arrayListOf(new App[]{app});
                editor = prefs.edit().putString("latest_play", gson.toJson(newList));
            } else {
                List recent;
                // Only the first five saved entries are considered; subList is a view, and only
                // this view is written back.
                if (list.size() > 5) {
                    recent = list.subList(0, 5);
                } else {
                    recent = list;
                }
                int size = recent.size();
                int i = -1;
                // The loop keeps the last index whose id matches.
                for (int i2 = 0; i2 < size; i2++) {
                    if (Intrinsics.areEqual(((App) recent.get(i2)).getId(), app.getId())) {
                        i = i2;
                    }
                }
                // A new game pushes out the last entry when five are held. A known game moves to
                // the front as the passed object, so its stored fields are refreshed. With
                // A,B,C,D,E saved, playing C gives C,A,B,D,E and playing F gives F,A,B,C,D.
                if (i == -1) {
                    if (recent.size() == 5) {
                        if (recent.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        recent.remove(CollectionsKt.getLastIndex(recent));
                    }
                    recent.add(0, app);
                } else {
                    recent.remove(i);
                    recent.add(0, app);
                }
                editor = AppPreferences.prefs.edit().putString("latest_play", GsonProvider.gson.toJson(recent));
            }
            // apply writes the preferences in the background and reports no result.
            editor.apply();
        }
    }
}
