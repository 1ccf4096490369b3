// Stand-in for androidx.databinding.BaseObservable (androidx.databinding:databinding-runtime), not served by the registry.
package androidx.databinding;

/**
 * Base of ViewDataBinding. The real class tells registered Observable.OnPropertyChangedCallbacks
 * about changes; the app registers none (it calls no addOnPropertyChangedCallback), so there is no
 * listener to tell and these calls end here.
 */
public class BaseObservable {

    /** Notifies listeners that all properties of this instance have changed. */
    public void notifyChange() {
    }

    /** Notifies listeners that a specific property has changed. */
    public void notifyPropertyChanged(int fieldId) {
    }
}
