package androidx.fragment.app;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.ModelGameBean;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.youth.banner.listener.OnBannerListener;

import app.ui.adapter.TemplateAdapter2;

/**
 * Click on a slide of a template section's banner: opens the detail page of the game shown at that
 * position of the section's data. kind 1 is the only one used (the recommend feed's banner).
 */
public final class IndexedListener implements OnBannerListener {
    public final ModelGameBean bean;
    public final int kind;
    public final TemplateAdapter2 owner;

    public IndexedListener(ModelGameBean bean, int kind, TemplateAdapter2 owner) {
        this.bean = bean;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void OnBannerClick(int position) {
        App app = this.bean.getData().get(position);
        AppDetailActivity.Companion.start(this.owner.context, app);
    }
}
