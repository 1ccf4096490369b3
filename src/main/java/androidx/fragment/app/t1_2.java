package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda: the producer lambdas of the fragment view model delegates (activityViewModels / viewModels),
// merged into one class; id picks the body.
public final class t1_2 extends Lambda implements Function0 {
    public final int id;
    public final Fragment fragment;

    public t1_2(Fragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // The host activity's store: the view model is shared with the activity.
            case 1:
            case 3:
            case 6:
            case 14:
                return this.fragment.requireActivity().getViewModelStore();
            // The host activity's default factory.
            case 2:
            case 4:
            case 7:
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            // The owner producer `{ this }` of viewModels().
            default:
                return this.fragment;
        }
    }
}
