/*
 * Opens AppListActivity for a template section when the view it is attached to is clicked, passing
 * the section's title, action type and id. The Context used to start the activity comes from the
 * owning adapter. kind 0 treats the owner as a TemplateAdapter, and any other kind treats it as a
 * TemplateAdapter2. Both branches build the same Intent with "type" set to 0. All five fields are
 * set once in the constructor and are only read at click time.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.ui.activity.AppListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppListLauncher implements View.OnClickListener {
    /**
     * Adapter that created this listener; its concrete class must match kind, because onClick
     * casts it.
     */
    public final RecyclerView.Adapter owner;
    public final String title;
    public final int actionType;
    public final int mid;
    public final int kind;

    public AppListLauncher(RecyclerView.Adapter owner, String title, int actionType, int mid, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.actionType = actionType;
        this.mid = mid;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int mid = this.mid;
        int actionType = this.actionType;
        String title = this.title;
        RecyclerView.Adapter owner = this.owner;


        // kind only decides which adapter class owner is cast to. An owner of the other class
        // throws ClassCastException at click time, not when the listener is built. For example,
        // GameSectionBinder passes 0 together with a TemplateAdapter.
        switch (kind) {

            case 0:
                TemplateAdapter templateAdapter = (TemplateAdapter) owner;
                Intrinsics.checkNotNullParameter(templateAdapter, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Context context = templateAdapter.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, AppListActivity.class);
                // Both branches put "type" as 0. title, actiontype and mid are copied unchanged
                // from the constructor arguments.
                intent.putExtra("type", 0);
                intent.putExtra("title", title);
                intent.putExtra("actiontype", actionType);
                intent.putExtra("mid", mid);
                // Started from the TemplateAdapter's own Context, so no new-task flag is set here.
                context.startActivity(intent);
                break;

            default:
                TemplateAdapter2 adapter2 = (TemplateAdapter2) owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Context context1 = adapter2.context;
                Intrinsics.checkNotNullParameter(context1, "context");
                Intent intent1 = new Intent(context1, AppListActivity.class);
                intent1.putExtra("type", 0);
                intent1.putExtra("title", title);
                intent1.putExtra("actiontype", actionType);
                intent1.putExtra("mid", mid);
                context1.startActivity(intent1);
                break;
        }
    }


}
