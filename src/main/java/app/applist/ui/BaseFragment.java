/*
 * Base for these screens. After a subclass has created its view, onViewCreated runs setupViews,
 * bindClicks, observeData and loadData in that order. Each click on a view registered with this
 * listener is passed to handleClick.
 */
package app.applist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public abstract void bindClicks();

    public abstract void loadData();

    public abstract void observeData();

    public abstract void setupViews();

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
        bindClicks();
        observeData();
        loadData();
    }

    /**
     * Does nothing by default, so a subclass that does not override it ignores clicks.
     */
    public void handleClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        handleClick(v);
    }
}
