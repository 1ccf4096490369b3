/*
 * Handles sign-in with a phone number and an SMS code, and offers WeChat authorization as another
 * route. Clicks go through processClick. In the default mode, a code login writes phoneData, whose
 * switchMap through MappingSource feeds LoginResultHandler. WeChat authorization comes back as a
 * LoginEvent on the EventBus. If that event's user has no phone, the screen switches to mode 1,
 * keeps the openid, and uses the same inputs to bind a phone through loginUnionId. initView must
 * run first, because it sets inputMethodManager and registers with the EventBus that onDestroy
 * unregisters.
 */
package com.syradex.emu.ui.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import app.helper.ActivityUtils
import app.binding.RegisterLoginBinding
import app.event.LoginEvent
import app.eventbus.EventBusUtil
import app.toast.ToastUtils
import app.ui.callbacks.AgreementClickSpan
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.LoginResultCallback
import app.ui.callbacks.LoginResultHandler
import app.util.AppUtil
import app.util2.AppPreferences
import app.util2.AppUtils
import app.viewmodel.MappingSource
import app.viewmodel.UserInfoViewModel

import com.syradex.emu.logic.model.LoginBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterLoginActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_MODE = 0
    }

    private val binding by lazy { RegisterLoginBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<UserInfoViewModel>()
    private val wxApi by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    /**
     * 0 runs register-or-login by code. 1 is set only by onEvent; it sends SMS with "bind" and
     * logs in through loginUnionId with the stored openId.
     */
    private var mode = DEFAULT_MODE
    /**
     * This is the openid of a WeChat user who has no phone. A mode 1 login does nothing while it
     * is null.
     */
    private var openId: String? = null
    lateinit var inputMethodManager: InputMethodManager

    // The same manager under the name LoginResultHandler reads; set together with inputMethodManager.
    @JvmField
    var mInputMethodManager: InputMethodManager? = null

    override fun initData() {
    }

    override fun initListeners() {
        binding.closeBtn.setOnClickListener(this)
        binding.sendCodeBtn.setOnClickListener(this)
        binding.loginBtn.setOnClickListener(this)
        binding.wxLoginBtn.setOnClickListener(this)
    }

    override fun observeData() {
        // Only a non-null result that casts to LoginBean.DataBean is saved and closes the screen.
        // Any other value leaves the activity open and shows no message.
        viewModel.unionIdData.switchMap { MappingSource.unionIdMapping.invoke(it) as LiveData<Result<Any?>> }.observe(this) { result ->
            val user = result.getOrNull()
            if (user != null) {
                AppPreferences.saveUser(user as? LoginBean.DataBean ?: return@observe)
                finish()
            }
        }
        // Each new phone/code map assigned in processClick runs phoneMapping. LoginResultHandler
        // is given this activity so it can reach mInputMethodManager.
        viewModel.phoneData.switchMap(MappingSource.phoneMapping).observe(this, LoginResultHandler(this)::invoke)
    }

    override fun initView() {
        setContentView(binding.root)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // This must follow the line above. LoginResultHandler reads this field and sees null until
        // initView has run.
        mInputMethodManager = inputMethodManager
        EventBusUtil.register(this)
        binding.agreementText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            val text = "我已阅读并同意相关《服务条款》和《隐私政策》"
            val spannable = SpannableString(text).apply {
                // Offsets count chars in text. 10 to 14 covers the four characters inside the
                // first 《》 and 17 to 21 the four inside the second. The end is exclusive, so the
                // brackets stay unlinked. Any change to the text means recounting these.
                setSpan(AgreementClickSpan(0, this@RegisterLoginActivity), 10, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(AgreementClickSpan(1, this@RegisterLoginActivity), 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            setText(spannable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        // The send-code button may hold a running countdown. Cancelling it stops ticks once the
        // screen is destroyed.
        binding.sendCodeBtn.countDownTimer?.cancel()
    }

    /**
     * Events arrive on the main thread, so the binding views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // Events of any other type are ignored. With no phone, the screen switches to bind mode
        // and hides WeChat login so that flow cannot be started again. With a phone, the user is
        // saved and the screen closes.
        if (event.type == 3) {
            val user = event.data
            if (TextUtils.isEmpty(user.phone)) {
                openId = user.openid
                mode = 1
                binding.tipText.text = "为了您的账户安全，请绑定手机号"
                binding.loginBtn.text = "登陆"
                binding.wxLoginBtn.visibility = View.GONE
            } else {
                AppPreferences.saveUser(user)
                finish()
            }
        }
    }

    override fun processClick(v: View) {
        when (v) {
            binding.closeBtn -> finish()

            binding.sendCodeBtn -> {
                val text = binding.phoneInput.text
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                val phone = text.toString()
                // The same button asks for a code of a different kind depending on mode. Any other
                // mode value sends nothing.
                when (mode) {
                    DEFAULT_MODE -> viewModel.sendSms(phone, "register")

                    1 -> viewModel.sendSms(phone, "bind")
                }
            }

            binding.loginBtn -> {
                val phoneText = binding.phoneInput.text
                if (TextUtils.isEmpty(phoneText)) {
                    ToastUtils.show("请输入手机号")
                    return
                }
                val codeText = binding.codeInput.text
                if (TextUtils.isEmpty(codeText)) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                val isChecked = binding.agreementCheck.isChecked
                if (!isChecked) {
                    ToastUtils.show("请先阅读并同意相关《服务条款》和《隐私政策》")
                    return
                }
                when (mode) {
                    DEFAULT_MODE -> {
                        MobclickAgent.onEventObject(
                            ActivityUtils.getTopActivity(),
                            "click_register_login",
                            mapOf("page" to "RegisterLoginActivity")
                        )
                        // Assigning the value is what fires the phoneMapping switchMap set up in
                        // observeData. The map carries the keys phone and code.
                        viewModel.phoneData.value =
                            mapOf("phone".to(phoneText.toString()), "code".to(codeText.toString()))
                    }

                    // A fresh LiveData is observed on every tap. Nothing happens while openId is
                    // null.
                    1 -> openId?.let {
                        viewModel.loginUnionId(
                            AppUtils.generateToken(),
                            phoneText.toString(),
                            codeText.toString(),
                            it
                        ).observe(this, LoginResultCallback(this)::invoke)
                    }
                }
            }

            binding.wxLoginBtn -> {
                if (binding.agreementCheck.isChecked) {
                    AppUtil.selectedIndex = 3
                    val req = SendAuth.Req().apply {
                        scope = "snsapi_userinfo"
                        // The current time in milliseconds becomes the state string, so each
                        // request carries a different value.
                        state = "" + System.currentTimeMillis()
                    }
                    wxApi.sendReq(req)
                } else {
                    // The same warning is shown directly on the main thread, and otherwise through
                    // the top activity.
                    if (AppUtils.isMainThread()) {
                        ToastUtils.show("请先阅读并同意相关《服务条款》和《隐私政策》", 0)
                    } else {
                        ToastUtils.showInActivity(
                            "请先阅读并同意相关《服务条款》和《隐私政策》",
                            2,
                            ActivityUtils.getTopActivity()
                        )
                    }
                }
            }
        }
    }
}
