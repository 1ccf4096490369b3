/*
 * Long-click listener for one AppAdapter2 row: it holds the adapter and the row's App and passes
 * that App to the adapter's longClickHandler.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.logic.database.App;

public final class AppLongClickListener
        implements View.OnLongClickListener {
    public final AppAdapter2 adapter;
    public final App app;
    public AppLongClickListener(AppAdapter2 adapter, App app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public final boolean onLongClick(View view) {
        AppAdapter2 adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        App app = this.app;
        Intrinsics.checkNotNullParameter(app, "$item");
        adapter.longClickHandler.invoke(app);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
