/*
 * Produces the creation extras of the fragment's host activity, for a view model scoped to that
 * activity rather than to the fragment. Every case of both switches runs the same code, so the
 * variant number does not change the result. invoke simply forwards to creationExtras.
 */
package app.applist.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lambda
public final class FragmentCreationExtrasLambda extends Lambda implements Function0 {

    /**
     * Chooses a switch case; values other than 0 to 3 reach the default case, which behaves the
     * same.
     */
    public final int variant;

    /**
     * Read only when extras are requested, so the fragment may still be unattached when this
     * object is built.
     */
    public final Fragment fragment;

    public FragmentCreationExtrasLambda(Fragment fragment, int variant) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    public final CreationExtras creationExtras() {
        switch (this.variant) {
            case 0: {
                Fragment _this = this.fragment;

                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity at call time.
                CreationExtras defaultViewModelCreationExtras = _this.requireActivity().getDefaultViewModelCreationExtras();
                // Throws NullPointerException, quoting this expression text, if the activity hands
                // back null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            // Cases 1 to 3 and the default repeat case 0 exactly.
            case 1: {
                Fragment _this = this.fragment;

                CreationExtras defaultViewModelCreationExtras = _this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            case 2: {
                Fragment _this = this.fragment;

                CreationExtras defaultViewModelCreationExtras = _this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            case 3: {
                Fragment _this = this.fragment;

                CreationExtras defaultViewModelCreationExtras = _this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            default: {
                Fragment _this = this.fragment;

                CreationExtras defaultViewModelCreationExtras = _this.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
        }
    }

    /**
     * Function0 entry point; the extras are returned typed as Object.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
