/*
 * Footer row for paged lists. It inflates its layout into the parent and finds an end text, a
 * progress bar and a retry text, and both texts get a ClickListener that runs the retry function.
 * FooterAdapter switches their visibility by load state.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;
import kotlin.jvm.functions.Function0;
import v4.ClickListener;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ProgressBar progressBar;
    public final TextView retryView;
    public final TextView errorView;


    public LoadingViewHolder(ViewGroup viewGroup, Function0 adFinishCallback) {
        // Inflation happens inside the super call because that call must come first, so the
        // parameter checks run only after it.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2131427647, viewGroup, false));
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(adFinishCallback, "retry");
        View itemView = this.itemView;
        // id is set before each lookup, so when a view is not found the exception names that
        // view's resource.
        int id = 2131231900;
        TextView textView = (TextView) ViewFinder.findView(itemView, 2131231900);
        if (textView != null) {
            id = 2131231901;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(itemView, 2131231901);
            if (progressBar != null) {
                id = 2131231902;
                TextView textView2 = (TextView) ViewFinder.findView(itemView, 2131231902);
                if (textView2 != null) {
                    ConstraintLayout layout = (ConstraintLayout) itemView;
                    this.progressBar = progressBar;
                    // Clicking the retry text runs the function passed in.
                    textView2.setOnClickListener(new ClickListener(6, adFinishCallback));
                    // The end text runs it too: it is all the arcade hall's footer shows, and
                    // there the callback is the ROM import.
                    textView.setOnClickListener(new ClickListener(6, adFinishCallback));
                    // retryView is the view at the last ID and errorView the one at the first;
                    // FooterAdapter shows errorView only at the end of pagination.
                    this.retryView = textView2;
                    this.errorView = textView;
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
