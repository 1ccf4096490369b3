/*
 * Supplies either the default view-model factory or the view-model store of a component activity,
 * chosen by the constructor index, as a no-argument Kotlin function. invoke maps even indices 0 to
 * 16 to defaultViewModelFactory and every other index to viewModelStore. Each helper switches on
 * the same index again, but all branches of a helper, default included, return the same owner
 * property after a non-null check. A pair such as indices 0 and 1 thus yields both values a
 * ViewModelProvider constructor takes for one owner.
 */
package app.ui.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 and implements Function0, so invoke takes no argument and returns
 * Object; callers must cast it to Factory or ViewModelStore to match the index they chose.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    /**
     * Only its parity and range affect the result: e.g. 6 gives the factory, 7 the store, 18 the
     * store although it is even, and -2 the store.
     */
    public final int index;
    /**
     * Both getters are called on every invocation and nothing is cached here, so each call
     * reflects what the owner returns at that moment.
     */
    public final ComponentActivity owner;

    public ViewModelFactoryLambda(ComponentActivity owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    // Even indices up to 16 supply the factory, all others the store.
    @Override
    public final Object invoke() {
        // Because each helper's branches all behave alike, the label chosen in this switch alone
        // decides which kind of object comes back.
        switch (this.index) {
            case 0:
                return defaultViewModelFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultViewModelFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultViewModelFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultViewModelFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelFactory();
            // Covers 17 and above and every negative index, all sent to the store.
            default:
                return viewModelStore();
        }
    }

    /**
     * Returns the owner's default provider factory. invoke reaches it only with an even index from
     * 0 to 16, but odd or out-of-range indices fall into its default branch with the same result,
     * so a direct call gives the factory whatever the index.
     */
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        switch (this.index) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.getDefaultViewModelProviderFactory();
                // Throws a NullPointerException naming the factory if the owner returns null, so
                // the declared return value is never null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory5, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            case 10:
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            case 12:
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory7, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory7;
            case 14:
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory8, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory8;
            // Catches odd indices and anything above 14, including 16, which invoke does route
            // here.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory9 = this.owner.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory9, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory9;
        }
    }

    /**
     * Mirrors the factory helper for the store. invoke reaches it with odd indices, with 17 and
     * above, and with negatives; its default branch takes the even ones, so every index yields the
     * owner's store.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.index) {
            case 1:
                ViewModelStore viewModelStore = this.owner.getViewModelStore();
                // Throws a NullPointerException naming viewModelStore if the owner returns null,
                // so this helper never returns null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            case 5:
                ViewModelStore viewModelStore3 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            case 7:
                ViewModelStore viewModelStore4 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            case 9:
                ViewModelStore viewModelStore5 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            case 11:
                ViewModelStore viewModelStore6 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "viewModelStore");
                return viewModelStore6;
            case 13:
                ViewModelStore viewModelStore7 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "viewModelStore");
                return viewModelStore7;
            case 15:
                ViewModelStore viewModelStore8 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "viewModelStore");
                return viewModelStore8;
            // Covers 0, every even index, and values above 15 or below 0.
            default:
                ViewModelStore viewModelStore9 = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "viewModelStore");
                return viewModelStore9;
        }
    }
}
