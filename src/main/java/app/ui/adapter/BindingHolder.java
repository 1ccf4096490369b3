/*
 * Wraps one MultiLayoutBinding as a value. Two holders are equal when their bindings are equal,
 * the hash code is the binding's, and toString shows the binding.
 */
package app.ui.adapter;

import app.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingHolder {

    public final MultiLayoutBinding binding;

    public BindingHolder(MultiLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof BindingHolder)) {
            return false;
        }
        // areEqual is null-safe equality, so two holders with null bindings also count as equal
        // here.
        return Intrinsics.areEqual(this.binding, ((BindingHolder) obj).binding);
    }

    @Override
    public final int hashCode() {
        return this.binding.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewHolder(binding=" + this.binding + ")";
    }
}
