package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import app.util.AppUtil;

/**
 * Exposes one result stream and one request builder.
 */
public final class NameViewModel extends ViewModel {
    public final MutableLiveData result = new MutableLiveData();

    /**
     * Sends oldNames as given under the single key "oldnamelist".
     */
    public final void uploadOldNames(String oldNames) {
        this.result.setValue(AppUtil.pairToMap(new Pair("oldnamelist", oldNames)));
    }

    /** The picked ROM names under the name SelectFileActivity sends them by. */
    public final void submitNames(String names) {
        uploadOldNames(names);
    }
}
