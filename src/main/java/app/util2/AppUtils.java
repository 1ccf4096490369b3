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
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.LoginBean;

import app.dialog.RoundedDrawable;
import app.util.Checks;
import appcontext.ActivityUtils;
import callback.ResultCallback;
import collectionutil.ErrorLog;
import pathutil.PathUtils;
import permissionflow.CheckStep;
import permissionflow.CompleteStep;
import permissionflow.ModeStep;
import permissionflow.PermissionRequest;
import permissionflow.RationaleCallback;
import permissionflow.SettingsStep;
import permissionflow.StepChain;
import permissiongroups.PermissionGroups;
import permissionscope.PermissionScope;
import reflection.TypeHolder;
import textutil.AppLabels;
import toastutil.ToastUtils;

import java.io.File;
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

    static {
        new CryptoSetup();
        encryptor = new AesEncryptor();
    }

    public static boolean isRomInstalled(App app) {
        Checks.checkNotNullParameter(app, "app");
        File file = new File(Environment.getExternalStorageDirectory(), "Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib");
        if (!file.exists()) {
            file.mkdir();
        }
        return new File(Environment.getExternalStorageDirectory(), "Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib" + File.separator + app.getMoniqibaoming()).exists();
    }

    public static void downloadFiles(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            Checks.checkNotNull(str);
            for (String str4 : (List<String>) AppLabels.split(str, new char[]{';'})) {
                StringBuilder m = PathUtils.newStringBuilder(str2).append(File.separator);
                String substring = str4.substring(AppLabels.indexOf(str4, '/') + 1);
                Checks.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                String path = m.append(substring).toString();
                File file = new File(path);
                if (!file.exists()) {
                    com.bumptech.glide.e_2.g(str4, file.getPath(), null);
                }
            }
        }
    }

    public static String generateToken() {
        String str;
        try {
            String encrypt = encryptor.encrypt(System.currentTimeMillis() + "-" + AppPreferences.getUnionId() + "-1");
            byte[] bytes = null;
            try {
                bytes = encrypt.getBytes("UTF-8");
            } catch (UnsupportedEncodingException unused) {}
            str = ByteEncoder.encode(bytes);
            Checks.checkNotNull(str);
        } catch (Exception unused2) {
            str = "";
        }
        return str;
    }

    public static String getLogoOrEmpty(LoginBean.DataBean dataBean) {
        String logo = dataBean.getLogo();
        return logo == null ? "" : logo;
    }

    public static String getLibPath(App app) {
        Checks.checkNotNullParameter(app, "app");
        String path = Environment.getExternalStoragePublicDirectory("Roms/" + app.getMoniqileixing() + "/.lib/" + app.getMoniqibaoming()).getPath();
        Checks.checkNotNullExpressionValue(path, "getPath(...)");
        return path;
    }

    public static String getConfigPath(App app) {
        Checks.checkNotNullParameter(app, "app");
        File file = Environment.getExternalStoragePublicDirectory("Roms/.lib/flat/" + app.getId() + ".cfg");
        String path;
        if (file.exists()) {
            path = file.getPath();
        } else {
            // The folder name sits between the last '/' and the last '.' of the key file.
            String presskey = app.getPresskey();
            String folder = null;
            if (presskey != null) {
                int slashIndex = AppLabels.indexOf(presskey, '/');
                int dotIndex = AppLabels.indexOf(presskey, '.');
                if (slashIndex != -1 && dotIndex > slashIndex + 1) {
                    folder = presskey.substring(slashIndex + 1, dotIndex);
                    Checks.checkNotNullExpressionValue(folder, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
            }
            String configPath;
            if (folder == null || folder.length() == 0) {
                String type = app.getMoniqileixing();
                configPath = "gba".equals(type) ? "Roms/.lib/flat/retropad-gba.cfg" : "Roms/.lib/flat/retropad.cfg";
            } else {
                configPath = "Roms/" + app.getMoniqileixing() + "/.lib/" + folder + "/retropad.cfg";
            }
            path = Environment.getExternalStoragePublicDirectory(configPath).getPath();
        }
        Checks.checkNotNull(path);
        return path;
    }

    public static String getRomPath(App app) {
        if (Checks.areEqual(app.getMoniqileixing(), "n64")) {
            String str = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Roms" + File.separator + app.getMoniqileixing() + File.separator + app.getSourceurl() + File.separator + app.getSourceurl() + ".n64";
            Checks.checkNotNull(str);
            return !ToastUtils.exists(str) ? new File(AppLabels.replace(str, ".n64", ".z64")).getAbsolutePath() : str;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Roms" + File.separator + app.getMoniqileixing() + File.separator + app.getSourceurl() + File.separator + app.getSourceurl() + ".zip";
    }

    public static String shortenTags(String str) {
        if (str == null) {
            return null;
        }
        List split = AppLabels.split(str, new char[]{','});
        if (split.size() < 2) {
            return (String) split.get(0);
        }
        return ((String) split.get(0)) + "·" + ((String) split.get(1));
    }

    public static String getApkPath(String str, String str2) {
        Checks.checkNotNullParameter(str, "downloadUrl");
        String str3;
        if (AppLabels.indexOf(str, '/') != -1) {
            String substring = str.substring(AppLabels.indexOf(str, '/') + 1);
            Checks.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            str3 = AppLabels.replace(substring, ".apk", "");
        } else {
            str3 = ActivityUtils.getAppContext().getString(2131689500);
            Checks.checkNotNull(str3);
        }
        StringBuilder m = new StringBuilder().append(Environment.getExternalStorageDirectory().getPath()).append("/Roms/apk/");
        String str4 = str3 + str2;
        if (TextUtils.isEmpty(str4)) {
            str4 = "";
        } else {
            Checks.checkNotNull(str4);
            str4 = AppLabels.trim(str4).toString();
        }
        return PathUtils.buildPath(m, str4, ".apk");
    }

    public static String getDisplayName(Context context, LoginBean.DataBean dataBean) {
        Checks.checkNotNullParameter(context, "context");
        if (dataBean == null) {
            String string = context.getResources().getString(2131689526, AppPreferences.getUnionId());
            Checks.checkNotNull(string);
            return string;
        }
        String username = dataBean.getUsername();
        if (username == null || username.length() == 0) {
            String string2 = context.getResources().getString(2131689526, dataBean.getUnionid());
            Checks.checkNotNull(string2);
            return string2;
        }
        String username2 = dataBean.getUsername();
        Checks.checkNotNull(username2);
        return username2;
    }

    public static boolean isLoggedIn() {
        return AppPreferences.getUser() != null;
    }

    public static boolean isOnMainThread() {
        return Checks.areEqual(Looper.getMainLooper(), Looper.myLooper());
    }

    public static boolean isRomDownloaded(App app) {
        Checks.checkNotNullParameter(app, "app");
        if ("mounted".equals(Environment.getExternalStorageState())) {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file;
            if (!Checks.areEqual("n64", app.getMoniqileixing())) {
                file = new File(PathUtils.newStringBuilder(absolutePath).append(File.separator).append("Roms")
                        .append(File.separator).append(app.getMoniqileixing()).append(File.separator)
                        .append(app.getSourceurl()).append(File.separator).append(app.getSourceurl())
                        .append(".zip").toString());
            } else {
                String path = PathUtils.newStringBuilder(absolutePath).append(File.separator).append("Roms")
                        .append(File.separator).append(app.getMoniqileixing()).append(File.separator)
                        .append(app.getSourceurl()).append(File.separator).append(app.getSourceurl())
                        .append(".n64").toString();
                if (ToastUtils.exists(path)) {
                    return true;
                }
                file = new File(AppLabels.replace(path, ".n64", ".z64"));
            }
            return file.exists();
        }
        return false;
    }

    public static void requestPermissions(FragmentActivity fragmentActivity, String[] strArr, String str, String str2, ResultCallback function1) {
        Checks.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        PermissionScope permissionScope = new PermissionScope(fragmentActivity);
        String[] permissions = Arrays.copyOf(strArr, strArr.length);
        Checks.checkNotNullParameter(permissions, "permissions");
        List list = ErrorLog.toList(Arrays.copyOf(permissions, permissions.length));
        Context requireContext = permissionScope.first != null ? (FragmentActivity) permissionScope.first : ((Fragment) permissionScope.second).requireContext();
        int i = Build.VERSION.SDK_INT;
        int i2 = requireContext.getApplicationInfo().targetSdkVersion;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Iterator it = list.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Set set = PermissionGroups.specialPermissions;
            if (!hasNext) {
                break;
            }
            String str3 = (String) it.next();
            if (set.contains(str3)) {
                linkedHashSet2.add(str3);
            } else {
                linkedHashSet.add(str3);
            }
        }
        // Background location is asked together with the normal permissions on Android 10 and on Android 11 for older targets.
        if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (i == 29 || (i == 30 && i2 < 30))) {
            linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        PermissionRequest permissionRequest = new PermissionRequest((FragmentActivity) permissionScope.first, (Fragment) permissionScope.second, linkedHashSet, linkedHashSet2);
        permissionRequest.retryOnDeny = true;
        permissionRequest.rationaleForRequest = new PermissionRationale(str, str2);
        permissionRequest.rationaleForDenied = new PermissionRationale(str, str2);
        permissionRequest.callback = new androidx.fragment.app.f_2(fragmentActivity, 3, function1);
        permissionRequest.originalOrientation = permissionRequest.getActivity().getRequestedOrientation();
        int i3 = permissionRequest.getActivity().getResources().getConfiguration().orientation;
        if (i3 == 1) {
            permissionRequest.getActivity().setRequestedOrientation(7);
        } else if (i3 == 2) {
            permissionRequest.getActivity().setRequestedOrientation(6);
        }
        StepChain chain = new StepChain();
        chain.add(new ModeStep(permissionRequest, 0));
        chain.add(new CheckStep(permissionRequest));
        chain.add(new ModeStep(permissionRequest, 1));
        chain.add(new ModeStep(permissionRequest, 2));
        chain.add(new SettingsStep(permissionRequest));
        chain.add(new CompleteStep(permissionRequest));
        RationaleCallback rationaleCallback = (RationaleCallback) chain.result;
        if (rationaleCallback != null) {
            rationaleCallback.onComplete();
        }
    }

    public static void setRoundedBackground(View view, int i) {
        RoundedDrawable roundedDrawable = new RoundedDrawable();
        roundedDrawable.setColor(i);
        view.setBackground(roundedDrawable);
    }

    // Keeps the five most recently played network games, newest first.
    public static void saveLatestPlay(App app) {
        Checks.checkNotNullParameter(app, "app");
        if (app.isIsnetwork()) {
            SharedPreferences prefs = AppPreferences.prefs;
            String string = prefs.getString("latest_play", null);
            TypeHolder token = new AppListToken();
            Gson gson = GsonProvider.gson;
            List list = (List) gson.fromJson(string, token.type);
            SharedPreferences.Editor editor;
            if (list == null) {
                ArrayList newList = ErrorLog.arrayListOf(new App[]{app});
                editor = prefs.edit().putString("latest_play", gson.toJson(newList));
            } else {
                List recent;
                if (list.size() > 5) {
                    recent = list.subList(0, 5);
                } else {
                    recent = list;
                }
                int size = recent.size();
                int i = -1;
                for (int i2 = 0; i2 < size; i2++) {
                    if (Checks.areEqual(((App) recent.get(i2)).getId(), app.getId())) {
                        i = i2;
                    }
                }
                if (i == -1) {
                    if (recent.size() == 5) {
                        if (recent.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        recent.remove(ErrorLog.lastIndex(recent));
                    }
                    recent.add(0, app);
                } else {
                    list.set(i, app);
                }
                editor = AppPreferences.prefs.edit().putString("latest_play", GsonProvider.gson.toJson(recent));
            }
            editor.apply();
        }
    }
}
