/*
 * Zero-argument supplier for a ComponentActivity that returns either its ViewModelStore or its
 * default ViewModelProvider.Factory, chosen by kind. invoke routes each kind to getFactory or
 * getStore. Inside each helper, every case label does the same thing as its default, so the result
 * depends only on which helper invoke picks. invoke returns Object, so callers must cast to the
 * type that matches the kind they built it with.
 */
package app.ui.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSource extends Lambda implements Function0 {
    /**
     * Fixed at construction; kinds 0 to 28 alternate factory and store by parity, and any value
     * outside that range gets the store, even an even one such as 30.
     */
    public final int kind;
    /**
     * Held by reference; the store and the factory are read from it on each invoke, not cached in
     * this object.
     */
    public final ComponentActivity activity;

    public ViewModelSource(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Every label, including the default, returns activity.getViewModelStore(), so a direct call
     * gives the store for any kind. invoke calls this only for odd kinds 1 to 27 and for kinds
     * outside 0 to 28.
     */
    public final ViewModelStore getStore() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            // Labels cover the odd kinds 1 to 27 that invoke sends here; other values that arrive
            // are handled by the default.
            case 1:
                ViewModelStore viewModelStore = activity.getViewModelStore();
                // The Kotlin check throws NullPointerException if the activity reports a null
                // store, so this method never returns null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            case 5:
                ViewModelStore viewModelStore3 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            case 7:
                ViewModelStore viewModelStore4 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            case 9:
                ViewModelStore viewModelStore5 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            case 11:
                ViewModelStore viewModelStore6 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "viewModelStore");
                return viewModelStore6;
            case 13:
                ViewModelStore viewModelStore7 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "viewModelStore");
                return viewModelStore7;
            case 15:
                ViewModelStore viewModelStore8 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "viewModelStore");
                return viewModelStore8;
            case 17:
                ViewModelStore viewModelStore9 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "viewModelStore");
                return viewModelStore9;
            case 19:
                ViewModelStore viewModelStore10 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "viewModelStore");
                return viewModelStore10;
            case 21:
                ViewModelStore viewModelStore11 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "viewModelStore");
                return viewModelStore11;
            case 23:
                ViewModelStore viewModelStore12 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore12, "viewModelStore");
                return viewModelStore12;
            case 25:
                ViewModelStore viewModelStore13 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore13, "viewModelStore");
                return viewModelStore13;
            case 27:
                ViewModelStore viewModelStore14 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore14, "viewModelStore");
                return viewModelStore14;
            // Reached from invoke for kinds with no label above: values from 29 upward and
            // negatives. Example: kind 30 hits invoke's default, then this one, and still returns
            // the same store.
            default:
                ViewModelStore viewModelStore15 = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore15, "viewModelStore");
                return viewModelStore15;
        }
    }

    /**
     * Mirror of getStore: every label and the default return
     * activity.getDefaultViewModelProviderFactory(), and invoke calls it only for even kinds 0 to
     * 28.
     */
    public final ViewModelProvider.Factory getFactory() {
        int kind = this.kind;
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                // Throws instead of returning null if the activity has no default factory, so
                // callers always receive a usable Factory.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            case 10:
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            // Each even label from 0 to 26 repeats the same call; adding a new kind here changes
            // nothing unless invoke also routes that kind to this method.
            case 12:
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory7, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory7;
            case 14:
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory8, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory8;
            case 16:
                ViewModelProvider.Factory defaultViewModelProviderFactory9 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory9, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory9;
            case 18:
                ViewModelProvider.Factory defaultViewModelProviderFactory10 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory10, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory10;
            case 20:
                ViewModelProvider.Factory defaultViewModelProviderFactory11 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory11, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory11;
            case 22:
                ViewModelProvider.Factory defaultViewModelProviderFactory12 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory12, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory12;
            case 24:
                ViewModelProvider.Factory defaultViewModelProviderFactory13 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory13, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory13;
            case 26:
                ViewModelProvider.Factory defaultViewModelProviderFactory14 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory14, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory14;
            // From invoke, only kind 28 lands here, since the even kinds 0 to 26 have their own
            // labels above.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory15 = activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory15, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory15;
        }
    }

    // Even kinds supply the activity's default factory, odd kinds its view-model store.
    @Override
    public final Object invoke() {
        // Example: kind 4 returns the factory, kind 7 the store, kind 28 the factory, and kind 29
        // or -2 the store through the default.
        int kind = this.kind;
        switch (kind) {
            // Kind 0, the first even kind, gets the factory; this pairs with kind 1 giving the
            // store for the same activity.
            case 0:
                return getFactory();
            case 1:
                return getStore();
            case 2:
                return getFactory();
            case 3:
                return getStore();
            case 4:
                return getFactory();
            case 5:
                return getStore();
            case 6:
                return getFactory();
            case 7:
                return getStore();
            case 8:
                return getFactory();
            case 9:
                return getStore();
            case 10:
                return getFactory();
            case 11:
                return getStore();
            case 12:
                return getFactory();
            case 13:
                return getStore();
            case 14:
                return getFactory();
            case 15:
                return getStore();
            case 16:
                return getFactory();
            case 17:
                return getStore();
            case 18:
                return getFactory();
            case 19:
                return getStore();
            case 20:
                return getFactory();
            case 21:
                return getStore();
            case 22:
                return getFactory();
            case 23:
                return getStore();
            case 24:
                return getFactory();
            case 25:
                return getStore();
            case 26:
                return getFactory();
            case 27:
                return getStore();
            // 28 is the highest kind mapped to a factory; getFactory has no label for it, so its
            // default supplies the value.
            case 28:
                return getFactory();
            // Any kind outside 0 to 28, whatever its parity, is answered with the store rather
            // than a factory.
            default:
                return getStore();
        }
    }
}
