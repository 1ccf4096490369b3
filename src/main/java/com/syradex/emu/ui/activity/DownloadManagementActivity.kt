package com.syradex.emu.ui.activity

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.DownloadManagementBinding
import app.dao.AppRepository
import app.ui.adapter.DownloadListAdapter
import app.ui.callbacks.BaseActivity
import app.ui.callbacks.DownloadBarController
import app.ui.callbacks.DownloadManagementLoader
import app.ui.callbacks.RefreshDownloadsTask
import com.liulishuo.filedownloader.FileDownloader
import com.syradex.emu.logic.database.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Download management, opened from the download icons (home pages, game list): the games being
 * downloaded and the downloaded ones (DownloadManagementLoader), each with a check box
 * (DownloadListAdapter). Checking games shows the operation bar (DownloadBarController), which
 * resumes (RefreshDownloadsTask), pauses or deletes the checked games.
 */
class DownloadManagementActivity : BaseActivity() {
    lateinit var binding: DownloadManagementBinding
    var downloadAdapter: DownloadListAdapter? = null

    /** The loader reads the binding under this name. */
    val mBinding: DownloadManagementBinding
        get() = binding

    private val model by lazy { ViewModelProvider(this)[DownloadViewModel::class.java] }

    /** The count of checked games; null once the list is empty. */
    class DownloadViewModel : ViewModel() {
        val selection = MutableLiveData<Int?>()
    }

    fun viewModel(): DownloadViewModel = model

    override fun initView() {
        binding = DownloadManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        binding.downloadManagementDownloadSRL.isRefreshing = true
        load()
    }

    override fun setListeners() {
        binding.back.setOnClickListener(this)
        binding.resume.setOnClickListener(this)
        binding.pause.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.downloadManagementDownloadSRL.setOnRefreshListener { load() }
    }

    override fun observeData() {
        model.selection.observe(this) { DownloadBarController(this).setOperationBarVisible(it ?: 0) }
    }

    override fun processClick(v: View) {
        when (v) {
            binding.back -> finish()
            binding.resume -> lifecycleScope.launch { RefreshDownloadsTask(this@DownloadManagementActivity).run() }
            binding.pause -> {
                // A game without a recorded download id (-1) has nothing to pause.
                selectedApps().filter { it.downloadId != -1 }.forEach { FileDownloader.getImpl().pause(it.downloadId) }
                refreshDownloadBar()
            }
            binding.delete -> deleteSelected()
        }
    }

    /** Reloads both groups; the loader appends to a fresh list and refills the adapter. */
    fun load() {
        lifecycleScope.launch { DownloadManagementLoader(this@DownloadManagementActivity, ArrayList()).invoke() }
    }

    /** Shows the operation bar while any game is checked. */
    fun refreshDownloadBar() {
        model.selection.value = selectedApps().size
    }

    private fun selectedApps(): List<App> = downloadAdapter?.apps?.filter { it.isSelected } ?: emptyList()

    /** Stops and clears each checked download (task and file), removes its row, then reloads. */
    private fun deleteSelected() {
        val apps = selectedApps()
        if (apps.isEmpty()) return
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                apps.forEach {
                    if (it.downloadId != -1) {
                        FileDownloader.getImpl().pause(it.downloadId)
                        it.savePath?.let { path -> FileDownloader.getImpl().clear(it.downloadId, path) }
                    }
                    AppRepository.getDatabase().__deletionAdapterOfApp.handle(it)
                }
            }
            model.selection.value = null
            load()
        }
    }

    override fun onDestroy() {
        downloadAdapter?.let { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
        super.onDestroy()
    }
}
