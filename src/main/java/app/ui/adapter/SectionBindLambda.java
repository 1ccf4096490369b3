/*
 * Fills one TemplateAdapter2 section holder from a kotlin Result that carries a ModelGameBean. The
 * work depends on the runtime class of holder.binding: a banner header, a horizontal game list, a
 * pager of app details, a one- or two-app summary, an ad banner, or a four-column tag grid. A
 * failed Result or a null bean leaves the holder unchanged. Several objects are handed back to the
 * owner: the horizontal list's adapter is registered with EventBus and added to owner.pending. The
 * pager's first app, its url and its progress view are added to owner.downloads. Coroutines are
 * launched in the lifecycle scope of owner.owner.
 */
package app.ui.adapter;

import androidx.fragment.app.IndexedListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.AdBannerBinding;
import app.binding.AppDetailBindingBase;
import app.binding.AppDetailHeaderBinding;
import app.binding.AppSummaryBaseBinding;
import app.binding.BannerHeaderBinding;
import app.binding.ListPanelBinding;
import app.binding.RecyclerPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.BannerImageLoaders;
import app.util2.DisplayUtils;
import app.util2.SpacingItemDecoration;
import app.util2.TernaryTuple;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.ModelGameBean;
import com.syradex.emu.view.TextProgress;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import app.ui.holder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures a holder and its section parameters when created. sectionType and title go to
 * bindTitle, and the two flags go only to bindActionButton together with the bean's ismore value.
 */
public final class SectionBindLambda extends Lambda implements Function1 {
    public final BindingViewHolder holder;
    public final TemplateAdapter2 owner;
    public final int sectionType;
    public final String title;
    public final int sectionFlagA;
    public final int sectionFlagB;

    public SectionBindLambda(final BindingViewHolder holder, final TemplateAdapter2 owner, final int sectionType, final String title, final int sectionFlagA, final int sectionFlagB) {
        // Arity 1 matches Function1, which receives one Result.
        super(1);
        this.holder = holder;
        this.owner = owner;
        this.sectionType = sectionType;
        this.title = title;
        this.sectionFlagA = sectionFlagA;
        this.sectionFlagB = sectionFlagB;
    }

    @Override
    public final Object invoke(final Object p) {
        final Result resultWrapper = (Result)p;
        Intrinsics.checkNotNull((Object)resultWrapper);
        final Object value = app.util.Results.value(resultWrapper);
        // Results.value unwraps the Result, and a Failure becomes null, so a failed load changes
        // nothing and still returns Unit.
        final ModelGameBean modelGameBean = (ModelGameBean)((value instanceof Failure) ? null : value);
        if (modelGameBean != null) {
            final ViewBinding instance = this.holder.binding;
            // Only the first branch whose binding class matches runs. A binding of any other class
            // is left as it is.
            if (instance instanceof BannerHeaderBinding) {
                // The banner is set up only when data is non-empty. Its images are each app's
                // thumb, in data order, and it rotates with a delay of 3000 before starting.
                if (modelGameBean.getData() != null && (!modelGameBean.getData().isEmpty())) {
                    ((BannerHeaderBinding)this.holder.binding).banner.setImageLoader(BannerImageLoaders.instance);
                    final ArrayList list = new ArrayList();
                    for (final App item : modelGameBean.getData()) {
                        list.add(item.thumb);
                    }
                    ((BannerHeaderBinding)this.holder.binding).banner.setImages((List)list);
                    ((BannerHeaderBinding)this.holder.binding).banner.setDelayTime(3000);
                    ((BannerHeaderBinding)this.holder.binding).banner.setOnBannerListener(new IndexedListener(modelGameBean, 1, this.owner));
                    ((BannerHeaderBinding)this.holder.binding).banner.start();
                }
            }
            else if (instance instanceof RecyclerPanelBinding) {
                // The title and action button are bound even when data is empty, so the header
                // still shows without a list.
                TemplateAdapter2.bindTitle(this.owner, ((RecyclerPanelBinding)this.holder.binding).headerInclude.getRoot(), ((RecyclerPanelBinding)this.holder.binding).headerInclude.titleView, this.sectionType, this.title);
                TemplateAdapter2.bindActionButton(this.owner, ((RecyclerPanelBinding)this.holder.binding).headerInclude.iconView, modelGameBean.getIsmore(), this.title, this.sectionFlagA, this.sectionFlagB);
                if (modelGameBean.getData() != null && (!modelGameBean.getData().isEmpty())) {
                    ((RecyclerPanelBinding)this.holder.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.context, 0, false));
                    // A new adapter is built on every bind. GameListRefresher is launched with it
                    // and the bean. EventBus registration lets the adapter receive download
                    // events, and owner.pending keeps a reference to it.
                    final GameListAdapter3 adapter = new GameListAdapter3(this.owner.context);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameListRefresher(adapter, modelGameBean, null));
                    EventBus.getDefault().register(adapter);
                    this.owner.pending.add(adapter);
                    ((RecyclerPanelBinding)this.holder.binding).recyclerView.setAdapter(adapter);
                }
            }
            else if (instance instanceof AppDetailBindingBase) {
                TemplateAdapter2.bindTitle(this.owner, ((AppDetailBindingBase)this.holder.binding).headerInclude.getRoot(), ((AppDetailBindingBase)this.holder.binding).headerInclude.titleView, this.sectionType, this.title);
                TemplateAdapter2.bindActionButton(this.owner, ((AppDetailBindingBase)this.holder.binding).headerInclude.iconView, modelGameBean.getIsmore(), this.title, this.sectionFlagA, this.sectionFlagB);
                if (modelGameBean.getData() != null && (!modelGameBean.getData().isEmpty())) {
                    ((AppDetailBindingBase)this.holder.binding).viewPager.setPageTransformer(false, (ViewPager.PageTransformer)new PageScaleTransformer(this.holder));
                    ((AppDetailBindingBase)this.holder.binding).viewPager.setAdapter(new BannerPagerAdapter(this.owner.context, modelGameBean.getData()));
                    final ViewPager viewPager = ((AppDetailBindingBase)this.holder.binding).viewPager;
                    final TemplateAdapter2 owner = this.owner;
                    final BindingViewHolder holder = this.holder;
                    // Clearing first stops a recycled holder from stacking one page listener per
                    // bind.
                    viewPager.clearOnPageChangeListeners();
                    viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener)new BannerPageListener(modelGameBean, owner, holder));
                    // The binding shows the first app and forces its bindings now.
                    // GameProgressBinder is launched for that app and holder. The (url, app,
                    // progressView) tuple lets the owner reach this progress view by url.
                    final App item2 = (App)modelGameBean.getData().get(0);
                    ((AppDetailBindingBase)this.holder.binding).setApp(item2);
                    ((AppDetailBindingBase)this.holder.binding).executePendingBindings();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameProgressBinder(item2, this.holder, null));
                    final ArrayList downloads = this.owner.downloads;
                    final String sourceurl = item2.getSourceurl();
                    final TextProgress progressView = ((AppDetailBindingBase)this.holder.binding).progressView;
                    Intrinsics.checkNotNullExpressionValue(progressView, "itemTemplatePagerGameProgress");
                    downloads.add(new TernaryTuple(sourceurl, item2, progressView));
                    // With three or more pages the pager opens on index 1, so a page sits on each
                    // side. With one or two pages it stays at index 0.
                    if (modelGameBean.getData().size() >= 3) {
                        ((AppDetailBindingBase)this.holder.binding).viewPager.setCurrentItem(1);
                    }
                }
            }
            else if (instance instanceof AppSummaryBaseBinding) {
                TemplateAdapter2.bindTitle(this.owner, ((AppSummaryBaseBinding)this.holder.binding).includedBinding.getRoot(), ((AppSummaryBaseBinding)this.holder.binding).includedBinding.titleView, this.sectionType, this.title);
                TemplateAdapter2.bindActionButton(this.owner, ((AppSummaryBaseBinding)this.holder.binding).includedBinding.iconView, modelGameBean.getIsmore(), this.title, this.sectionFlagA, this.sectionFlagB);
                // INVISIBLE (4) hides both views but keeps their space. VISIBLE is 0.
                if (modelGameBean.getData() == null || modelGameBean.getData().isEmpty()) {
                    ((AppSummaryBaseBinding)this.holder.binding).logoView.setVisibility(4);
                    ((AppSummaryBaseBinding)this.holder.binding).iconView.setVisibility(4);
                }
                else {
                    ((AppSummaryBaseBinding)this.holder.binding).logoView.setVisibility(0);
                    final App app = (App)modelGameBean.getData().get(0);
                    // Cast to the subclass that has setFirstApp.
                    final AppDetailHeaderBinding headerBinding = (AppDetailHeaderBinding)(AppSummaryBaseBinding)this.holder.binding;
                    // store the first app, mark it dirty and schedule a rebind
                    headerBinding.setFirstApp(app);
                    // The second slot is filled only when there are at least two apps. Otherwise
                    // iconView is hidden.
                    if (modelGameBean.getData().size() > 1) {
                        ((AppSummaryBaseBinding)this.holder.binding).iconView.setVisibility(0);
                        final App item3 = (App)modelGameBean.getData().get(1);
                        ((AppSummaryBaseBinding)this.holder.binding).setApp(item3);
                    }
                    else {
                        ((AppSummaryBaseBinding)this.holder.binding).iconView.setVisibility(4);
                    }
                    ((AppSummaryBaseBinding)this.holder.binding).executePendingBindings();
                }
            }
            else if (instance instanceof AdBannerBinding) {
                // Only the first entry of alist is shown.
                if (modelGameBean.getAlist() != null && !modelGameBean.getAlist().isEmpty()) {
                    ((AdBannerBinding)this.holder.binding).setAdvertisement((ModelGameBean.AdvertisementBean)modelGameBean.getAlist().get(0));
                    ((AdBannerBinding)this.holder.binding).executePendingBindings();
                }
            }
            else if (instance instanceof ListPanelBinding) {
                // This panel binds a title but no action button.
                TemplateAdapter2.bindTitle(this.owner, ((ListPanelBinding)this.holder.binding).headerInclude.getRoot(), ((ListPanelBinding)this.holder.binding).headerInclude.titleView, this.sectionType, this.title);
                if (modelGameBean.getKlist() != null && (!modelGameBean.getKlist().isEmpty())) {
                    ((ListPanelBinding)this.holder.binding).list.setLayoutManager(new GridLayoutManager(this.owner.context, 4));
                    // The spacing decoration is added only if none exists, so rebinding a recycled
                    // holder does not widen the gaps. 20 dp is converted to pixels.
                    if (((ListPanelBinding)this.holder.binding).list.getItemDecorationCount() == 0) {
                        ((ListPanelBinding)this.holder.binding).list.addItemDecoration(new SpacingItemDecoration((int)DisplayUtils.dpToPx(this.owner.context, 20.0f)));
                    }
                    // A new TagAdapter is built and filled with klist on each bind.
                    final ListAdapter adapter2 = new TagAdapter(this.owner.context);
                    adapter2.submitList((List)modelGameBean.getKlist());
                    ((ListPanelBinding)this.holder.binding).list.setAdapter(adapter2);
                }
            }
        }
        // Unit is returned on every path, including when no branch ran.
        return Unit.INSTANCE;
    }
}
