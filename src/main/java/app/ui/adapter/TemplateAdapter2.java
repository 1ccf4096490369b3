/*
 * Renders a page made of sections described by TemplateBean.TemplateData, with each section's
 * actiontype doubling as its RecyclerView view type. onCreateViewHolder maps that type to a layout
 * and binding. For the section bindings it recognizes, onBindViewHolder observes per-section
 * content from AppRepository, keyed by actiontype and id, and hands the results to
 * SectionBindLambda. bindTitle and bindActionButton are static helpers that toggle a header view
 * by a flag. Download progress reaches rows through EventBus: onEvent copies state from each
 * DownloadEvent onto matching entries in downloads, and clearPending empties that list and
 * unregisters the objects kept in pending.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.TemplateBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.applist.ui.NewsListFragment;
import app.binding.AdBannerBinding;
import app.binding.AppDetailBindingBase;
import app.binding.AppSummaryBaseBinding;
import app.binding.BannerHeaderBinding;
import app.binding.FrameBinding;
import app.binding.FrameItemBinding;
import app.binding.InflatedRootBinding;
import app.binding.ListPanelBinding;
import app.binding.RecyclerPanelBinding;
import app.dao.AppRepository;
import kotlin.jvm.internal.Intrinsics;
import app.util2.GameLauncher;
import app.util2.TernaryTuple;
import app.view.ViewFinder;
import event.DownloadEvent;
import app.ui.holder.BindingViewHolder;
import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.Pair;
import app.applist.ui.FunctionObserver;

public final class TemplateAdapter2 extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    /**
     * Sections in display order. Position i selects both the bound item and, through
     * getItemViewType, the layout chosen for it.
     */
    public final ArrayList items;
    public final Context context;
    /**
     * Tuples of a source URL (held in packageName), an App and its progress view. onEvent matches
     * events against the URL and updates the other two.
     */
    public final ArrayList downloads;
    public final LifecycleOwner owner;
    /**
     * Objects registered with EventBus that clearPending unregisters; they stay registered until
     * it runs.
     */
    public final ArrayList pending;
    /**
     * Maps each holder to the LiveData it observes and that observer, so a rebind can detach the
     * previous section's subscription before starting a new one.
     */
    private final HashMap<RecyclerView.ViewHolder, Pair<LiveData, FunctionObserver>> sectionObservers = new HashMap<>();

    public TemplateAdapter2(FragmentActivity activity, NewsListFragment newsListFragment) {
        super();
        Intrinsics.checkNotNullParameter(newsListFragment, "mLifecycleOwner");
        this.context = activity;
        this.owner = newsListFragment;

        LayoutInflater inflater = LayoutInflater.from(activity);

        this.inflater = inflater;
        this.items = new ArrayList();
        this.downloads = new ArrayList();
        this.pending = new ArrayList();
    }

    /**
     * Forgets all tracked download rows and unregisters every object in pending from the default
     * EventBus. Both lists end up empty, so later events update nothing until new rows are
     * tracked.
     */
    public final void clearPending() {
        this.downloads.clear();
        Iterator iterator = this.pending.iterator();
        while (iterator.hasNext()) {
            EventBus.getDefault().unregister(iterator.next());
        }
        this.pending.clear();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns the section's actiontype unchanged, so onCreateViewHolder receives it as
        // viewType; for example, actiontype 6 yields a ListPanelBinding row.
        return ((TemplateBean.TemplateData) this.items.get(i)).getActiontype();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TemplateBean.TemplateData templateData = (TemplateBean.TemplateData) this.items.get(i);

        ViewBinding viewBinding = holder.binding;
        // Only these six binding types load section content. Any other binding, such as
        // FrameBinding, gets nothing here.
        if (viewBinding instanceof BannerHeaderBinding ||
                viewBinding instanceof RecyclerPanelBinding ||
                viewBinding instanceof AppDetailBindingBase ||
                viewBinding instanceof AppSummaryBaseBinding ||
                viewBinding instanceof AdBannerBinding ||
                viewBinding instanceof ListPanelBinding) {
            String title = templateData.getTitle();
            int actionType = templateData.getActiontype();
            int mid = templateData.getId();
            int isShowTitle = templateData.getIsshowtitle();

            Lazy appSettings = AppRepository.primaryDb;

            // Section content is requested by action type and module id
            Pair[] pair2Array = {
                    new Pair("actiontype", "" + actionType),
                    new Pair("mid", "" + mid)
            };

            // A recycled holder may be rebound to a different section. Removing its old observer
            // first keeps an earlier query's results from being written into the new section's
            // views.
            Pair<LiveData, FunctionObserver> previous = sectionObservers.remove(holder);
            if (previous != null) {
                previous.getFirst().removeObserver(previous.getSecond());
            }
            // Both values are passed as strings, so actiontype 6 with id 42 becomes {actiontype=6,
            // mid=42}.
            LiveData liveData = AppRepository.observeOtherMap(kotlin.collections.MapsKt.mapOf(pair2Array));
            // The callback captures the holder along with the section's title, flag and ids, so
            // results that arrive later bind into this holder with this section's header settings.
            SectionBindLambda bindCallback = new SectionBindLambda(holder, this, isShowTitle, title, actionType, mid);
            FunctionObserver observer = new FunctionObserver(27, bindCallback);
            // Observation is tied to the fragment's lifecycle: updates pause while it is stopped,
            // and the observer is removed when it is destroyed.
            liveData.observe(owner, observer);
            sectionObservers.put(holder, new Pair<>(liveData, observer));
        } else if (viewBinding instanceof FrameBinding) {
        }
    }

    /**
     * Flag 1 shows the image and attaches an AppListLauncher built from the name, actiontype and
     * mid. Any other value hides it with INVISIBLE (4), which keeps its layout space, so the
     * header doesn't shift.
     */
    public static final void bindActionButton(TemplateAdapter2 templateAdapter2, ImageView imageView, int visibilityFlag, String name, int actionType, int mid) {
        // getClass() here only throws a NullPointerException if no adapter is passed.
        templateAdapter2.getClass();
        if (visibilityFlag == 1) {
            imageView.setVisibility(0);
            imageView.setOnClickListener(new AppListLauncher(templateAdapter2, name, actionType, mid, 1));
        } else {
            imageView.setVisibility(4);
        }
    }

    /**
     * Flag 1 shows the title container and sets its text. Any other value uses GONE (8), so the
     * header takes no space, unlike the INVISIBLE used by bindActionButton.
     */
    public static final void bindTitle(TemplateAdapter2 templateAdapter2, FrameLayout frameLayout, TextView textView, int visibilityFlag, String name) {
        templateAdapter2.getClass();
        if (visibilityFlag == 1) {
            frameLayout.setVisibility(0);
            textView.setText(name);
        } else {
            frameLayout.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = this.inflater;
        if (viewType == 1) {
            View inflated = inflater.inflate(2131427474, parent, false);
            // viewId follows each lookup, so the thrown message names the first missing child.
            int viewId = 2131231269;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflated, viewId);
            if (recyclerView != null) {
                viewId = 2131231270;
                View includeView = ViewFinder.findChildViewById(inflated, viewId);
                if (includeView != null) {
                    // The included header view is wrapped in its own FrameItemBinding and nested
                    // inside the panel binding.
                    FrameItemBinding frameItemBinding = FrameItemBinding.bindAlternate(includeView);
                    ConstraintLayout layout = (ConstraintLayout) inflated;
                    RecyclerPanelBinding recyclerPanelBinding = new RecyclerPanelBinding(layout, recyclerView, frameItemBinding);
                    return new BindingViewHolder(recyclerPanelBinding);
                }
            }
            String message = "Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }

        if (viewType != 3) {
            if (viewType != 9) {
                if (viewType != 5) {
                    if (viewType == 6) {
                        View inflated = inflater.inflate(2131427476, parent, false);
                        int viewId = 2131231276;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflated, viewId);
                        if (recyclerView != null) {
                            viewId = 2131231277;
                            View includeView = ViewFinder.findChildViewById(inflated, viewId);
                            if (includeView != null) {
                                FrameItemBinding frameItemBinding = FrameItemBinding.bindAlternate(includeView);
                                ConstraintLayout layout = (ConstraintLayout) inflated;
                                ListPanelBinding listPanelBinding = new ListPanelBinding(layout, recyclerView, frameItemBinding);
                                return new BindingViewHolder(listPanelBinding);
                            }
                        }
                        String message = "Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId));
                        throw new NullPointerException(message);
                    }
                    if (viewType != 11) {
                        if (viewType != 12) {
                            // Unrecognized action types still get a holder from the fallback
                            // binding instead of an exception.
                            ViewBinding bindingView = InflatedRootBinding.inflate(inflater, parent);
                            return new BindingViewHolder(bindingView);
                        } else {
                            View inflated = inflater.inflate(2131427465, parent, false);
                            if (inflated == null) {
                                throw new NullPointerException("rootView");
                            }
                            FrameLayout frameLayout = (FrameLayout) inflated;
                            FrameBinding frameBinding = new FrameBinding(frameLayout);
                            return new BindingViewHolder(frameBinding);
                        }
                    } else {
                        int defaultId = AppDetailBindingBase.DEFAULT_STATE;
                        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131427475, parent, false);
                        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                        return new BindingViewHolder(viewDataBinding);
                    }
                } else {
                    int viewId = AdBannerBinding.defaultId;
                    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131427471, parent, false);
                    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                    return new BindingViewHolder(viewDataBinding);
                }
            } else {
                int defaultId = AppSummaryBaseBinding.NONE;
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131427478, parent, false);
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
                return new BindingViewHolder(viewDataBinding);
            }
        } else {
            View inflated = inflater.inflate(2131427472, parent, false);
            int viewId = 2131231268;
            Banner banner = (Banner) ViewFinder.findChildViewById(inflated, viewId);
            if (banner != null) {
                ConstraintLayout layout = (ConstraintLayout) inflated;
                BannerHeaderBinding bannerHeaderBinding = new BannerHeaderBinding(layout, banner);
                return new BindingViewHolder(bannerHeaderBinding);
            }
            String message = "Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }
    }
    
    /**
     * Delivered on the main thread, so it can update views directly. It only runs while this
     * adapter is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DownloadEvent downloadEvent) {
        Intrinsics.checkNotNullParameter(downloadEvent, "e");
        App app = downloadEvent.app;
        String sourceUrl = app.getSourceurl();
        // An event for an App without a source URL can't be matched to any row and is ignored.
        if (sourceUrl == null) {
            return;
        }
        ArrayList<TernaryTuple> downloads = (ArrayList<TernaryTuple>) this.downloads;
        // Every tuple with a matching URL is updated, not just the first, so the same App listed
        // in several rows stays in step.
        for (TernaryTuple ternaryTuple : downloads) {
            if (Intrinsics.areEqual(sourceUrl, ternaryTuple.packageName)) {
                int appStatus = app.getAppStatus();
                App appVal = ternaryTuple.app;
                // Status, progress, download id and rom path are copied onto the row's own App
                // before the button text is recomputed from it, so the text reflects this event.
                appVal.setAppStatus(appStatus);
                appVal.setProgress(app.getProgress());
                appVal.setDownloadId(app.getDownloadId());
                appVal.setRomPath(app.getRomPath());
                GameLauncher.updateButtonText(ternaryTuple.textProgress, appVal);
            }
        }
    }
}
