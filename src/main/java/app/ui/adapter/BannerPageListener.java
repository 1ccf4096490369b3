/*
 * Keeps one banner holder of TemplateAdapter2 tied to the App of the page the user selects. On
 * each selection it launches a GameProgressUpdater coroutine for that App and holder. It then
 * replaces the holder's entry in the adapter's downloads list with a tuple of the App's source
 * URL, the App and the holder's progress view. Scroll and scroll-state callbacks do nothing.
 */
package app.ui.adapter;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewpager.widget.ViewPager;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.ModelGameBean;
import com.syradex.emu.view.TextProgress;

import java.util.ArrayList;

import app.binding.AppDetailBindingBase;
import app.util2.TernaryTuple;
import app.ui.holder.BindingViewHolder;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPageListener implements ViewPager.OnPageChangeListener {

    public final ModelGameBean bean;
    public final TemplateAdapter2 owner;
    public final BindingViewHolder holder;


    public BannerPageListener(ModelGameBean bean2, TemplateAdapter2 adapter2, BindingViewHolder viewHolder) {
        bean = bean2;
        owner = adapter2;
        holder = viewHolder;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int index) {
        // index is the selected page. bean.getData() must hold an App at that index, or get
        // throws.
        Object data = this.bean.getData().get(index);
        App app = (App) data;
        TemplateAdapter2 adapter2 = this.owner;

        LifecycleCoroutineScope lifecyclescope = LifecycleOwnerKt.getLifecycleScope(adapter2.owner);
        BindingViewHolder holder = this.holder;
        TernaryTuple data2 = null;
        // Runs in the lifecycle scope of adapter2.owner, so the coroutine is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(lifecyclescope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameProgressUpdater(app, holder, null));

        ArrayList list = adapter2.downloads;
        // Finds the tuple already registered for this holder's progress view, so the view ends up
        // with only one entry. If there is none, data2 stays null and the remove below changes
        // nothing unless the list holds a null.
        for (TernaryTuple next : (ArrayList<TernaryTuple>) list) {
            if (Intrinsics.areEqual(next.textProgress, ((AppDetailBindingBase) holder.binding).progressView)) {
                data2 = next;
                break;
            }
        }
        list.remove(data2);
        String sourceurl = app.getSourceurl();
        TextProgress progressView = ((AppDetailBindingBase) holder.binding).progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "itemTemplatePagerGameProgress");
        // The view is now registered under the newly selected App. Paging from page 0 to 1 swaps
        // page 0's tuple for page 1's.
        list.add(new TernaryTuple(sourceurl, app, progressView));
    }

}
