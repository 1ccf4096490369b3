/*
 * Supplies the CreationExtras for a lazily created view model by resolving a ViewModelStoreOwner
 * from a shared Lazy. When that owner also implements HasDefaultViewModelProviderFactory, its
 * default creation extras are returned; otherwise the result is CreationExtras.Empty.
 * EmuClassificationFragment builds one with the same Lazy it gives to ViewModelStoreLambda and
 * ViewModelFactoryLambda, so store, extras and factory all come from one owner. The variant number
 * is stored and switched on, but every case of both switches runs identical steps, so the result
 * does not depend on it.
 */
package app.applist.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Lambda
public final class CreationExtrasLambda extends Lambda implements Function0 {

    /**
     * Selects a switch case in creationExtras and invoke. Any int is accepted; values outside 0 to
     * 9 reach the default case, which does the same work.
     */
    public final int variant;

    /**
     * Holder of the ViewModelStoreOwner; it is not read in the constructor, only when extras are
     * requested.
     */
    public final Lazy provider;

    public CreationExtrasLambda(Lazy lazyHolder, int variant) {
        // Arity 0 marks this as a function with no arguments, matching Function0.
        super(0);
        this.variant = variant;
        this.provider = lazyHolder;
    }

    /**
     * No result is stored in this object; each call reads the Lazy again and asks the resolved
     * owner afresh.
     */
    public final CreationExtras creationExtras() {
        HasDefaultViewModelProviderFactory owner;
        CreationExtras result;

        switch (this.variant) {
            case 0: {
                Lazy _this = this.provider;


                // The cast throws ClassCastException if the Lazy yields something that is not a
                // ViewModelStoreOwner, while a null value passes the cast.
                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                // instanceof is false for null too, so both a null owner and an owner without a
                // default factory end in the empty extras. A Fragment or ComponentActivity owner
                // takes the other path, since both implement the interface.
                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                // Testing the type before calling means an owner of any other type falls back to
                // the empty extras instead of throwing.
                if (owner == null) {


                    // Empty carries no entries, so whatever creates the view model receives no
                    // extras from the owner.
                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    // The owner decides what these extras hold; they are passed back unchanged.
                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            // Cases 1 to 9 repeat case 0 step for step; only the label differs.
            case 1: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 2: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 3: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 4: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 5: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 6: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 7: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 8: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            case 9: {
                Lazy _this = this.provider;


                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();


                if (resolved instanceof HasDefaultViewModelProviderFactory) {


                    owner = (HasDefaultViewModelProviderFactory) resolved;


                } else {


                    owner = null;


                }


                if (owner == null) {


                    result = CreationExtras.Empty.INSTANCE;


                } else {


                    result = owner.getDefaultViewModelCreationExtras();


                }


                return result;
            }
            // Reached for any variant other than 0 to 9, negatives included, with the same outcome
            // as case 0.
            default: {
                Lazy _this = this.provider;

                ViewModelStoreOwner resolved = (ViewModelStoreOwner) _this.getValue();

                if (resolved instanceof HasDefaultViewModelProviderFactory) {
                    owner = (HasDefaultViewModelProviderFactory) resolved;
                } else {
                    owner = null;
                }

                if (owner == null) {
                    result = CreationExtras.Empty.INSTANCE;
                } else {
                    result = owner.getDefaultViewModelCreationExtras();
                }

                return result;
            }
        }
    }

    /**
     * Function0 entry point called by the view model lazy when it needs extras; the extras are
     * returned typed as Object.
     */
    @Override
    public final Object invoke() {
        // Each branch makes the same call, so the variant only picks which identical line runs.
        switch (variant) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
