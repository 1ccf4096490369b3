/*
 * Observer that forwards any LiveData change to ArcadeFragment.requestData, but only while the
 * fragment is RESUMED; a change that arrives in an earlier state is dropped rather than queued.
 */
package app.applist.ui;

public final class ResumeObserver implements androidx.lifecycle.Observer {
    public final ArcadeFragment fragment;

    // 数据变化时，若界面已处于 RESUMED 状态则 requestData
    public ResumeObserver(ArcadeFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object obj) {
        int section = ArcadeFragment.DEFAULT_SECTION;
        ArcadeFragment arcadeFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arcadeFragment, "this$0");
        // RESUMED is the highest lifecycle state, so isAtLeast is true only in RESUMED itself.
        if (arcadeFragment.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            arcadeFragment.requestData();
        }
    }
}
