/*
 * Collects gold-finger titles from a result, drops duplicates and writes them as one keyword
 * string into the AppDetailActivity binding, applied at once.
 */
package app.ui.callbacks;

import com.syradex.emu.logic.model.GoldFingerBean;
import com.syradex.emu.ui.activity.AppDetailActivity;

import java.util.HashSet;

import app.binding.AppDetailBinding;
import app.binding.AppDetailImplBinding;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Updates the detail binding keyword with gold-finger titles.
 */
public final class GoldFingerHandler extends Lambda implements Function1 {

    public final AppDetailActivity activity;

    public GoldFingerHandler(AppDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        Result result = (Result) p1;
        AppDetailActivity localActivity = this.activity;

        Object raw = app.util.Results.value(result);
        GoldFingerBean bean = (GoldFingerBean) (raw instanceof Result.Failure ? null : raw);

        // Only status "1" with a non-empty data list updates the keyword; otherwise the previous
        // text stays.
        if (bean != null && Intrinsics.areEqual(bean.getStatus(), "1") && bean.getData() != null && !bean.getData().isEmpty()) {
            // HashSet drops duplicate titles but keeps no fixed order: titles A, B, A become "A
            // B" or "B  A" once the trailing two spaces are trimmed.
            HashSet<String> keywords = new HashSet<>();
            for (GoldFingerBean.DataBean item : bean.getData()) {
                keywords.add(item.getTitle());
            }
            StringBuilder sb = new StringBuilder();
            for (String kw : keywords) {
                sb.append(kw).append("  ");
            }
            String fullKeyword = sb.toString();
            AppDetailBinding localBinding = localActivity.getBinding();
            String trimmed = StringsKt.trim(fullKeyword).toString();

            ((AppDetailImplBinding) localBinding).keyword = trimmed;
            // Dirty bit 2 is distinct from the bit 1 set for the App in the detail handler, and
            // the flag update is synchronized on the binding like that one.
            synchronized (localBinding) {
                ((AppDetailImplBinding) localBinding).dirtyFlags |= 2L;
            }
            ((AppDetailImplBinding) localBinding).notifyChange();
            ((AppDetailImplBinding) localBinding).requestRebind();
            localActivity.getBinding().executePendingBindings();
        }

        return Unit.INSTANCE;
    }
}
