/*
 * Shows the logged-in user's profile and turns taps on its rows into an avatar change, a nickname
 * edit, WeChat binding, real-name verification or logout. initView copies the stored user into
 * mUser, which processClick reads later, so initView has to run before clicks are handled. An
 * image chosen on another screen returns through onActivityResult under request code 768 and goes
 * on to ClipPictureActivity through cropLauncher, with headerFile as the crop target. observeData
 * maps three view-model LiveData streams and hands their values to callbacks built around this
 * activity.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import app.applist.ui.FunctionObserver;

import app.ui.callbacks.AvatarUploadCallback;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.PersonalInfoLazyInit;
import app.ui.callbacks.PersonalInfoResultCallback;
import app.ui.callbacks.ViewModelFactoryLambda;
import callback.ResultDispatcher;
import app.util.AppUtil;
import app.helper.ActivityUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import app.binding.ActivityPersonalInfoBinding;
import app.dialog.InputDialog;
import livedata.LiveDataTransforms;
import kotlin.jvm.internal.Reflection;
import app.toast.ToastUtils;
import app.util2.AppPreferences;
import app.util2.AppUtils;
import app.util2.ImageLoaderHelper;
import app.util2.AesEncryptor;
import app.viewmodel.AvatarUploader;
import app.viewmodel.MappingSource;
import app.viewmodel.UserInfoViewModel;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.LoginBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class PersonalInfoActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    // The same index under the name the activity-result callback reads (DispatchListener).
    public static final int DEFAULT_CODE = 0;

    /**
     * Built on the first getBinding call by PersonalInfoLazyInit with selector 1; the same
     * initializer class builds dialogLazy with 2 and wxApiLazy with 0.
     */
    public final Lazy bindingLazy;
    public final Lazy dialogLazy;
    /**
     * Resolves UserInfoViewModel on the first getViewModel call from the store, factory and
     * creation-extras producers passed in the constructor.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Every crop request names this same path under external storage as its output.
     */
    public final File headerFile;
    public final ActivityResultLauncher<Intent> cropLauncher;
    /**
     * Null until initView runs; the WeChat branch of processClick dereferences it without a check.
     */
    public LoginBean.DataBean mUser;
    public String unionId;
    // The nickname last sent to the server; shown and stored once the server accepts it.
    public String newUsername;
    public final Lazy wxApiLazy;

    public PersonalInfoActivity() {
        this.bindingLazy = LazyKt.lazy(new PersonalInfoLazyInit(this, 1));
        this.dialogLazy = LazyKt.lazy(new PersonalInfoLazyInit(this, 2));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), new ViewModelFactoryLambda(this, 5), new ViewModelFactoryLambda(this, 4), new ComponentCreationExtrasLambda(this, 2));
        this.headerFile = new File(Environment.getExternalStorageDirectory(), "Roms/header.jpg");
        // Registering during construction meets the androidx rule that result launchers be
        // registered before the activity is started; results go to ResultDispatcher with selector
        // 19.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultDispatcher(19, this));
        this.cropLauncher = launcher;
        this.unionId = "";
        this.wxApiLazy = LazyKt.lazy(new PersonalInfoLazyInit(this, 0));
    }

    /**
     * Makes the activity the listener for the back arrow, four rows and the logout button;
     * processClick tells these six views apart by reference.
     */
    @Override
    public final void bindClickListeners() {
        ((ImageView) this.getBinding().toolbar.rootLayout).setOnClickListener(this);
        this.getBinding().avatarItem.setOnClickListener(this);
        this.getBinding().nameItem.setOnClickListener(this);
        this.getBinding().wechatItem.setOnClickListener(this);
        this.getBinding().realNameItem.setOnClickListener(this);
        this.getBinding().logoutButton.setOnClickListener(this);
    }

    public final ActivityPersonalInfoBinding getBinding() {
        return (ActivityPersonalInfoBinding) this.bindingLazy.getValue();
    }

    public final UserInfoViewModel getViewModel() {
        return (UserInfoViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initView() {
        setContentView(this.getBinding().root);
        ((TextView) this.getBinding().toolbar.thirdView).setText("个人信息");
        // requireNonNull throws when no user is stored, so this screen only works after a login.
        LoginBean.DataBean user = AppPreferences.getUser();
        Objects.requireNonNull(user);
        this.mUser = user;
        ImageLoaderHelper loader = ImageLoaderHelper.instance;
        AesEncryptor utils = AppUtils.cipher;
        String avatarUrl = AppUtils.getLogoOrEmpty(user);
        ImageView avatarView = this.getBinding().personalInfoAvatarIV;
        loader.loadPreview(avatarUrl, avatarView);
        TextView nameText = this.getBinding().nameText;
        nameText.setText(AppUtils.getDisplayName(this, this.mUser));
        TextView phoneText = this.getBinding().phoneText;
        // Stays null when no phone, or one too short to mask, is stored, and setText(null) leaves
        // the field empty.
        String maskedPhone = null;
        String phone = this.mUser.getPhone();
        // Example: 12345678901 keeps 123 and, from index 7, 8901, giving 123****8901; a
        // seven-digit number keeps only its first three digits before the stars.
        if (phone != null && phone.length() >= 7) {
            // Hides the middle digits of the phone number
            String head = phone.substring(0, 3);
            String tail = phone.substring(7);
            maskedPhone = head + "****" + tail;
        }
        phoneText.setText(maskedPhone);
    }

    @Override
    public final void observeData() {
        // tabData feeds PersonalInfoResultCallback with selector 0, inviteData feeds
        // AvatarUploadCallback and noticeData feeds selector 1; each observer is tied to this
        // activity's lifecycle and is removed when the activity is destroyed.
        LiveDataTransforms.map(this.getViewModel().tabData, AvatarUploader.INSTANCE).observe(this, new FunctionObserver(19, new PersonalInfoResultCallback(this, 0)));
        LiveDataTransforms.map(this.getViewModel().inviteData, MappingSource.KIND_8).observe(this, new FunctionObserver(19, new AvatarUploadCallback(this)));
        LiveDataTransforms.map(this.getViewModel().noticeData, MappingSource.KIND_10).observe(this, new FunctionObserver(19, new PersonalInfoResultCallback(this, 1)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 768 with a non-null Intent is handled; any other result stops after
        // the super call.
        if (requestCode == 768 && data != null) {
            ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
            // Only the first path in select_result is cropped; further entries are ignored, and an
            // empty or missing list starts nothing.
            if (arrayList != null && !arrayList.isEmpty()) {
                Intent cropIntent = new Intent(this, ClipPictureActivity.class);
                String item = arrayList.get(0);
                cropIntent.putExtra("image_path_original", item);
                File fileHeaderFile = this.headerFile;
                cropIntent.putExtra("image_path_after_crop", fileHeaderFile.getPath());
                // The crop screen's result comes back through the launcher's ResultDispatcher, not
                // through this method.
                this.cropLauncher.launch(cropIntent);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Checks v by reference against each bound view in turn and stops at the first match; a view
     * matching none does nothing.
     */
    public void processClick(View v) {
        if (v == (ImageView) this.getBinding().toolbar.rootLayout) {
            finish();
            return;
        }
        if (v == this.getBinding().avatarItem) {
            AesEncryptor utils = AppUtils.cipher;
            // The avatar flow continues in PersonalInfoResultCallback with selector 2, passed here
            // as the follow-up to the storage and camera permission request.
            AppUtils.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" }, "修改头像", "存储、相机", new PersonalInfoResultCallback(this, 2));
            return;
        }
        if (v == this.getBinding().nameItem) {
            ((InputDialog) this.dialogLazy.getValue()).show();
            return;
        }
        if (v == this.getBinding().wechatItem) {
            String openid = this.mUser.getOpenid();
            // A non-empty openid counts as already bound, so only a toast is shown: directly on
            // the main thread, otherwise posted to the main handler.
            if (openid != null && openid.length() != 0) {
                AesEncryptor utils = AppUtils.cipher;
                if (AppUtils.isOnMainThread()) {
                    MyApplication app = MyApplication.instance;
                    ToastUtils.show("已绑定微信号", 0);
                    return;
                }
                MyApplication app = MyApplication.instance;
                ToastUtils.postToast("已绑定微信号", 2, ActivityUtils.getMainHandler());
                return;
            }
            // With no openid, a WeChat auth request is sent for the snsapi_userinfo scope, with
            // the current time in milliseconds as its state string; the static selectedIndex is
            // set to 1 first.
            AppUtil.selectedIndex = 1;
            SendAuth.Req req = new SendAuth.Req();
            final long time = System.currentTimeMillis();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(time);
            ((IWXAPI) this.wxApiLazy.getValue()).sendReq(req);
            return;
        }
        if (v == this.getBinding().realNameItem) {
            startActivity(new Intent(this, RealNameCertificationActivity.class));
            return;
        }
        if (v == this.getBinding().logoutButton) {
            MyApplication app = MyApplication.instance;
            // Logout sends its analytics event first, then clears the stored user, removes
            // union_id (putString with null removes the key, and apply writes in the background),
            // resets ArcadeActivity.isAdLoaded and closes the screen.
            MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_quick_login", AppUtil.pairToMap(new Pair("page", "PersonalInfoActivity")));
            AppPreferences.saveUser(null);
            AppPreferences.prefs.edit().putString("union_id", null).apply();
            ArcadeActivity.isAdLoaded = false;
            finish();
        }
    }

    @Override
    public final void trackPageOpen() {
        MyApplication app = MyApplication.instance;
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "open_personal_info", AppUtil.pairToMap(new Pair("page", "PersonalInfoActivity")));
    }
}
