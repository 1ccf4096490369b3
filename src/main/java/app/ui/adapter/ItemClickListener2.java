package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two click kinds. Type 1 calls onSecondaryClick, and any other type
 * calls onPrimaryClick. Both receive the position fixed when the listener was created.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final ItemListAdapter owner;
    public final int position;

    public ItemClickListener2(final ItemListAdapter owner, final int position, final int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final int position = this.position;
        final ItemListAdapter owner = this.owner;
        switch (type) {
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onPrimaryClick.invoke(position);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onSecondaryClick.invoke(position);
                return;
        }
    }
}
