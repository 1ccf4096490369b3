/*
 * Supplies the ViewModelProvider.Factory for a createViewModelLazy call: invoke is the factory
 * producer, run when the view model's lazy is first read. The ViewModelStoreOwner comes from a
 * kotlin.Lazy that the caller also hands to its store and extras lambdas, so all three resolve
 * against one owner. caseIndex only selects a branch in invoke and createViewModelFactory. Every
 * branch, the default included, runs the same lookup, so any index gives the same factory for the
 * same owner and fragment.
 */
package app.applist.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; HomeFragment passes 0 and NewsListFragment passes 6, the same index
     * each gives its store and extras lambdas built on the same holder.
     */
    public final int caseIndex;
    /**
     * Source of the fallback factory. Fragment.getDefaultViewModelProviderFactory throws
     * IllegalStateException when the fragment is not attached, so the fallback works only after
     * attachment.
     */
    public final Fragment fragment;
    /**
     * Holds the store owner. A kotlin.Lazy runs its initializer on the first getValue and returns
     * the cached owner after that, so reading it here may be what first computes the owner.
     */
    public final kotlin.Lazy owner;

    public ViewModelFactoryLambda(Fragment fragment, kotlin.Lazy lazyHolder, int i) {
        // Lambda records the arity, and 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
        this.owner = lazyHolder;
    }

    /**
     * Prefers the default factory of the store owner obtained from the holder, so the view model
     * is built with the owner's factory. Falls back to the fragment's own default factory when the
     * owner is not an androidx.lifecycle.HasDefaultViewModelProviderFactory or returns null.
     */
    public final ViewModelProvider.Factory createViewModelFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // All branches repeat the same three steps with renamed locals. Trace for HomeFragment
        // (caseIndex 0): the holder yields its owner; if that owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is the
        // result, else the fragment's own default factory is.
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException if the holder yields something that is not a
                // ViewModelStoreOwner; reading the holder is also what may run its initializer.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                // An owner without the interface maps to null here, which sends the branch
                // straight to the fragment fallback.
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefault != null) {
                    defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is handled like a missing interface and also
                    // falls through to the fragment.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                // Throws if the fragment returns null, so this method never returns null to invoke
                // or to createViewModelLazy.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault2 = storeOwner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner2 : null;
                if (hasDefault2 != null) {
                    defaultViewModelProviderFactory = hasDefault2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault3 = storeOwner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner3 : null;
                if (hasDefault3 != null) {
                    defaultViewModelProviderFactory = hasDefault3.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 3:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault4 = storeOwner4 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner4 : null;
                if (hasDefault4 != null) {
                    defaultViewModelProviderFactory = hasDefault4.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 4:
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault5 = storeOwner5 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner5 : null;
                if (hasDefault5 != null) {
                    defaultViewModelProviderFactory = hasDefault5.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 5:
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault6 = storeOwner6 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner6 : null;
                if (hasDefault6 != null) {
                    defaultViewModelProviderFactory = hasDefault6.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // NewsListFragment reaches this branch for its TypeViewModel; the choice between the
            // owner's factory and the fragment's follows the same steps as case 0.
            case 6:
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault7 = storeOwner7 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner7 : null;
                if (hasDefault7 != null) {
                    defaultViewModelProviderFactory = hasDefault7.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 7:
                ViewModelStoreOwner storeOwner8 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault8 = storeOwner8 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner8 : null;
                if (hasDefault8 != null) {
                    defaultViewModelProviderFactory = hasDefault8.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 8:
                ViewModelStoreOwner storeOwner9 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault9 = storeOwner9 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner9 : null;
                if (hasDefault9 != null) {
                    defaultViewModelProviderFactory = hasDefault9.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 9:
                ViewModelStoreOwner storeOwner10 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault10 = storeOwner10 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner10 : null;
                if (hasDefault10 != null) {
                    defaultViewModelProviderFactory = hasDefault10.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            // Reached for negative indexes and any above 9, and behaves exactly like the numbered
            // cases, so an unexpected index still yields a factory.
            default:
                ViewModelStoreOwner storeOwner11 = (ViewModelStoreOwner) this.owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefault11 = storeOwner11 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner11 : null;
                if (hasDefault11 != null) {
                    defaultViewModelProviderFactory = hasDefault11.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }

    /**
     * Called with no arguments by the view model lazy when it first needs a factory. Each branch
     * delegates to createViewModelFactory, which switches on caseIndex again, so an index of 6
     * takes case 6 here and case 6 there, with the same result as any other index.
     */
    @Override
    public final Object invoke() {
        // The factory is returned as Object to match Function0's erased signature; the generic
        // caller receives it typed as ViewModelProvider.Factory.
        switch (this.caseIndex) {
            case 0:
                return createViewModelFactory();
            case 1:
                return createViewModelFactory();
            case 2:
                return createViewModelFactory();
            case 3:
                return createViewModelFactory();
            case 4:
                return createViewModelFactory();
            case 5:
                return createViewModelFactory();
            case 6:
                return createViewModelFactory();
            case 7:
                return createViewModelFactory();
            case 8:
                return createViewModelFactory();
            case 9:
                return createViewModelFactory();
            default:
                return createViewModelFactory();
        }
    }
}
