package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.logic.model.DownloadInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import event.DownloadEvent;
import launcher.AppLauncher;

/**
 * App update dialog: the new version and its update log, a button that closes the dialog and one
 * that starts (or, while it runs, cancels) the download of the new APK, with its progress. A forced
 * update is not cancelable: the dialog then has no close button and ignores back and outside taps.
 * Whoever shows it registers it with EventBus, so it gets the download's progress.
 */
public final class LoadingDialog2 extends Dialog {
    public final Context context;
    public final String downloadUrl;
    public final String versionCode;
    public final String updateLog;
    public final boolean cancelable;
    public final String savePath;
    // The running download's id, -1 while none is known.
    public int downloadId = -1;
    public TextView titleText, logText, percentText;
    public ProgressBar progressBar;
    public Button cancelButton, actionButton;

    public LoadingDialog2(Context context, String downloadUrl, String versionCode, String updateLog, boolean cancelable) {
        super(context, R.style.dialog);
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.versionCode = versionCode;
        this.updateLog = updateLog;
        this.cancelable = cancelable;
        File dir = context.getExternalFilesDir(null);
        this.savePath = new File(dir != null ? dir : context.getCacheDir(), "update_" + versionCode + ".apk").getPath();
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download);
        titleText = findViewById(R.id.expandadssdk_downalog_text_title);
        logText = findViewById(R.id.tv_total_size);
        percentText = findViewById(R.id.tv_download_percent);
        progressBar = findViewById(R.id.pb_loading_progress);
        cancelButton = findViewById(R.id.dialogbtn_cancel_popup);
        actionButton = findViewById(R.id.dialogbtn_confirm_popup);
        titleText.setText("发现新版本 " + (versionCode == null ? "" : versionCode));
        logText.setText(updateLog == null ? "" : updateLog);
        findViewById(R.id.rl_layout_res_donwload_size).setVisibility(View.GONE);
        actionButton.setText("立即更新");
        cancelButton.setText("以后再说");
        // A forced update leaves no way to close the dialog.
        cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(new DialogButtonListener(this, 0));
        actionButton.setOnClickListener(new DialogButtonListener(this, 1));
    }

    /**
     * Progress of this app's own download (DialogButtonListener records the app's package name).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        DownloadInfo info = event.info;
        if (info == null || !TextUtils.equals(info.getPackageName(), context.getPackageName()) || progressBar == null) {
            return;
        }
        downloadId = info.getDownloadId();
        findViewById(R.id.rl_layout_res_donwload_size).setVisibility(View.VISIBLE);
        progressBar.setProgress((int) info.getProgress());
        percentText.setText((int) info.getProgress() + "%");
        actionButton.setText("取消下载");
        // Status 4: finished, the APK is handed to the installer.
        if (info.getAppStatus() == 4) {
            downloadId = -1;
            progressBar.setProgress(100);
            percentText.setText("100%");
            actionButton.setText("安装");
            if (new File(savePath).exists()) {
                AppLauncher.launch(context, savePath);
            }
        } else if (info.getAppStatus() == 9) {
            downloadId = -1;
            actionButton.setText("重试");
            percentText.setText("失败...");
        }
    }
}
