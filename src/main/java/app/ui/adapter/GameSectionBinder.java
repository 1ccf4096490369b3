/*
 * Fills one template section row of TemplateAdapter from a kotlin Result holding a ModelGameBean.
 * It sets the header title, the "more" icon and the first two apps of the holder's
 * AppThumbBindingBase. TemplateAdapter builds one instance per bind and wraps it in the observer
 * of that section's LiveData, so invoke runs on every value the LiveData delivers. A failed
 * result, a null bean, or a holder whose binding is not AppThumbBindingBase leave the views
 * untouched.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.ModelGameBean;

import app.binding.AppThumbBinding;
import app.binding.AppThumbBindingBase;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class GameSectionBinder extends Lambda implements Function1 {
    public final BindingViewHolder holder;
    public final TemplateAdapter adapter;
    public final int showTitle;
    public final String title;
    public final int actionType;
    public final int mid;

    public GameSectionBinder(BindingViewHolder holder, TemplateAdapter adapter, int showTitle, String title, int actionType, int mid) {
        // Arity 1, matching the single Result argument of Function1.
        super(1);
        this.holder = holder;
        this.adapter = adapter;
        this.showTitle = showTitle;
        this.title = title;
        this.actionType = actionType;
        this.mid = mid;
    }

    @Override
    public final Object invoke(Object result) {
        Result wrapper = (Result) result;

        ModelGameBean bean = null;

        Intrinsics.checkNotNull(wrapper);
        // Unwraps the Result. A Failure value leaves bean null, so an error simply skips this
        // update.
        Object value = app.util.Results.value(wrapper);
        if (!(value instanceof Failure)) {
            bean = (ModelGameBean) value;
        }
        
        if (bean == null) {
            return Unit.INSTANCE;
        }
        
        ViewBinding binding = this.holder.binding;
        // Rows inflated with InflatedRootBinding have nothing to fill.
        if (!(binding instanceof AppThumbBindingBase)) {
            return Unit.INSTANCE;
        }

        View title = ((AppThumbBindingBase) this.holder.binding).headerInclude.rootView;
        Intrinsics.checkNotNullExpressionValue(title, "getRoot(...)");
        TextView holdTitle = ((AppThumbBindingBase) this.holder.binding).headerInclude.titleView;
        Intrinsics.checkNotNullExpressionValue(holdTitle, "title");
        int getTitle = this.showTitle;
        String bindTitle = this.title;
        // Only 1 shows the header. Any other value hides it with GONE, so it takes no space.
        if (getTitle == 1) {
            title.setVisibility(View.VISIBLE);
            holdTitle.setText(bindTitle);

        } else {
            title.setVisibility(View.GONE);
        }

        TemplateAdapter adapter2 = this.adapter;
        View moreView = ((AppThumbBindingBase) this.holder.binding).headerInclude.iconView;
        Intrinsics.checkNotNullExpressionValue(moreView, "more");
        int ismore = bean.getIsmore();
        String bindTitle2 = this.title;
        int bindAction = this.actionType;
        int bindId = this.mid;
        // Only ismore 1 shows the icon, wired to AppListLauncher kind 0, which opens the full list
        // for this title, action type and mid. Otherwise the icon is INVISIBLE, so it still keeps
        // its space in the layout.
        if (ismore == 1) {
            moreView.setVisibility(View.VISIBLE);
            AppListLauncher listener = new AppListLauncher(adapter2, bindTitle2, bindAction, bindId, 0);
            moreView.setOnClickListener(listener);

        } else {
            moreView.setVisibility(View.INVISIBLE);
        }

        // With a null or empty data list, the app views keep whatever was bound to this holder
        // before.
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            App app = (App) bean.getData().get(0);
            AppThumbBindingBase adapterBase = (AppThumbBindingBase) this.holder.binding;

            AppThumbBinding appthumbbinding = (AppThumbBinding) adapterBase;
            appthumbbinding.setFirstApp(app);


            // Second app slot: data of size 1 binds firstApp to item 0 and sets app to null, which
            // clears a value left from an earlier bind.
            if (bean.getData().size() > 1) {
                App app1 = (App) bean.getData().get(1);
                ((AppThumbBindingBase) this.holder.binding).setApp(app1);
            } else {
                ((AppThumbBindingBase) this.holder.binding).setApp(null);
            }

            ((AppThumbBindingBase) this.holder.binding).executePendingBindings();
        }
        // Returns Unit after every outcome; the observer ignores the result.
        return Unit.INSTANCE;
    }
}
