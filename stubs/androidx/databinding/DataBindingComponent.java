// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime), not served by the registry.
package androidx.databinding;

/**
 * Holds the binding adapters of a binding pass. The app declares no instance adapters, so the
 * interface is empty, as the generated one is then.
 */
public interface DataBindingComponent {
}
