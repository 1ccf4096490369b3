/*
 * Builds the profile page: it inflates its binding, pushes one icon below the status bar, and
 * sends every tappable row through a single click handler that opens a screen, starts a share
 * chooser or runs an update check. Most destinations fall back to the login screen when no user is
 * signed in. Two LiveData streams feed the handlers that drive the dot and member status. Each
 * resume repaints the header from the cached user and asks for the union id, whose result comes
 * back through the unionIdMap observer.
 */
package app.applist.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.binding.FragmentMineBinding
import app.helper.ActivityUtils
import app.dialog.LoadingDialog2
import app.toast.ToastUtils
import app.util.AppUtil
import app.util2.AppPreferences
import app.util2.AppUtils
import app.viewmodel.MappingSource
import app.util2.ImageLoaderHelper
import app.util2.StatusBarUtils
import app.viewmodel.ChatViewModel
import app.viewmodel.ConfigRepository
import app.viewmodel.UserInfoViewModel
import com.umeng.analytics.MobclickAgent
import com.syradex.emu.MyApplication
import com.syradex.emu.R
import com.syradex.emu.ui.activity.AboutUsActivity
import com.syradex.emu.ui.activity.ActivityCenterActivity
import com.syradex.emu.ui.activity.FeedbackActivity
import com.syradex.emu.ui.activity.FreeVIPActivity
import com.syradex.emu.ui.activity.MyGiftActivity
import com.syradex.emu.ui.activity.NotificationActivity
import com.syradex.emu.ui.activity.OpenVIPActivity
import com.syradex.emu.ui.activity.PersonalInfoActivity
import com.syradex.emu.ui.activity.RegisterLoginActivity

class MineFragment : BaseFragment() {

    /**
     * Dismissed in onDestroyView so a dialog still showing does not outlive the fragment's views.
     */
    @JvmField var dialog: LoadingDialog2? = null

    /**
     * Scoped to the host activity, so this instance and its result are shared with other fragments
     * of that activity; the two below belong to this fragment alone.
     */
    private val accountViewModel: ChatViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cacheViewModel: ConfigRepository by viewModels()


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every method below relies on the view having been created.
     */
    lateinit var binding: FragmentMineBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        AppUtils.setRoundedBackground(binding.dot, Color.RED)
        // Adds the status bar height to the margin from the layout, e.g. a 16px margin with a 24px
        // bar becomes 40px, so the icon is not drawn under the bar.
        val params = binding.personalInfoIcon.layoutParams as ViewGroup.MarginLayoutParams
        val originalMarginTop = params.topMargin
        params.topMargin = originalMarginTop + StatusBarUtils.getStatusBarHeight(requireContext())
        binding.personalInfoIcon.layoutParams = params
    }


    override fun bindClicks() {
        // The fragment is the listener for all twelve views, and handleClick tells them apart by
        // reference.
        binding.personalInfoIcon.setOnClickListener(this@MineFragment)
        binding.userHeader.constraintRoot.setOnClickListener(this@MineFragment)
        binding.userName.setOnClickListener(this@MineFragment)
        binding.openVip.setOnClickListener(this@MineFragment)
        binding.feedback.setOnClickListener(this@MineFragment)
        binding.checkUpdate.setOnClickListener(this@MineFragment)
        binding.shareApp.setOnClickListener(this@MineFragment)
        binding.aboutUs.setOnClickListener(this@MineFragment)
        binding.activityCenter.setOnClickListener(this@MineFragment)
        binding.freeVip.setOnClickListener(this@MineFragment)
        binding.notification.setOnClickListener(this@MineFragment)
        binding.myGift.setOnClickListener(this@MineFragment)
    }

    override fun observeData() {
        // Each new account result is mapped to a fresh LiveData by MappingSource.KIND_3, and
        // switchMap follows only the latest one; whatever it emits decides the dot through
        // DotVisibilityHandler.
        accountViewModel.result.switchMap { MappingSource.KIND_3.invoke(it) as LiveData<Any?> }.observe(this) {
            DotVisibilityHandler(
                this
            ).invoke(it)
        }
        // Receives the result of loadUnionId, which onResume requests whenever a cached user
        // exists.
        userInfoViewModel.unionIdMap.observe(this) {
            MemberStatusHandler(
                this
            ).invoke(it)
        }
    }

    override fun loadData() {}

    override fun handleClick(v: View) {
        // Branches that do their own work return early, so only a branch that yields an Intent
        // reaches the startActivity call at the end.
        val intent = when {
            // Avatar area, name and info icon all lead to the same place.
            v == binding.userHeader.constraintRoot || v == binding.userName || v == binding.personalInfoIcon -> {
                // When signed out, the login screen opens instead of the target; the VIP,
                // feedback, activity centre, free VIP and gift rows follow the same rule, while
                // about-us and notifications open either way.
                if (AppUtils.isLoggedIn()) {
                    Intent(requireContext(), PersonalInfoActivity::class.java)
                } else {
                    Intent(requireContext(), RegisterLoginActivity::class.java)
                }
            }

            v == binding.openVip -> {
                if (AppUtils.isLoggedIn()) {
                    Intent(requireContext(), OpenVIPActivity::class.java)
                } else {
                    Intent(requireContext(), RegisterLoginActivity::class.java)
                }
            }

            v == binding.feedback -> {
                if (AppUtils.isLoggedIn()) {
                    Intent(requireContext(), FeedbackActivity::class.java)
                } else {
                    Intent(requireContext(), RegisterLoginActivity::class.java)
                }
            }

            // Runs the config load and passes its result to UpdateCheckHandler; no screen is
            // opened from here.
            v == binding.checkUpdate -> {
                //更新
                ConfigRepository.loadConfig().observe(this@MineFragment) { result ->
                    UpdateCheckHandler(this@MineFragment).invoke(result)
                }
                return
            }

            v == binding.shareApp -> {
                // Logs the tap as an analytics event before the share sheet appears.
                MobclickAgent.onEventObject(
                    MyApplication.instance,
                    "click_view_event",
                    mapOf("view_name" to "share_app")
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "分享地址：\n${AppUtil.apkUrl}")
                }

                // startActivity can throw if no app can take the share, e.g.
                // ActivityNotFoundException; the catch shows a failure toast, using the
                // top-activity variant when not on the main thread.
                try {
                    startActivity(Intent.createChooser(shareIntent, "分享"))
                } catch (e: Exception) {
                    if (AppUtils.isOnMainThread()) {
                        ToastUtils.show("分享失败！", 0)
                    } else {
                        ToastUtils.showInActivity(
                            "分享失败！",
                            2,
                            ActivityUtils.getTopActivity()
                        )
                    }
                }

                return
            }

            v == binding.aboutUs -> {
                Intent(requireContext(), AboutUsActivity::class.java)
            }

            v == binding.activityCenter -> {
                if (AppUtils.isLoggedIn()) {
                    Intent(requireContext(), ActivityCenterActivity::class.java)
                } else {
                    Intent(requireContext(), RegisterLoginActivity::class.java)
                }
            }

            v == binding.freeVip -> {
                if (AppUtils.isLoggedIn()) {
                    Intent(requireContext(), FreeVIPActivity::class.java)
                } else {
                    Intent(requireContext(), RegisterLoginActivity::class.java)
                }
            }

            v == binding.notification -> {
                Intent(requireContext(), NotificationActivity::class.java)
            }

            v == binding.myGift -> {
                if (AppUtils.isLoggedIn()) {
                    Intent(requireContext(), MyGiftActivity::class.java)
                } else {
                    Intent(requireContext(), RegisterLoginActivity::class.java)
                }
            }

            else -> {
                // Any other view does nothing.
                return
            }
        }
        startActivity(intent)
    }

    /**
     * Runs on every return to this page, so a sign-in or sign-out done on another screen shows up
     * here.
     */
    override fun onResume() {
        super.onResume()
        //刷新用户信息
        val cachedUser = AppPreferences.getUser()
        // With no cached user, the header falls back to the guest look: default avatar, hidden
        // tag, the register/login label and the default VIP icon, colour and text.
        if (cachedUser == null) {
            binding.userHeader.avatar.setImageResource(R.drawable.favicon)
            binding.userHeader.tag.visibility = View.INVISIBLE
            binding.userName.text = "注册/登陆"
            binding.vipIcon.setImageResource(R.drawable.defaultvip)
            binding.vipTag.setTextColor(resources.getColor(R.color.defaultTextColor))
            binding.vipTag.text = getString(R.string.defaultVipTag)
        } else {
            cachedUser.apply {
                ImageLoaderHelper.instance.loadPreview(
                    AppUtils.getLogoOrEmpty(this),
                    binding.userHeader.avatar
                )
                binding.userName.text = AppUtils.getDisplayName(requireContext(), this)
                // Requested only for a signed-in user; the answer arrives through unionIdMap and
                // MemberStatusHandler.
                userInfoViewModel.loadUnionId()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe call, because dialog stays null unless one was assigned.
        dialog?.dismiss()
    }
}
