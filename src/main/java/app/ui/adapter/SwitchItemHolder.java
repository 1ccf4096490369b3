/*
 * Holds a settings row's title, container, switch and arrow views, found once by ID when the
 * holder is built so binding code need not search for them again.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchItemHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final View container;
    public final SwitchCompat switchView;
    public final View arrowView;


    public SwitchItemHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131231286);
        View findViewById2 = view.findViewById(2131232274);
        View findViewById3 = view.findViewById(2131231287);
        View findViewById4 = view.findViewById(2131231285);
        // Each lookup is null-checked before its cast, so a layout without one of the four views
        // fails here rather than later at bind. A view of the wrong type makes the cast throw.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.title = (TextView) findViewById;
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.container = findViewById2;
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.switchView = (SwitchCompat) findViewById3;
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.arrowView = findViewById4;
    }
}
