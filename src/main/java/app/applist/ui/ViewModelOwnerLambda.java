/*
 * Wraps a function that produces a ViewModelStoreOwner. Each call runs the wrapped function again
 * and casts its result, with no caching in this object. EmuClassificationFragment places it inside
 * a Lazy so the three view model lambdas share the resolved owner. The index is stored and
 * switched on, but every case runs the same step.
 */
package app.applist.ui;

import androidx.fragment.app.t1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda
public final class ViewModelOwnerLambda extends Lambda implements Function0 {

    /**
     * Picks a switch case; values outside 0 to 9 take the default case, with the same effect.
     */
    public final int index;

    /**
     * Typed as Function0 though the constructor only accepts a t1_2, so t1_2 is a Function0 whose
     * invoke supplies the owner.
     */
    public final Function0 provider;

    public ViewModelOwnerLambda(t1_2 fragmentProducer, int index) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.index = index;
        this.provider = fragmentProducer;
    }

    public final ViewModelStoreOwner owner() {
        switch (this.index) {
            case 0: {
                Function0 _this = this.provider;

                // The cast throws ClassCastException if the producer returns anything other than a
                // ViewModelStoreOwner; null passes through unchanged.
                return (ViewModelStoreOwner) _this.invoke();
            }
            case 1: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 2: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 3: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 4: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 5: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 6: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 7: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 8: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            case 9: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
            default: {
                Function0 _this = this.provider;

                return (ViewModelStoreOwner) _this.invoke();
            }
        }
    }

    /**
     * Function0 entry point, called by whoever holds this function, such as the Lazy built in
     * EmuClassificationFragment.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return owner();
            case 1:
                return owner();
            case 2:
                return owner();
            case 3:
                return owner();
            case 4:
                return owner();
            case 5:
                return owner();
            case 6:
                return owner();
            case 7:
                return owner();
            case 8:
                return owner();
            case 9:
                return owner();
            default:
                return owner();
        }
    }
}
