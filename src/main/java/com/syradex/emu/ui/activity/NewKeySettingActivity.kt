/*
 * Lets the user lay out on-screen overlay keys for one game and save them as a key config file. On
 * start, loadConfig reads either the saved per-game config or a default retropad cfg from public
 * storage into NewKeyBean records. addKeyViews then turns each record into an ImageView with
 * StyledLayoutParams on the root layout. keyBeans is filled only by loadConfig and read by
 * addKeyViews, so loadConfig must run first. keyViews holds every key view on screen, and it is
 * what the save, reset and delete buttons walk; saving writes fixed header entries plus one desc
 * entry per key and closes the activity.
 */
package com.syradex.emu.ui.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.binding.KeySettingBinding
import app.helper.ActivityUtils
import app.dialog.KeyComboDialog
import app.dialog.RockerSettingDialog
import app.dialog.StyledLayoutParams
import app.toast.ToastUtils
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.KeyLayoutTouchListener
import app.ui.callbacks.KeySettingFactory
import app.util2.AppUtils
import app.viewmodel.AboutViewModel
import com.syradex.emu.R
import com.syradex.emu.logic.model.NewKeyBean
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

class NewKeySettingActivity : BaseActivity() {

    val viewModel by viewModels<AboutViewModel>()

    /**
     * Set from the "game_id" extra in initContent and read by loadData, so reading it before
     * initContent throws.
     */
    lateinit var mGameId: String
    /**
     * Only "gba" selects retropad-gba.cfg; any other value, null included, selects retropad.cfg.
     */
    var emuType: String? = null

    val keyBeans = ArrayList<NewKeyBean>()
    /**
     * Key views in insertion order; save numbers the desc entries in this order.
     */
    @JvmField
    val keyViews = ArrayList<ImageView>()

    /**
     * Changed only when an analog_left bean is added: false when that bean has no overlay image.
     * Without such a bean it keeps its previous value.
     */
    @JvmField
    var hasAnalogOverlay = true //用于预检左摇杆是否图像

    val binding by lazy { KeySettingBinding.inflate(layoutInflater) }

    /**
     * Whether this file exists decides whether loadConfig(false) reads it or falls back to the
     * default cfg; save overwrites it.
     */
    val configFile by lazy { KeySettingFactory(this, 1).invoke() as File }

    val rockerSettingDialog by lazy { RockerSettingDialog(this) }

    // The rocker dialog and the key-combo dialog under the names the key touch handler reads
    // (KeyLayoutTouchListener: getOverlayStore(), actionLoader).
    val overlayStore: RockerSettingDialog
        get() = rockerSettingDialog
    /**
     * Lazy, so the combo dialog is built only when first read.
     */
    @JvmField
    val actionLoader: Lazy<KeyComboDialog> = lazy { KeyComboDialog(this) }

    /**
     * Background for keys created with the add button.
     */
    val newKeyDrawable by lazy {
        BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.ic_key_new))
    }

    /**
     * Set as the image over each removable key's background while delete mode is on.
     */
    val deleteDrawable by lazy {
        BitmapDrawable(resources, BitmapFactory.decodeResource(resources, R.drawable.ic_key_delete))
    }

    override fun initViews() {}

    override fun loadData() {
        viewModel.getMediaOverlay(mGameId).observe(this) {}
    }

    override fun setListeners() {
        binding.btnSave.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
    }

    override fun initContent() {
        setContentView(binding.root)

        // The !! throws if the intent has no "game_id" extra.
        mGameId = intent.getStringExtra("game_id")!!
        emuType = intent.getStringExtra("emu_type")
        //加载已存在的按键配置
        loadConfig(false)
        //根据keyBeans添加按键图像
        addKeyViews()
    }

    fun addKeyViews() {
        // Keys with func "analog_left" or the literal string "null" share one listener, whose
        // keyViews map holds all of them. Every other key gets its own listener holding only that
        // key.
        var sharedListener: KeyLayoutTouchListener? = null
        keyBeans.forEach { bean ->
            val iv = ImageView(this) //添加按键图像
            val params = StyledLayoutParams().apply {
                mode = -2
                func = bean.func
                centerX = bean.centerX
                centerY = bean.centerY
                shape = bean.shape
                widthProportion = bean.widthProportion
                heightProportion = bean.heightProportion
                overlay = bean.overlay
                other = bean.other
            }
            // The background comes from the bean's overlay name, which may be null.
            iv.background = ActivityUtils.loadOverlay(this, bean.overlay)
            iv.scaleType = ImageView.ScaleType.FIT_XY

            if (bean.func == "analog_left" || bean.func == "null") {
                if (sharedListener == null) {
                    sharedListener = KeyLayoutTouchListener(this)
                }
                sharedListener!!.keyViews[iv] = params
                iv.setOnTouchListener(sharedListener)
            } else {
                val listener = KeyLayoutTouchListener(this)
                listener.keyViews[iv] = params
                iv.setOnTouchListener(listener)
            }

            binding.root.addView(iv, params)
            keyViews.add(iv)

            if (bean.func == "analog_left") {
                hasAnalogOverlay = bean.overlay != null
            }
        }
    }

    override fun processClick(v: View) {
        val container = binding.root
        val views = keyViews
        when (v) {
            binding.btnSave -> {//保存按键配置到配置文件
                val content = StringBuilder()
                content.append("overlays = 1\n")
                content.append("\n")
                content.append("overlay0_normalized = true\n")
                content.append("overlay0_full_screen = true\n")
                content.append("overlay0_alpha_mod = 2.0\n")
                content.append("overlay0_name = \"landscape\"\n")
                content.append("\n")
                // desc0 to desc2 are fixed, so key entries start at index 3, the same index
                // loadConfig starts scanning from.
                content.append("overlay0_desc0 = \"overlay_next_ui,0.91458,0.11574,radial,0.0225,0.03\"\n")
                content.append("overlay0_desc0_overlay = setting.png\n")
                content.append("overlay0_desc1 = \"select,0.04,0.15,rect,0.0357,0.035\"\n")
                content.append("overlay0_desc1_overlay = select.png\n")
                content.append("overlay0_desc2 = \"start,0.04,0.25,rect,0.0357,0.035\"\n")
                content.append("overlay0_desc2_overlay = start.png\n")
                var index = 3
                views.forEach { view ->
                    val params = view.layoutParams as StyledLayoutParams
                    // Views whose func is still null write nothing and do not use up an index.
                    // Keys from the add button start this way.
                    if (params.func == null) return@forEach
                    content.append("overlay0_desc%d".format(index)).append(" = \"")
                    content.append(params.func).append(',')
                    // The US symbols keep '.' as the decimal separator in any locale; for example,
                    // 0.914583 is written as "0.91458" and 0.5 as "0.5".
                    content.append(decimalFormat.format(params.centerX))
                        .append(',')
                    content.append(decimalFormat.format(params.centerY))
                        .append(',')
                    content.append(params.shape).append(',')
                    content.append(decimalFormat.format(params.widthProportion))
                        .append(',')
                    content.append(decimalFormat.format(params.heightProportion))
                        .append('\"').append('\n')
                    if (params.overlay != null) {
                        content.append("overlay0_desc%d_overlay".format(index))
                            .append(" = ")
                            .append(params.overlay).append('\n')
                    }
                    // Extra lines were stored under the key's old index. The regex renumbers them,
                    // so a key read as desc7 and saved as desc4 has "overlay0_desc7_x = 1" written
                    // as "overlay0_desc4_x = 1". Each stored line already ends in '\n'.
                    params.other?.let { content.append(it.replace(Regex("overlay0_desc\\d+"), "overlay0_desc$index")) }
                    index++
                }
                // After the loop, index is the number of descs written: with two keys it is 5,
                // covering desc0 to desc4.
                content.append("\noverlay0_descs = ").append(index)
                // Any write error is dropped silently, and the activity still finishes.
                try {
                    if (configFile.exists()) configFile.delete()
                    configFile.createNewFile()
                    FileWriter(configFile).apply {
                        write(content.toString())
                        close()
                    }
                } catch (_: Exception) {
                }
                finish()
            }
            binding.btnReset -> {//恢复默认按键配置
                // Old views are removed from both the layout and the list first, so the default
                // keys do not stack on top of them. loadConfig(true) ignores the saved file.
                views.forEach { container.removeView(it) }
                views.clear()
                loadConfig(true)
                addKeyViews()
            }
            binding.btnAdd -> {//添加按键
                val iv = ImageView(this)
                // A new key starts at the screen centre as a radial shape with no func, so save
                // skips it until a func is set.
                val params = StyledLayoutParams().apply {
                    mode = -2
                    centerX = 0.5f
                    centerY = 0.5f
                    shape = "radial"
                    widthProportion = 0.0675f
                    heightProportion = 0.09f
                }
                iv.background = newKeyDrawable
                iv.scaleType = ImageView.ScaleType.FIT_XY
                val listener = KeyLayoutTouchListener(this)
                listener.keyViews[iv] = params
                iv.setOnTouchListener(listener)
                container.addView(iv, params)
                views.add(iv)
            }
            binding.btnDelete -> {//删除按键
                // The button text holds the mode. The first press puts deleteDrawable on every key
                // except analog_left and "null"; the next press clears those images.
                if (binding.btnDelete.text == "删除") {
                    binding.btnDelete.text = "完成"
                    views.forEach {
                        val params = it.layoutParams as StyledLayoutParams
                        if (params.func == "analog_left" || params.func == "null") return@forEach
                        it.setImageDrawable(deleteDrawable)
                    }
                } else {
                    binding.btnDelete.text = "删除"
                    views.forEach {
                        val params = it.layoutParams as StyledLayoutParams
                        if (params.func == "analog_left" || params.func == "null") return@forEach
                        it.setImageDrawable(null)
                    }
                }
            }
        }
    }

    /**
     * 加载按键配置：loadDefaultCfg为true或配置文件不存在时加载默认的retropad配置，否则加载已保存的配置文件。
     */
    fun loadConfig(loadDefaultCfg: Boolean) {
        // Cleared first, so a reset does not append to the keys already loaded.
        keyBeans.clear()
        val cfgFile: File
        if (loadDefaultCfg) {
            cfgFile = Environment.getExternalStoragePublicDirectory(
                if (emuType != "gba") "Roms/.lib/flat/retropad.cfg"
                else "Roms/.lib/flat/retropad-gba.cfg"
            )
        } else {
            if (configFile.exists()) {
                cfgFile = configFile
            } else {
                //加载原版配置
                cfgFile = Environment.getExternalStoragePublicDirectory(
                    if (emuType != "gba") "Roms/.lib/flat/retropad.cfg"
                    else "Roms/.lib/flat/retropad-gba.cfg"
                )
            }
        }
        if (cfgFile.exists()) {
            val content = ArrayList<String>()
            try {
                // Read errors are swallowed, so a file that cannot be read gives the same result
                // as an empty one.
                BufferedReader(InputStreamReader(FileInputStream(cfgFile))).use {
                    while (true) {
                        val line = it.readLine() ?: break
                        content.add(line)
                    }
                }
            } catch (_: Exception) {
            }

            // Each pass scans every line for entries of one index, starting at 3. The first index
            // with no matching line ends loading, so a gap such as desc3, desc4, desc6 loads only
            // desc3 and desc4.
            var index = 3
            while (index < Int.MAX_VALUE) {
                // Matches lines like overlay0_desc3 = "a,0.1,0.2,radial,0.05,0.06", where the
                // quoted value holds only word characters, commas, dots and '|'.
                val keyDescPattern = Pattern.compile(//"overlay0_desc(index)"正则式
                    String.format("^overlay0_desc%d\\s*=\\s*\"[\\w,.|]+\"\$", index)
                )
                // The image name must be lowercase letters followed by .png, .jpg or .jpeg; other
                // names fall through to the contains branch.
                val keyImmPattern = Pattern.compile(//"overlay0_desc(index)_overlay"正则式
                    String.format(
                        "^overlay0_desc%d_overlay\\s*=\\s*[a-z]+\\.(png|jpg|jpeg)\$", index
                    )
                )
                // Lines that contain this prefix but match neither pattern are collected into
                // other, each ending in '\n'.
                val keyDescPrefix = String.format("overlay0_desc%d", index)
                var bean: NewKeyBean? = null
                content.forEachIndexed { _, string ->
                    when {
                        keyDescPattern.matcher(string).matches() -> {//desc描述
                            if (bean == null) bean = NewKeyBean()
                            val line =
                                string.substring(string.indexOf('\"', 0) + 1, string.lastIndexOf('\"'))
                            val values = line.split(',')
                            // Fields are set only when there are exactly six values. A bad number
                            // stops at that field, and the fields already set keep their values.
                            if (values.size == 6) {
                                try {
                                    bean!!.func = values[0] //按键功能
                                    bean!!.centerX = values[1].toFloat()
                                    bean!!.centerY = values[2].toFloat()
                                    bean!!.shape = values[3]
                                    bean!!.widthProportion = values[4].toFloat()
                                    bean!!.heightProportion = values[5].toFloat()
                                } catch (_: NumberFormatException) {
                                }
                            }
                        }
                        keyImmPattern.matcher(string).matches() -> {//overlay图像
                            if (bean == null) bean = NewKeyBean()
                            // nativePattern pulls the file name out of the line, such as "a.png"
                            // from "overlay0_desc3_overlay = a.png".
                            bean!!.overlay = nativePattern.find(string)?.value //图名称
                        }
                        string.contains(keyDescPrefix) -> {//其它字段
                            if (bean == null) bean = NewKeyBean()
                            bean!!.other =
                                if (bean!!.other == null) string + '\n' else bean!!.other + string + '\n'
                        }
                    }
                }
                // No line for this index was found, so there are no more keys.
                if (bean == null) break
                keyBeans.add(bean!!)
                index++
            }
        } else {
            // The toast call depends on whether this runs on the main thread; off it, the toast
            // goes through the top activity.
            if (AppUtils.isOnMainThread()) {
                ToastUtils.show("未找到按键配置文件！", 0)
            } else {
                ToastUtils.showInActivity("未找到按键配置文件！", 2, ActivityUtils.getTopActivity())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the layout goes full screen and the navigation and status bars stay
        // hidden after each resume.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    companion object {
        /**
         * Used by loadConfig to pull image names out of _overlay lines.
         */
        val nativePattern = Regex("[a-z]+\\.(png|jpg|jpeg)")
        /**
         * Up to five decimal places with no trailing zeros, used for every number save writes.
         */
        val decimalFormat = DecimalFormat("#.#####", DecimalFormatSymbols(Locale.US))
    }

}
