/*
 * Serves SearchActivity as a one-argument Kotlin function whose job is picked by type. Type 0
 * takes a Result with an AppListBean; when the status is "1" and the data is non-empty, it fills
 * the result list with a new horizontal GameListAdapter3. Type 1 takes a history position, puts
 * that entry in the search box with the cursor at its end and runs the search. Other types delete
 * the history entry at that position, save the history and refresh its adapter.
 */
package app.ui.callbacks;

import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SearchBinding;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import app.ui.adapter.GameListAdapter3;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppPreferences;

import com.syradex.emu.logic.model.AppListBean;
import com.syradex.emu.ui.activity.SearchActivity;

import java.util.Collection;

public final class SearchItemClickHandler extends Lambda implements Function1 {
    public final int type;
    public final SearchActivity activity;

    public SearchItemClickHandler(SearchActivity searchActivity, int type) {
        super(1);
        this.type = type;
        this.activity = searchActivity;
    }

    public final void onItemClick(int position) {
        int type = this.type;
        SearchActivity searchActivity = this.activity;
        switch (type) {
            case 1:
                SearchBinding activitySearchBinding = searchActivity.binding;
                if (activitySearchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // position must be a valid index into searchHistory, or the list throws
                // IndexOutOfBoundsException.
                activitySearchBinding.searchInput.setText((CharSequence) searchActivity.searchHistory.get(position));
                SearchBinding searchBinding = searchActivity.binding;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Puts the cursor after the last character, for example at 5 for a five-letter
                // entry.
                searchBinding.searchInput.setSelection(((String) searchActivity.searchHistory.get(position)).length());
                searchActivity.performSearch();
                return;
            default:
                searchActivity.searchHistory.remove(position);
                // Saved right after removal so the stored history matches the list shown.
                AppPreferences.saveSearchHistory(searchActivity.searchHistory);
                BaseAdapter adapter = searchActivity.searchHistoryAdapter;
                if (adapter != null) {
                    // The whole history list is redrawn, since every entry after position moved up
                    // by one.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchHistoryAdapter");
                    throw null;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                Result resultWrapper = (Result) obj;
                Intrinsics.checkNotNull(resultWrapper);
                Object value = app.util.Results.value(resultWrapper);
                // A Failure becomes null, so a failed request changes nothing.
                AppListBean appListBean = (AppListBean) (value instanceof Failure ? null : value);
                if (appListBean != null && Intrinsics.areEqual(appListBean.getStatus(), "1")) {
                    Collection data = appListBean.getData();
                    // Null or empty data leaves the current list and adapter in place.
                    if (!(data == null || data.isEmpty())) {
                        SearchActivity searchActivity = this.activity;
                        SearchBinding activitySearchBinding = searchActivity.binding;
                        if (activitySearchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Orientation 0 is horizontal, and false means not reversed.
                        activitySearchBinding.resultList.setLayoutManager(new LinearLayoutManager(searchActivity, 0, false));
                        GameListAdapter3 gameListAdapter3 = new GameListAdapter3(searchActivity);
                        // The list is submitted in a task on the activity's lifecycle scope, which
                        // cancels it when the activity is destroyed.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitAppListTask(gameListAdapter3, appListBean));
                        searchActivity.searchJob = gameListAdapter3;
                        // Registering lets the adapter receive events posted on the default
                        // EventBus.
                        EventBus.getDefault().register(gameListAdapter3);
                        activitySearchBinding.resultList.setAdapter(searchActivity.searchJob);
                    }
                }
                return unit;
            case 1:
                // For types other than 0, the argument is a Number holding the position.
                onItemClick(((Number) obj).intValue());
                return unit;
            default:
                onItemClick(((Number) obj).intValue());
                return unit;
        }
    }
}
