/*
 * Lets the user browse external storage from the Roms folder, tick files or folders and submit the
 * ROM files among them for import. bindClickListeners fills the adapter with rootDir's contents;
 * the back arrow climbs through adapter.selectedFile and closes once that is the adapter's root.
 * The import button turns ticked entries into a comma-joined name string for
 * NameViewModel.submitNames, while fileMap keeps each base name's path. observeData watches the
 * view model's result with a callback bound to this activity.
 */
package com.syradex.emu.ui.activity;

import android.os.Environment;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.k_2;
import androidx.lifecycle.ViewModelLazy;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.adapter.FileListAdapter;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.FileSelectHelper;
import app.ui.callbacks.HorizontalScrollListener;
import app.ui.callbacks.ViewModelFactoryLambda;
import collections.ArrayIterator;
import app.util.AppUtil;
import app.helper.ActivityUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import app.binding.MultiLayoutBinding;
import app.dialog.LoadingDialog;
import layout.FileBrowserBinding;
import livedata.LiveDataTransforms;
import kotlin.jvm.internal.Reflection;
import text.StringUtils;
import views.ViewFinder;
import app.viewmodel.MappingSource;
import app.viewmodel.NameViewModel;

import com.umeng.analytics.MobclickAgent;
import com.syradex.emu.MyApplication;
import com.syradex.emu.logic.model.CheckableFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SelectFileActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Null until initView succeeds; bindClickListeners and processClick read it without a check.
     */
    public FileBrowserBinding binding;
    /**
     * Created in bindClickListeners, so processClick relies on that having run.
     */
    public FileListAdapter adapter;
    public final ViewModelLazy viewModelLazy;
    public final File rootDir;
    public final String rootPath;
    public final Lazy importDialogLazy;
    /**
     * Insertion-ordered; if two matched files share a base name, the later path replaces the
     * earlier one but the key keeps its first position, while the name string lists that name
     * twice.
     */
    public final LinkedHashMap fileMap;

    public SelectFileActivity() {
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NameViewModel.class), new ViewModelFactoryLambda(this, 11), new ViewModelFactoryLambda(this, 10), new ComponentCreationExtrasLambda(this, 5));
        this.rootDir = new File(Environment.getExternalStorageDirectory(), "Roms");
        this.rootPath = Environment.getExternalStorageDirectory().getPath();
        this.importDialogLazy = LazyKt.lazy(new i_2(15, this));
        this.fileMap = new LinkedHashMap();
    }

    @Override
    public final void initView() {
        View view = this.getLayoutInflater().inflate(2131427387, null, false);
        // i always holds the ID under lookup, so the exception below names the first view that is
        // missing.
        int i = 2131230991;
        TextView textView1 = (TextView) ViewFinder.findChildViewById(view, i);
        if (textView1 != null) {
            i = 2131231197;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
            if (textView2 != null) {
                i = 2131232262;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, i);
                if (textView3 != null) {
                    i = 2131232263;
                    HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findChildViewById(view, i);
                    if (scrollView != null) {
                        i = 2131232264;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = 2131232265;
                            View toolbarView = ViewFinder.findChildViewById(view, i);
                            if (toolbarView != null) {
                                MultiLayoutBinding toolbar = MultiLayoutBinding.bind(toolbarView);
                                this.binding = new FileBrowserBinding((ConstraintLayout) view, textView1, textView2, textView3, scrollView, recyclerView, toolbar, 3);
                                setContentView(this.binding.getRoot());
                                FileBrowserBinding binding = this.binding;
                                ((TextView) ((MultiLayoutBinding) binding.toolbar).thirdView).setText("文件夹");
                                FileBrowserBinding binding1 = this.binding;
                                View funcView = (TextView) ((MultiLayoutBinding) binding1.toolbar).appToolbarFunc;
                                // 8 is View.GONE, so the toolbar's function button is hidden and
                                // takes no space.
                                funcView.setVisibility(8);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindClickListeners() {
        FileBrowserBinding binding = this.binding;
        ((ImageView) ((MultiLayoutBinding) binding.toolbar).rootLayout).setOnClickListener(this);
        ((TextView) this.binding.pathText).addOnLayoutChangeListener(new HorizontalScrollListener(this));
        ((TextView) this.binding.importButton).setOnClickListener(this);
        RecyclerView fileList = (RecyclerView) this.binding.fileList;
        fileList.setLayoutManager(new LinearLayoutManager(this));
        // FileSelectHelper is handed to the adapter, and processClick calls onSelectionChanged and
        // onDirectoryChanged on the adapter's listener.
        FileSelectHelper fileSelectHelper = new FileSelectHelper(this);
        FileListAdapter selectFileAdapter = new FileListAdapter(fileSelectHelper);
        this.adapter = selectFileAdapter;
        fileList.setAdapter(selectFileAdapter);
        // The first listing is rootDir's contents; processClick later relists by passing
        // listFiles() of the selected folder.
        this.adapter.setFiles(CheckableFile.wrapFiles(this.rootDir));
    }

    @Override
    public final void observeData() {
        // The mapped result reaches the k_2 callback only while this activity is at least started.
        LiveDataTransforms.map(((NameViewModel) this.viewModelLazy.getValue()).result, MappingSource.KIND_2).observe(this, new FunctionObserver(22, new k_2(20, this)));
    }

    public void processClick(View v) {
        FileBrowserBinding binding = this.binding;
        // Example: with selectedFile at a folder X/Y that is not the adapter's root, back selects
        // X, lists X, passes 0 to onSelectionChanged and X's path to onDirectoryChanged; once
        // selectedFile is the adapter's root, back closes the screen.
        if (v == (ImageView) ((MultiLayoutBinding) binding.toolbar).rootLayout) {
            FileListAdapter adapter = this.adapter;
            CheckableFile selected = adapter.selectedFile;
            File file = selected != null ? selected.getFile() : null;
            if (adapter.rootDir.equals(file)) {
                finish();
            } else {
                // Goes one folder up, or opens the root when nothing is selected yet
                CheckableFile previous = adapter.selectedFile;
                adapter.selectedFile = CheckableFile.wrapFile(previous == null ? adapter.rootDir : previous.getFile().getParentFile());
                adapter.setFiles(CheckableFile.wrapFiles(adapter.selectedFile.getFile().listFiles()));
                FileSelectHelper listener = adapter.listener;
                listener.onSelectionChanged(0);
                listener.onDirectoryChanged(adapter.selectedFile.getFile().getPath());
            }
        } else if (v == (TextView) this.binding.importButton) {
            MyApplication app = MyApplication.instance;
            MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "click_import", AppUtil.pairToMap(new Pair("page", "SelectFileActivity")));
            ((LoadingDialog) this.importDialogLazy.getValue()).show();
            NameViewModel viewModel = (NameViewModel) this.viewModelLazy.getValue();
            ListAdapter selectFileAdapter = this.adapter;
            ArrayList<CheckableFile> checkedFiles = new ArrayList<>();
            // Only ticked entries of the adapter's current list are used; with none ticked, an
            // empty string is still submitted.
            for (CheckableFile file : (List<CheckableFile>) selectFileAdapter.getCurrentList()) {
                if (file.getChecked()) {
                    checkedFiles.add(file);
                }
            }
            LinkedHashMap fileMap = this.fileMap;
            // Cleared on each import, so it only describes the latest submission.
            fileMap.clear();
            // Collects the names of ROM files, looking one level into checked folders
            StringBuilder sb = new StringBuilder();
            // Folders nested inside a ticked folder are not entered, and ticked entries that are
            // neither file nor folder are skipped.
            for (CheckableFile file : checkedFiles) {
                boolean isFile = file.getFile().isFile();
                String[] extensions = AppUtil.romExtensions;
                if (isFile) {
                    String name = file.getFile().getName();
                    boolean matched = false;
                    // Tests the first 14 entries of romExtensions with endsWith and stops at the
                    // first hit.
                    for (int k = 0; k < 14; k++) {
                        if (StringUtils.endsWith(name, extensions[k])) {
                            matched = true;
                            break;
                        }
                    }
                    if (matched) {
                        String baseName = name.substring(0, StringUtils.lastIndexOf(name, '.'));
                        sb.append(baseName);
                        // Each match adds its base name and a comma, so matches x and y give
                        // "x,y," with a trailing comma; the same base name keys its path in
                        // fileMap.
                        sb.append(',');
                        String path = file.getFile().getPath();
                        fileMap.put(baseName, path);
                    }
                    continue;
                }
                if (file.getFile().isDirectory()) {
                    // listFiles returns null when the folder cannot be listed, and such a folder
                    // adds nothing.
                    File[] files = file.getFile().listFiles();
                    if (files != null) {
                        ArrayIterator iterator = new ArrayIterator(files);
                        while (iterator.hasNext()) {
                            File file2 = (File) iterator.next();
                            if (file2.isFile()) {
                                String name = file2.getName();
                                boolean matched = false;
                                for (int k = 0; k < 14; k++) {
                                    if (StringUtils.endsWith(name, extensions[k])) {
                                        matched = true;
                                        break;
                                    }
                                }
                                if (matched) {
                                    String baseName = name.substring(0, StringUtils.lastIndexOf(name, '.'));
                                    sb.append(baseName);
                                    sb.append(',');
                                    String path2 = file2.getPath();
                                    fileMap.put(baseName, path2);
                                }
                            }
                        }
                    }
                }
            }
            String names = sb.toString();
            // All names go to the view model in one call, after the loading dialog is already
            // showing.
            viewModel.submitNames(names);
        }
    }

    @Override
    public final void trackPageOpen() {
        MyApplication app = MyApplication.instance;
        // Reports an open_select_file analytics event tagged with this page's name.
        MobclickAgent.onEventObject(ActivityUtils.getAppContext(), "open_select_file", AppUtil.pairToMap(new Pair("page", "SelectFileActivity")));
    }
}
