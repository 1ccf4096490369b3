/*
 * Shows download progress for one App in a dialog and lets the user start, cancel or install it.
 * onCreate must run before bindApp, because bindApp writes into the views that onCreate looks up.
 * bindApp fills in the URL, paths and package name and shows the 100% state when a finished file
 * is reported. The confirm button launches filePath if that file exists, or else builds
 * downloadInfo and hands it to e_2.g. onEvent then takes DownloadEvents on the main thread, skips
 * other packages and updates the bar, sizes and button until status 4 or 9.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.syradex.emu.MyApplication;
import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.DownloadInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import app.helper.ActivityUtils;
import app.queue.DownloadManager2;
import app.ui.adapter.ApiHolder;
import app.util2.AppDownloadListener;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import callback.ItemCallback;
import event.DownloadEvent;
import launcher.AppLauncher;
import text.AppLabels;
import app.toast.ToastUtils;

public final class DownloadDialog extends Dialog implements View.OnClickListener {
    public final int layoutId;
    public ProgressBar progressBar;
    public TextView titleText;
    public TextView totalSizeText, currentSizeText, percentText;
    public RelativeLayout statusLayout, progressLayout;
    public DownloadInfo downloadInfo;
    public ItemCallback callback;
    /**
     * savePath is where the download is written, and filePath is the file that is checked for and
     * launched; the two differ only for apk entries.
     */
    public String savePath, downloadUrl, filePath, packageName;
    public final Context context;
    public Button cancelButton, actionButton;
    public App app;

    public DownloadDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        layoutId = R.layout.download;
    }

    public final void bindApp(String appName, String url, String savePath, String packageName, App app) {
        // An empty name returns before any field is set, leaving the dialog unbound; otherwise app
        // must be non-null because its getters are called below.
        if (TextUtils.isEmpty(appName)) return;
        this.downloadUrl = url;
        this.savePath = savePath;
        // For apk entries the last extension is replaced by .apk, so /sdcard/x/game.tmp becomes
        // /sdcard/x/game.apk; savePath must then contain a dot.
        this.filePath = "apk".equals(app.getIsext()) ? savePath.substring(0, savePath.lastIndexOf(".")) + ".apk" : savePath;
        this.packageName = packageName;
        this.app = app;
        if (app.isEmuUpdate()) actionButton.setText("更新");
        this.titleText.setText(appName);
        // A status of -3 for the url and filePath pair puts the dialog straight into its finished
        // state with an install label; sizes are shown only when the file is on disk, and both use
        // its length.
        if (-3 == DownloadManager2.getStatus(url, filePath)) {
            this.statusLayout.setVisibility(View.VISIBLE);
            this.percentText.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(100);
            this.percentText.setText("100%");
            this.actionButton.setText("安装");
            File file = new File(this.filePath);
            if (file.exists()) {
                this.progressLayout.setVisibility(View.VISIBLE);
                long len = file.length();
                String size = Formatter.formatFileSize(context, len);
                totalSizeText.setText("/" + size);
                currentSizeText.setText(size);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        titleText = findViewById(R.id.expandadssdk_downalog_text_title);
        totalSizeText = findViewById(R.id.tv_total_size);
        statusLayout = findViewById(R.id.rl_layout_res_download_status);
        progressLayout = findViewById(R.id.rl_layout_res_donwload_size);
        currentSizeText = findViewById(R.id.tv_current_size);
        percentText = findViewById(R.id.tv_download_percent);
        cancelButton = findViewById(R.id.dialogbtn_cancel_popup);
        actionButton = findViewById(R.id.dialogbtn_confirm_popup);
        this.progressBar = findViewById(R.id.pb_loading_progress);
        this.cancelButton.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent r) {
        String pName = r.info.getPackageName();
        // Events are matched on the package name after AppLabels.trim, and a null or empty name
        // becomes an empty string before the comparison.
        if ((TextUtils.isEmpty(pName) ? "" : AppLabels.trim(pName).toString()).equals(packageName)) {
            if (statusLayout.getVisibility() != View.VISIBLE) statusLayout.setVisibility(View.VISIBLE);
            if (progressLayout.getVisibility() != View.VISIBLE) progressLayout.setVisibility(View.VISIBLE);
            if (percentText.getVisibility() != View.VISIBLE) percentText.setVisibility(View.VISIBLE);
            DownloadInfo info = r.info;
            // A progress of exactly 0 only shows a connecting message. Any other value disables
            // the action button and shows the numbers: progress 45.5 sets the bar to 45 and the
            // text to 45.5%.
            if (info.getProgress() == 0.0f) percentText.setText("正在连接...");
            else {
                actionButton.setText("下载中...");
                actionButton.setEnabled(false);
                actionButton.setClickable(false);
                actionButton.setTextColor(context.getResources().getColor(R.color.buttonGoForwardColor));
                progressBar.setProgress((int) info.getProgress());
                percentText.setText(info.getProgress() + "%");
                currentSizeText.setText(Formatter.formatFileSize(context, info.getmCurrentSize()));
                totalSizeText.setText("/" + Formatter.formatFileSize(context, info.getmTotalSize()));
            }
            // Status 4 is checked on every matching event, including one with progress 0.
            if (info.getAppStatus() == 4) {
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setTextColor(context.getResources().getColor(R.color.white));
                progressBar.setProgress(100);
                percentText.setText("100%");
                actionButton.setText("安装");
                File file;
                if (info.getIsext().equals("apk")) {
                    dismiss();
                    // The finished file is looked up under the public Roms/<type>/.lib/ directory
                    // named by the App's fields, not at filePath. Apk entries dismiss before the
                    // check and add the .apk suffix.
                    file = new File(Environment.getExternalStoragePublicDirectory("Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib" + File.separator + app.getMoniqibaoming() + ".apk").getPath());
                } else file = new File(Environment.getExternalStoragePublicDirectory("Roms" + File.separator + app.getMoniqileixing() + File.separator + ".lib" + File.separator + app.getMoniqibaoming()).getPath());
                if(file.exists()) {
                    String size = Formatter.formatFileSize(context, file.length());
                    this.totalSizeText.setText("/" + size);
                    this.currentSizeText.setText(size);
                    // The version string is stored under the package key and the list is refreshed
                    // only when that file exists; callback must be an ApiHolder here or the cast
                    // throws.
                    AppPreferences.prefs.edit().putString(app.getMoniqibaoming(), app.getMoniqibanbenhao()).apply();
                    ItemCallback itemCallback = callback;
                    if(itemCallback != null) ((ApiHolder) itemCallback).service.notifyDataSetChanged();
                    dismiss();
                }
            } else if (info.getAppStatus() == 9) {
                actionButton.setEnabled(true);
                actionButton.setClickable(true);
                actionButton.setTextColor(context.getResources().getColor(R.color.white));
                // Status 9 passes the event's download id and save path to e_2.e and re-enables
                // the button as a retry, which runs the confirm branch of onClick again.
                e_2.e(info.getDownloadId(), info.getSavePath());
                actionButton.setText("重试");
                percentText.setText("失败...");
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogbtn_cancel_popup) {
            // downloadInfo is set only by a confirm click, so cancelling before any download just
            // dismisses the dialog.
            if (downloadInfo != null && downloadInfo.getDownloadId() != -1)
                e_2.e(this.downloadInfo.getDownloadId(), this.filePath);
            dismiss();
        } else if (id == R.id.dialogbtn_confirm_popup) {
            // An existing file at filePath takes priority over downloading: the dialog closes and
            // AppLauncher opens that file.
            if (new File(filePath).exists()) {
                dismiss();
                AppLauncher.launch(MyApplication.instance, filePath);
                return;
            }
            if(TextUtils.isEmpty(downloadUrl)) {
                dismiss();
                if (AppUtils.isOnMainThread()) {
                    ToastUtils.show("下载地址出错，请稍后重试！", 0);
                } else {
                    ToastUtils.postToast("下载地址出错，请稍后重试！", 2, ActivityUtils.getMainHandler());
                }
                return;
            }
            statusLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
            // Each confirm click replaces downloadInfo, so a later cancel acts on the most recent
            // one.
            downloadInfo = new DownloadInfo();
            downloadInfo.setPackageName(packageName);
            downloadInfo.setSavePath(savePath);
            downloadInfo.setDownurl(downloadUrl);
            downloadInfo.setIsext(app.getIsext());
            e_2.g(this.downloadInfo.getDownurl(), this.downloadInfo.getSavePath(), new AppDownloadListener(1, this.downloadInfo));
        }
    }
}
