// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to the android:text binding adapter.
package app.adapter;

/** The same helper under another recovered name. */
public final class BindingAdapters extends adapter.BindingAdapters {
    private BindingAdapters() {
    }
}
