/*
 * Drives the category tabs of the supported-games screen, with behaviour picked by the constructor
 * index. Any index other than 0 takes a fetched category list, puts a null entry first, installs a
 * horizontal tab strip and a pager that share that list, and moves the pager to the page whose
 * category id equals the activity's catId. Index 0 is the callback handed to the tab adapter: it
 * receives a position and sets the pager to it. Both paths throw if the activity's binding is not
 * yet set.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MultiViewBinding;
import app.ui.adapter.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.EmuClassificationBean;
import com.syradex.emu.ui.activity.SupportGamesActivity;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SupportGamesLambda extends Lambda implements Function1 {
    public final int index;
    public final SupportGamesActivity activity;

    public SupportGamesLambda(SupportGamesActivity supportGamesActivity, int index) {
        super(1);
        this.index = index;
        this.activity = supportGamesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        SupportGamesActivity supportGamesActivity = this.activity;
        switch (index) {
            case 0:
                // The argument is a boxed position, e.g. 2 selects the third page of the pager.
                int intValue = ((Number) obj).intValue();
                MultiViewBinding multiViewBinding = supportGamesActivity.binding;
                if (multiViewBinding != null) {
                    ((ViewPager2) multiViewBinding.thirdView).setCurrentItem(intValue);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            default:
                Result resultWrapper = (Result) obj;
                Intrinsics.checkNotNull(resultWrapper);
                Object value = app.util.Results.value(resultWrapper);
                // A failed Result maps to null and the method returns Unit without touching the
                // views.
                List list = (List) (value instanceof Failure ? null : value);
                if (list != null) {
                    // Copying into a new list means the fetched list itself is not modified by the
                    // insert below.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(list);
                    // Leading null entry stands for the "all" category.
                    arrayList.add(0, null);
                    MultiViewBinding multiViewBinding2 = supportGamesActivity.binding;
                    if (multiViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((RecyclerView) multiViewBinding2.secondView).setLayoutManager(new LinearLayoutManager(supportGamesActivity, 0, false));
                    MultiViewBinding multiViewBinding3 = supportGamesActivity.binding;
                    if (multiViewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((RecyclerView) multiViewBinding3.secondView).setAdapter(new MultiTypeAdapter(supportGamesActivity, arrayList, new SupportGamesLambda(supportGamesActivity, 0)));
                    MultiViewBinding multiViewBinding4 = supportGamesActivity.binding;
                    if (multiViewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((ViewPager2) multiViewBinding4.thirdView).setAdapter(new TabPagerAdapter(supportGamesActivity, arrayList));
                    int position = 0;
                    // position counts from 0; e.g. for [null, A, B] with catId equal to B's id,
                    // the match is at 2 and the pager jumps there.
                    for (Object item : arrayList) {
                        int nextPosition = position + 1;
                        EmuClassificationBean emuClassificationBean = (EmuClassificationBean) item;
                        // A null catId matches the leading null entry at position 0; the first
                        // match returns at once, and with no match the pager stays where it is.
                        if (Intrinsics.areEqual(supportGamesActivity.catId, emuClassificationBean != null ? emuClassificationBean.getCatid() : null)) {
                            MultiViewBinding multiViewBinding5 = supportGamesActivity.binding;
                            if (multiViewBinding5 != null) {
                                ((ViewPager2) multiViewBinding5.thirdView).setCurrentItem(position);
                                return unit;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        position = nextPosition;
                    }
                    return unit;
                }
                return unit;
        }
    }
}
