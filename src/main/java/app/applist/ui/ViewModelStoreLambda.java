/*
 * Supplies the ViewModelStore that keeps a lazily created view model, taken from a
 * ViewModelStoreOwner resolved through a shared Lazy. EmuClassificationFragment passes the same
 * Lazy to this, CreationExtrasLambda and ViewModelFactoryLambda. The view model therefore lives in
 * the store of the owner that also supplies its extras. Unlike CreationExtrasLambda, it does no
 * type test, so every resolved value must be a non-null ViewModelStoreOwner. The variant is
 * switched on, but every case runs the same two steps.
 */
package app.applist.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Lambda
public final class ViewModelStoreLambda extends Lambda implements Function0 {

    /**
     * Picks a switch case; values outside 0 to 9 reach the default case, which does the same work.
     */
    public final int variant;

    /**
     * Resolved only when the store is requested, not when this object is built.
     */
    public final Lazy provider;

    public ViewModelStoreLambda(Lazy lazyHolder, int variant) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.variant = variant;
        this.provider = lazyHolder;
    }

    public final ViewModelStore viewModelStore() {
        switch (this.variant) {
            case 0: {
                Lazy _this = this.provider;

                // A value that is not an owner throws ClassCastException here, and a null value
                // throws NullPointerException on the next line.
                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                // View models kept in this store are cleared together with it, so the owner
                // decides how long the view model lives.
                return ownerInstance.getViewModelStore();
            }
            // Cases 1 to 9 and the default repeat case 0 exactly.
            case 1: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 2: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 3: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 4: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 5: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 6: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 7: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 8: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            case 9: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
            default: {
                Lazy _this = this.provider;

                ViewModelStoreOwner ownerInstance = (ViewModelStoreOwner) _this.getValue();
                return ownerInstance.getViewModelStore();
            }
        }
    }

    /**
     * Function0 entry point; the store is returned typed as Object.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelStore();
            case 8:
                return viewModelStore();
            case 9:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
