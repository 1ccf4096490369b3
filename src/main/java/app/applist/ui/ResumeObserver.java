package app.applist.ui;

public final class ResumeObserver implements androidx.lifecycle.p0_2 {
    public final ArcadeFragment fragment;

    // 数据变化时，若界面已处于 RESUMED 状态则 requestData
    public ResumeObserver(ArcadeFragment fragment) { this.fragment = fragment; }

    @Override
    public final void b(Object obj) {
        int section = ArcadeFragment.DEFAULT_SECTION;
        ArcadeFragment arcadeFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arcadeFragment, "this$0");
        // Changes arriving before RESUMED are skipped here, not queued, so requestData runs only
        // while the fragment is resumed.
        if (((androidx.lifecycle.e0_2) arcadeFragment.getLifecycle()).d.a(androidx.lifecycle.u_2.RESUMED)) {
            arcadeFragment.requestData();
        }
    }
}
