// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to androidx.viewbinding.ViewBindings.findChildViewById.
package viewutil;

/** The same helper under another recovered name. */
public final class ViewFinder extends views.ViewFinder {
    private ViewFinder() {
    }
}
