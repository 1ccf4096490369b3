/*
 * Lets the user write a feedback message, choose a problem option, attach images and open a
 * game-selection screen, then sends the result through MessageViewModel. initView inflates the
 * layout and checks that each required view exists before building the FormBinding. bindListeners
 * sends taps on five views to processClick, which routes each tap to finishing, another screen, a
 * permission request or submission. Picked images come back in onActivityResult, where paths
 * already in paths are dropped and the rest are compressed on a background executor, with the
 * outcome going to a FeedbackPathSelectionListener. submitFeedback collects the attached files
 * from the image container's child tags. With no files it sends a text-only request; otherwise it
 * uploads each file separately, with one shared FeedbackUploadCallback.
 */
package com.syradex.emu.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import app.applist.ui.FunctionObserver;
import androidx.lifecycle.LiveData;

import app.helper.ActivityUtils;

import app.binding.FormBinding;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.FeedbackPathSelectionListener;
import app.ui.callbacks.FeedbackSubmitHandler;
import app.ui.callbacks.FeedbackUploadCallback;
import app.ui.callbacks.FeedbackViewFactory;
import app.ui.callbacks.ComponentCreationExtrasLambda;
import app.ui.callbacks.ViewModelSource;

import com.google.android.flexbox.FlexboxLayout;
import com.syradex.emu.R;
import com.syradex.emu.logic.database.App;

import app.util2.AppUtils;

import compress.CompressOptions;
import compress.Compressor;

import compresscallback.LoadCallback;

import compressrunner.LoadRunnable;

import compresssource.CompressSource;

import compress.ArrayLoadTask;

import compressutil.SourceType;
import compressutil.TaskExecutor;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.ui.callbacks2.DispatchListener;

import mapping.LiveDataUtil;

import app.network.ApiClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Reflection;

import app.toast.ToastRunnable;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

import app.toast.ToastUtils;

import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.MappingSource;
import app.viewmodel.MessageViewModel;

import views.ViewFinder;

public final class FeedbackActivity extends BaseActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Resolved on first getValue(); ViewModelLazy caches the instance, so getViewModel,
     * getFeedbackViewModel and the direct getValue() calls all reach the same MessageViewModel.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MessageViewModel.class),
            new ViewModelSource(this, 3), new ViewModelSource(this, 2),
            new ComponentCreationExtrasLambda(this, 16));
    /**
     * Null until initView assigns it; processClick, bindListeners and submitFeedback dereference
     * it without a check, so they depend on initView having run first.
     */
    public FormBinding mBinding;
    /**
     * Image paths already attached; onActivityResult reads it to skip re-picked images, and this
     * class never adds to it itself.
     */
    public final ArrayList paths = new ArrayList();
    /** The same list under the name the submit and pick callbacks read (FeedbackSubmitHandler). */
    public final ArrayList selectedPaths = paths;
    public final Lazy imagePicker = LazyKt.lazy(new FeedbackViewFactory(this, 0));
    /**
     * Supplies the name and id sent with text-only feedback; when it is null, or a getter returns
     * null, empty strings are sent instead. No code in this class assigns it.
     */
    public App app;
    public final ActivityResultLauncher launcher;
    /**
     * Built by FeedbackViewFactory variant 1 on the first getLoadingDialog call.
     */
    public final Lazy loadingDialog$delegate;
    /**
     * Reset to 0 at the start of every submitFeedback call; nothing else in this class reads or
     * writes it.
     */
    public int size;

    public FeedbackActivity() {
        // registerForActivityResult has to be called before the activity is started, so it runs in
        // the constructor and not in a click handler; results are passed to DispatchListener
        // variant 9.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchListener(9, this));
        this.loadingDialog$delegate = LazyKt.lazy(new FeedbackViewFactory(this, 1));
    }

    @Override
    public final void initData() {
    }

    @Override
    public void processClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "v");
        if (Intrinsics.areEqual(p0, this.mBinding.iconView)) {
            finish();
        } else if (Intrinsics.areEqual(p0, this.mBinding.labelView)) {
            startActivity(new Intent(this, FeedbackListActivity.class));
        } else if (Intrinsics.areEqual(p0, this.mBinding.footerLayout)) {
            this.launcher.launch(new Intent(this, FeedbackSelectGameActivity.class));
        } else if (Intrinsics.areEqual(p0, this.mBinding.bodyLayout)) {
            // Asks for storage and camera permissions together, passing the two fixed label
            // strings and a FeedbackSubmitHandler (variant 2) as the callback.
            AppUtils.requestPermissions2(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"},
                    "拍照", "存储、相机", new FeedbackSubmitHandler(this, 2));
        } else if (Intrinsics.areEqual(p0, this.mBinding.countText)) {
            int mId = this.mBinding.optionGroup.getCheckedRadioButtonId();
            // RadioGroup reports -1 when no button is checked, so no request is sent until an
            // option is chosen.
            if (mId == -1) {
                // toasts are shown directly on the main thread, otherwise posted to it
                if (AppUtils.isMainThread()) {
                    ToastUtils.show("请选择问题！", 0);
                } else {
                    ActivityUtils.getMainHandler().post(new ToastRunnable("请选择问题！", 2));
                }
                return;
            }
            String str;
            // Only option_1 requires text: the input is trimmed first, so input made only of
            // spaces trims to "" and produces the empty-content toast.
            if (mId == R.id.option_1) {
                str = StringsKt.trim(this.mBinding.inputField.getText().toString()).toString();
                if (str.length() == 0) {
                    if (AppUtils.isMainThread()) {
                        ToastUtils.show("反馈内容不能为空！", 0);
                    } else {
                        ActivityUtils.getMainHandler().post(new ToastRunnable("反馈内容不能为空！", 2));
                    }
                    return;
                }
            } else {
                // For any other option the message is the checked button's label, a fixed
                // separator, then the untrimmed input, which may be empty; label "A" with input "
                // x" gives "A", the separator, then " x".
                str = ((RadioButton) this.mBinding.optionGroup.findViewById(this.mBinding.optionGroup.getCheckedRadioButtonId())).getText() + "。描述：" + ((Object) this.mBinding.inputField.getText());
            }
            submitFeedback(str);
        }
    }

    @Override
    public final void observeData() {
        // msgResult goes through feedbackMapper to FeedbackSubmitHandler variant 0, and
        // stateResult to variant 1; both observers follow this activity's lifecycle, so LiveData
        // delivers only while it is active and drops them on destroy.
        LiveData liveData = LiveDataUtil.asLiveData(((MessageViewModel) this.viewModel$delegate.getValue()).msgResult, MappingSource.feedbackMapper);
        FeedbackSubmitHandler b = new FeedbackSubmitHandler(this, 0);
        final int mLabel = 9;
        liveData.observe(this, new FunctionObserver(mLabel, b));
        LiveData liveData2 = LiveDataUtil.asLiveData(((MessageViewModel) this.viewModel$delegate.getValue()).stateResult, b1_2.z);
        FeedbackSubmitHandler b2 = new FeedbackSubmitHandler(this, 1);
        liveData2.observe(this, new FunctionObserver(mLabel, b2));
    }

    @Override
    public final void bindListeners() {
        // These five registrations match the five branches in processClick; adding a tappable view
        // means changing both.
        this.mBinding.iconView.setOnClickListener(this);
        this.mBinding.labelView.setOnClickListener(this);
        this.mBinding.footerLayout.setOnClickListener(this);
        this.mBinding.bodyLayout.setOnClickListener(this);
        this.mBinding.countText.setOnClickListener(this);
    }

    @Override
    public final void initView() {
        // Each lookup records its id in i before checking the result, so the exception at the end
        // names the first required view that is missing. The option_1–3, type_other, type_view and
        // type_welfare views are checked only for presence and are not kept in the binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_msg_create, null, false);
        int i = R.id.body_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.requireView(inflate, R.id.body_layout);
        if (linearLayout != null) {
            i = R.id.icon_view;
            ImageView imageView = (ImageView) ViewFinder.requireView(inflate, R.id.icon_view);
            if (imageView != null) {
                i = R.id.image_container;
                FlexboxLayout flexboxLayout = (FlexboxLayout) ViewFinder.requireView(inflate, R.id.image_container);
                if (flexboxLayout != null) {
                    i = R.id.image_layout;
                    View requireView = ViewFinder.requireView(inflate, R.id.image_layout);
                    if (requireView != null) {
                        i = R.id.input_field;
                        EditText editText = (EditText) ViewFinder.requireView(inflate, R.id.input_field);
                        if (editText != null) {
                            i = R.id.option_1;
                            if (((RadioButton) ViewFinder.requireView(inflate, R.id.option_1)) != null) {
                                i = R.id.option_2;
                                if (((RadioButton) ViewFinder.requireView(inflate, R.id.option_2)) != null) {
                                    i = R.id.option_3;
                                    if (((RadioButton) ViewFinder.requireView(inflate, R.id.option_3)) != null) {
                                        i = R.id.option_group;
                                        RadioGroup radioGroup = (RadioGroup) ViewFinder.requireView(inflate, R.id.option_group);
                                        if (radioGroup != null) {
                                            i = R.id.label_view;
                                            TextView textView = (TextView) ViewFinder.requireView(inflate, R.id.label_view);
                                            if (textView != null) {
                                                i = R.id.footer_layout;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.requireView(inflate, R.id.footer_layout);
                                                if (linearLayout2 != null) {
                                                    i = R.id.title_view;
                                                    TextView textView2 = (TextView) ViewFinder.requireView(inflate, R.id.title_view);
                                                    if (textView2 != null) {
                                                        i = R.id.subtitle_view;
                                                        TextView textView3 = (TextView) ViewFinder.requireView(inflate, R.id.subtitle_view);
                                                        if (textView3 != null) {
                                                            i = R.id.desc_view;
                                                            ImageView imageView2 = (ImageView) ViewFinder.requireView(inflate, R.id.desc_view);
                                                            if (imageView2 != null) {
                                                                i = R.id.count_text;
                                                                TextView textView4 = (TextView) ViewFinder.requireView(inflate, R.id.count_text);
                                                                if (textView4 != null) {
                                                                    i = R.id.type_other;
                                                                    if (((RadioButton) ViewFinder.requireView(inflate, R.id.type_other)) != null) {
                                                                        i = R.id.type_view;
                                                                        if (((ConstraintLayout) ViewFinder.requireView(inflate, R.id.type_view)) != null) {
                                                                            i = R.id.type_welfare;
                                                                            if (((RadioButton) ViewFinder.requireView(inflate, R.id.type_welfare)) != null) {
                                                                                // The argument order has to match FormBinding's
                                                                                // constructor, because the fields are filled by
                                                                                // position.
                                                                                FormBinding activityMsgCreateBinding = new FormBinding((LinearLayout) inflate, linearLayout, imageView, flexboxLayout, requireView, editText, radioGroup, textView, linearLayout2,
                                                                                        textView2, textView3, imageView2, textView4);
                                                                                this.mBinding = activityMsgCreateBinding;
                                                                                setContentView(activityMsgCreateBinding.root);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id recorded in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Handled only for request code 100 with RESULT_OK (-1) and a non-null Intent; any other
        // result is ignored after the superclass call.
        if (i == 100 && i2 == -1 && intent != null) {
            ArrayList<String> images = intent.getStringArrayListExtra("select_result");
            if (images == null || images.isEmpty()) {
                return;
            }
            // Keeps only paths not yet in paths: with images [a, b] and paths [a], newPaths is
            // [b]. Duplicates within images itself are all kept, because only paths is checked.
            ArrayList<String> newPaths = new ArrayList<>();
            for (Object obj : images) {
                String it = (String) obj;
                if (!this.paths.contains(it)) {
                    newPaths.add(it);
                }
            }
            if (newPaths.isEmpty()) {
                return;
            }
            Compressor compressor = Compressor.getInstance();
            String[] newPathsArray = newPaths.toArray(new String[0]);
            File[] files;
            // The source is filled while holding the Compressor singleton's lock; an empty path
            // becomes new File("") rather than being skipped, so files keeps one entry per new
            // path.
            synchronized (compressor) {
                CompressSource source = new CompressSource();
                if (newPathsArray != null && newPathsArray.length != 0) {
                    files = new File[newPathsArray.length];
                    for (int i3 = 0; i3 < newPathsArray.length; i3++) {
                        String path = newPathsArray[i3];
                        files[i3] = TextUtils.isEmpty(path) ? new File("") : new File(path);
                    }
                } else {
                    files = null;
                }
                source.sourceType = SourceType.FILE_ARRAY;
                source.source = files;
            }
            // The listener gets the new paths, this activity and the full picked list, so it can
            // tell which of the picked images were new.
            FeedbackPathSelectionListener listener = new FeedbackPathSelectionListener(newPaths, this, images);
            if (files != null) {
                // the picked images are processed on a background executor
                CompressOptions options = new CompressOptions();
                // The compression runs as an ArrayLoadTask over the same files array, and
                // LoadCallback passes its outcome to the listener.
                TaskExecutor.EXECUTOR.execute(new LoadRunnable(new ArrayLoadTask(options, files, 1), new LoadCallback(listener)));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MessageViewModel) this.viewModel$delegate.getValue()).markRead(false);
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    public final MessageViewModel getViewModel() {
        return (MessageViewModel) viewModel$delegate.getValue();
    }

    // getViewModel() under the name FeedbackUploadCallback uses.
    public final MessageViewModel getFeedbackViewModel() {
        return getViewModel();
    }

    /**
     * The loading dialog is shown before any file scan or request, and nothing in this method
     * hides it.
     */
    public final void submitFeedback(String str) {
        getLoadingDialog().show();
        this.size = 0;
        ArrayList bitmaps = new ArrayList();
        try {
            FlexboxLayout container = this.mBinding.container;
            Intrinsics.checkNotNullExpressionValue(container, "container");
            // Each child of the image container whose tag is non-null is read as a file path, and
            // only files that exist are kept. An exception anywhere in the scan ends it quietly,
            // so bitmaps keeps whatever was collected up to that point.
            Iterator it = AppUtil.wrapInHolder(container).iterator();
            while (it.hasNext()) {
                Object item = it.next();
                View child = (View) item;
                if (child.getTag() != null) {
                    File file = new File(child.getTag().toString());
                    if (file.exists()) {
                        bitmaps.add(file);
                    }
                }
            }
        } catch (Exception unused) {
        }
        // With no attached file, a single text-only request carries the message, the app name, the
        // app id and an empty fourth argument.
        if (bitmaps.size() <= 0) {
            MessageViewModel viewModel = getViewModel();
            String name;
            App app = this.app;
            if (app == null || (name = app.getName()) == null) {
                name = "";
            }
            App app2 = this.app;
            String id;
            if (app2 == null || (id = app2.getId()) == null) {
                id = "";
            }
            viewModel.sendFeedback(str, name, id, "");
            return;
        }

        // One upload per file, each enqueued separately, with all of them sharing uploadCallback,
        // the empty images list, the file list and the message text; three attached files mean
        // three enqueue calls on the same callback.
        ArrayList images = new ArrayList();
        MessageViewModel viewModel2 = getViewModel();
        FeedbackUploadCallback uploadCallback = new FeedbackUploadCallback(this, images, bitmaps, str);
        Iterator it2 = bitmaps.iterator();
        while (it2.hasNext()) {
            File file2 = (File) it2.next();
            RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file2);
            // Each part is sent under the form field "file", with the file's own name and the
            // multipart form type.
            MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file2.getName(), requestFile);
            Intrinsics.checkNotNull(formData);
            ApiClient.api.uploadFeedbackImage(formData).enqueue(uploadCallback);
        }
    }

    // The form binding and the layout inflater (the lazy the constructor names imagePicker,
    // FeedbackViewFactory 0) under the names the thumbnail listener reads
    // (FeedbackPathSelectionListener).
    public final FormBinding getBinding() {
        return mBinding;
    }

    public final android.view.LayoutInflater getInflater() {
        return (android.view.LayoutInflater) imagePicker.getValue();
    }
}
