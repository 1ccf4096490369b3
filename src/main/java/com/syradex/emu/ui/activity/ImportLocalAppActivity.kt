/*
 * Scans a Roms folder on external storage for ROM files, lists the matches as selectable rows and
 * imports the chosen ones into AppRepository. A scan walks Roms/<platform>/<game>/, stores each
 * matching file path in romPaths under its game folder name, and sends the comma-joined folder
 * names to scanViewModel. That view model's result is mapped through MappingSource.KIND_2 and
 * handed to ImportLocalAppsTask, which reads binding, adapter and scanStarted(). The adapter
 * reports selected and total counts, which set the select-all divider and the import button text,
 * and processClick branches on that text. Two icon animators spin from initView until onDestroy.
 */
package com.syradex.emu.ui.activity

import app.ui.adapter.GameListAdapter4
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.ImportLocalAppFinishTask
import app.ui.callbacks.ImportLocalAppsTask
import org.greenrobot.eventbus.EventBus
import com.umeng.analytics.MobclickAgent
import com.syradex.emu.MyApplication
import com.syradex.emu.logic.database.App
import app.dao.AppRepository
import app.binding.AppListBinding2
import event.DownloadEvent
import ext.openWebPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.AppUtil
import app.viewmodel.AppIdViewModel
import app.viewmodel.MappingSource
import app.viewmodel.NameViewModel
import com.syradex.emu.logic.model.AppListBean
import java.io.File

class ImportLocalAppActivity : BaseActivity() {

    lateinit var mBinding: AppListBinding2
    private lateinit var mImportLocalAppAdapter: GameListAdapter4

    private var scanAnimator: ObjectAnimator? = null
    private var progressAnimator: ObjectAnimator? = null
    private var scanStartTime = 0L

    private val handler = Handler()

    private val scanViewModel: NameViewModel by viewModels()
    private val importViewModel: AppIdViewModel by viewModels()

    // 注册 ActivityResultLauncher
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A successful return from SelectFileActivity triggers a full rescan through initData.
            initData()
        }
    }

    private val romDir = File(Environment.getExternalStorageDirectory(), "Roms")
    /**
     * Maps a game folder name to the path of its ROM file. scanRomFolders fills it and
     * importSelectedApps reads it, so a scan must run before an import.
     */
    private val romPaths = mutableMapOf<String, String>()

    private val spinAnimator by lazy {
        ObjectAnimator.ofFloat(mBinding.loadingIconView, "rotation", 0f, 360f)
    }

    /**
     * Posted from initView, so the scanning panel is shown on the next pass of the main loop
     * rather than during view setup.
     */
    private val scanTask = Runnable {
        mBinding.importLocalAppScanning.visibility = View.VISIBLE
    }

    companion object {
        const val NONE = 0

        // The import of the selected rows as the import continuation calls it (ImportLocalAppContinuation).
        @JvmStatic
        suspend fun importSelectedApps(activity: ImportLocalAppActivity) = activity.importSelectedApps()
    }

    // The binding and the adapter under the names the import tasks read (ImportLocalAppsTask).
    val binding: AppListBinding2
        get() = mBinding
    val adapter: GameListAdapter4
        get() = mImportLocalAppAdapter
    // When the scan started, under the name the scan result task reads (ImportLocalAppsTask, through
    // app/ui/callbacks/ScreenMembers.kt's scanStartTime).
    fun scanStarted() = scanStartTime

    /**
     * Rows are handled one at a time. Each row is saved on the IO dispatcher before its
     * DownloadEvent is posted. romPath is looked up by the row's sourceurl and is null when no
     * scanned folder name equals it.
     */
    private suspend fun importSelectedApps() {
        val selectedApps = mImportLocalAppAdapter.currentList.filter({ row -> row.isSelected })
        selectedApps.forEach { app ->
            app.appStatus = 5
            app.progress = 100f
            app.saveTime = "" + System.currentTimeMillis()
            app.romPath = romPaths[app.sourceurl]
            withContext(Dispatchers.IO) { AppRepository.save(app) }
            EventBus.getDefault().post(DownloadEvent(app))
        }
    }

    /**
     * Records the start time before scanning, so ImportLocalAppsTask can measure the time against
     * scanStarted().
     */
    override fun initData() {
        scanStartTime = System.currentTimeMillis()
        scanViewModel.uploadOldNames(scanRomFolders())
    }

    override fun initListeners() = with(mBinding) {
        logoView.setOnClickListener(this@ImportLocalAppActivity)
        actionIconView.setOnClickListener(this@ImportLocalAppActivity)
        backView.setOnClickListener(this@ImportLocalAppActivity)
        emptyIconView.setOnClickListener(this@ImportLocalAppActivity)
        adapterTag.root.setOnClickListener(this@ImportLocalAppActivity)
        importLocalAppManually.setOnClickListener(this@ImportLocalAppActivity)
        emptyTextView.setOnClickListener(this@ImportLocalAppActivity)
        divider.setOnClickListener(this@ImportLocalAppActivity)
    }

    /**
     * With switchMap, each new scan result replaces the previously mapped LiveData. Each emission
     * launches a new ImportLocalAppsTask in lifecycleScope, and those tasks are cancelled when the
     * activity is destroyed.
     */
    override fun observeData() {
        scanViewModel.result
            .switchMap { MappingSource.KIND_2.invoke(it) as LiveData<Result<AppListBean>> }
            .observe(this) { result -> lifecycleScope.launch { ImportLocalAppsTask(this@ImportLocalAppActivity, result).run() } }
    }

    override fun initView() {
        mBinding = AppListBinding2.inflate(layoutInflater)

        setContentView(mBinding.root)
        val lm1 = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = lm1
        // The callback gets counts as untyped values and casts them to Int. For example, 3 of 3
        // selected marks the divider and shows "导入(已选3项)". Zero rows shows "手动导入". Rows present
        // but none selected shows "导入(已选0项)", which processClick treats as a no-op.
        mImportLocalAppAdapter = GameListAdapter4(this@ImportLocalAppActivity) { s, t -> val selected = s as Int; val total = t as Int
            with(mBinding) {
                divider.isSelected = total > 0 && selected == total
                importLocalAppManually.text = if (total == 0) "手动导入" else "导入(已选${selected}项)"
            }
        }
        mBinding.recyclerView.adapter = mImportLocalAppAdapter

        handler.post(scanTask)

        // 开始旋转动画
        scanAnimator = ObjectAnimator.ofFloat(mBinding.searchIconView, "rotation", 0f, 360f).apply {
            // One turn takes 3.6 s here and 4.8 s for the filter icon, so the two icons rotate out
            // of step. Both repeat until they are cancelled in onDestroy.
            duration = 3600
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
        progressAnimator = ObjectAnimator.ofFloat(mBinding.filterIconView, "rotation", 0f, 360f).apply {
            duration = 4800
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Removes the pending scanTask and cancels the animators, so neither touches the views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(scanTask)
        spinAnimator.cancel()

        // 停止动画
        scanAnimator?.cancel()
        progressAnimator?.cancel()
    }

    /**
     * Returns "" when Roms is missing. In that case romPaths is not cleared and keeps any earlier
     * entries. The returned string ends with a comma, for example "Zelda,Mario,".
     */
    fun scanRomFolders(): String {
        // 目录结构：Roms/平台目录/游戏目录/以游戏目录名开头的ROM文件
        if (!romDir.exists() || !romDir.isDirectory) return ""
        romPaths.clear()
        val folderNames = StringBuilder()

        AppUtil.platformCodes.forEach { platformCode ->
            val platformDir = File(romDir, platformCode)
            if (platformDir.exists() && platformDir.isDirectory) {
                // A null listing skips this platform only. The return@forEach acts like continue.
                val gameFolders = platformDir.listFiles() ?: return@forEach
                gameFolders.forEach { gameFolder ->
                    val romFiles = gameFolder.listFiles() ?: return@forEach
                    romFiles.forEach { file ->
                        if (file.name.startsWith(gameFolder.name, true) && AppUtil.romExtensions.any { ext -> file.name.contains(ext) }) {
                            // Game folders with the same name under different platforms share one
                            // key, so the later platform in platformCodes wins.
                            romPaths[gameFolder.name] = file.path
                            folderNames.append(gameFolder.name).append(",")
                        }
                    }
                }
            }
        }
        return folderNames.toString()
    }

    /**
     * Views are matched by identity against the binding's views. Unmatched views fall through to
     * the else branch and do nothing.
     */
    override fun processClick(v: View) {
        when {
            v === mBinding.logoView -> finish()

            v === mBinding.actionIconView -> {
                MobclickAgent.onEvent(MyApplication.context, "click_tutorial")
                openWebPage("教程", AppUtil.tutorialUrl)
            }

            v === mBinding.backView -> {
                val intent = Intent(this, SelectFileActivity::class.java)
                filePickerLauncher.launch(intent)
            }

            // Resets the panels to the scanning state before rescanning, so the result or empty
            // views from the previous scan are hidden.
            v === mBinding.emptyIconView -> {
                mBinding.importLocalAppScanning.visibility = View.VISIBLE
                mBinding.importLocalAppResult.visibility = View.GONE
                mBinding.importLocalAppNoContent.visibility = View.GONE
                mBinding.importLocalAppManually.visibility = View.GONE
                // 重新扫描ROM文件夹
                scanStartTime = System.currentTimeMillis()
                scanViewModel.uploadOldNames(scanRomFolders())
            }

            v === mBinding.adapterTag.searchEntry -> {
                val intent = Intent(this, SearchActivity::class.java)
                startActivity(intent)
            }

            // The branch depends on the exact text that the adapter callback writes to this
            // button, so changing either string means changing both.
            v === mBinding.importLocalAppManually -> {
                when (mBinding.importLocalAppManually.text) {
                    "手动导入" -> {
                        val intent = Intent(this, SelectFileActivity::class.java)
                        filePickerLauncher.launch(intent)
                    }
                    "导入(已选0项)" -> {
                    }
                    else -> {
                        // 开始导入
                        MobclickAgent.onEventObject(
                            MyApplication.context,
                            "click_import",
                            mapOf("page" to "ImportLocalAppActivity")
                        )
                        // Runs in lifecycleScope, so the import stops if the activity is
                        // destroyed.
                        lifecycleScope.launch { ImportLocalAppFinishTask(this@ImportLocalAppActivity).run() }
                    }
                }
            }

            v === mBinding.emptyTextView -> {
                val intent = Intent(this, SupportGamesActivity::class.java)
                startActivity(intent)
            }

            // Toggles select-all on every row and redraws the whole list. It then calls the
            // adapter's listener itself with the new counts, so the button text matches the new
            // selection.
            v === mBinding.divider -> {
                val newState = !mBinding.divider.isSelected
                mBinding.divider.isSelected = newState
                mImportLocalAppAdapter.currentList.forEach { row: App -> row.isSelected = newState }
                mImportLocalAppAdapter.notifyDataSetChanged()
                mImportLocalAppAdapter.listener(
                    mImportLocalAppAdapter.countSelected(), mImportLocalAppAdapter.itemCount
                )
            }

            else -> return
        }
    }
}
