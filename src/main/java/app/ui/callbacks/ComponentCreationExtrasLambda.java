/*
 * Lazily supplies the view-model creation extras of a component activity as a no-argument Kotlin
 * function. The index chosen at construction selects a switch branch in both invoke and
 * creationExtras. Every branch, including the default for indices outside 0 to 7, asks the owner
 * for its default creation extras and checks the value is non-null before returning it. invoke
 * delegates straight to creationExtras, so both return whatever the owner hands out at that
 * moment.
 */
package app.ui.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 0 and implements Function0, so an instance can be passed
 * where a no-argument producer is expected; callers must cast the Object result to CreationExtras.
 */
public final class ComponentCreationExtrasLambda extends Lambda implements Function0 {
    /**
     * Selects a branch only; it never changes the result, since every branch reads the same owner
     * property.
     */
    public final int index;
    /**
     * Read again on each call, so nothing is cached in this object and a later call reflects what
     * the owner returns then.
     */
    public final ComponentActivity owner;

    public ComponentCreationExtrasLambda(ComponentActivity owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Returns Object to match Function0's erased signature; every case, like the default,
        // forwards to creationExtras.
        switch (this.index) {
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
            default:
                return creationExtras();
        }
    }

    public final CreationExtras creationExtras() {
        switch (this.index) {
            case 0:
                CreationExtras defaultViewModelCreationExtras = this.owner.getDefaultViewModelCreationExtras();
                // Throws a NullPointerException naming this expression if the owner's getter
                // yields null, so this method never returns null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 1:
                CreationExtras defaultViewModelCreationExtras2 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras2;
            case 2:
                CreationExtras defaultViewModelCreationExtras3 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras3, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras3;
            case 3:
                CreationExtras defaultViewModelCreationExtras4 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras4, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras4;
            case 4:
                CreationExtras defaultViewModelCreationExtras5 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras5, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras5;
            case 5:
                CreationExtras defaultViewModelCreationExtras6 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras6, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras6;
            case 6:
                CreationExtras defaultViewModelCreationExtras7 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras7, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras7;
            case 7:
                CreationExtras defaultViewModelCreationExtras8 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras8, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras8;
            default:
                // Covers negative indices and 8 and above, with the same result as the numbered
                // cases.
                CreationExtras defaultViewModelCreationExtras9 = this.owner.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras9, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras9;
        }
    }
}
