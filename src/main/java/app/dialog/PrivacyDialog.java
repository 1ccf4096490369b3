/*
 * Shows a privacy notice over SplashActivity with a tappable agreement title and confirm and
 * cancel buttons. onCreate sizes the window and builds the message around the app_name_ch string.
 * It then puts an AgreementClickSpan over the agreement title and gives the confirm button a
 * PrivacyClickListener with 0 and the cancel button one with 1.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;

import com.syradex.emu.R;
import com.syradex.emu.ui.activity.SplashActivity;

import app.ui.callbacks.AgreementClickSpan;
import app.ui.callbacks.SplashActivityHolder;
import app.util2.DisplayUtils;

public final class PrivacyDialog extends Dialog {
    public final SplashActivityHolder listener;
    public final Context context;

    public PrivacyDialog(SplashActivity context, SplashActivityHolder listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_info);
        Window window = getWindow();
        float f = DisplayUtils.dialogWidth;
        // The height keeps a fixed ratio to the shared dialog width, so a width of 780 gives 780 /
        // 0.78 = 1000 pixels.
        float height = f / .78F;
        if (window != null) {
            window.setLayout((int) DisplayUtils.dialogWidth, (int) height);
        }
        TextView content = findViewById(R.id.dialogbtn_privacy_content);
        // LinkMovementMethod passes taps on to the clickable span; without it the agreement title
        // would not react.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        String name = context.getResources().getString(R.string.app_name_ch);
        // Range of "《" + name + "用户协议" in the message below
        int i = name.length() + 10;
        // With a 4-character name the 《 is at index 4 + 4 + 6 = 14 and i2 is 24, so the span
        // covers ten characters including the closing 》. Both offsets depend on the literal text
        // before the title and must be recomputed if that text changes.
        int i2 = name.length() * 2 + 16;
        SpannableString message = new SpannableString("欢迎使用" + name + "\n我们将通过《" + name + "用户协议》帮助您了解我们收集和处理个人信息的情况、您所享有的权利以及我们为保护好您的个人信息所采用的安全技术措施。在您使用" + name + "产品和服务前，请您认真阅读并充分理解有关条款。\n为向您提供更加安全、便捷、优质、个性化的服务，" + name + "会在您使用相关功能时申请以下设备权限，并收集相关信息，您可以自主选择是否授权我们收集这些信息，并在您的设备设置中以及app内隐私设置页面查看并管理" + name + "所申请的设备信息。\n1.为保障网络安全、运营安全以及特定场景下进行个性化推送，我们会申请您的设备权限以收集必要的设备信息。\n2.为存储服务日志、安装街机游戏必要插件及游戏存档操作，我们会申请您的设备存储权限。\n3.为向您特定场景下识别账号异常，我们会在您开启位置权限后访问您的位置信息。\n4.为向您提供扫码登录、支付、人脸识别功能，我们会在上述场景中申请开启相机/摄像头。\n5.为向您提供图片、照片或视频上传功能，我们会申请上述权限并将您主动上传的内容存储在我们服务器中。\n6.为向您推送您可能感兴趣的内容或资讯，我们会收集您的软件安装列表信息。");
        // SPAN_INCLUSIVE_EXCLUSIVE widens the span for text inserted at its start but not at its
        // end.
        message.setSpan(new AgreementClickSpan(2, this), i, i2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(message);
        findViewById(R.id.dialogbtn_confirm_input).setOnClickListener(new PrivacyClickListener(this, 0));
        findViewById(R.id.dialogbtn_cancel_input).setOnClickListener(new PrivacyClickListener(this, 1));
    }
}
