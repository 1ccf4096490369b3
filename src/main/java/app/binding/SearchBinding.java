package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syradex.emu.R;

/**
 * View binding of activity_search (SearchActivity): back text, query input, search icon, the
 * history group (clear icon, history list, recommended games list) and the paged result list.
 * searchInput and resultList are the input and the recommended list under the names
 * SearchItemClickHandler reads.
 */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView backText;
    public final EditText searchInputET;
    public final EditText searchInput;
    public final ImageView searchIcon;
    public final LinearLayout searchHistoryGroup;
    public final ImageView clearIcon;
    public final ListView historyList;
    public final RecyclerView resultList;
    public final RecyclerView searchResultRV;

    public SearchBinding(LinearLayout root, TextView backText, EditText searchInputET, ImageView searchIcon,
            LinearLayout searchHistoryGroup, ImageView clearIcon, ListView historyList, RecyclerView resultList,
            RecyclerView searchResultRV) {
        this.root = root;
        this.backText = backText;
        this.searchInputET = searchInputET;
        this.searchInput = searchInputET;
        this.searchIcon = searchIcon;
        this.searchHistoryGroup = searchHistoryGroup;
        this.clearIcon = clearIcon;
        this.historyList = historyList;
        this.resultList = resultList;
        this.searchResultRV = searchResultRV;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_search, null, false));
    }

    public static SearchBinding bind(View root) {
        return new SearchBinding((LinearLayout) root, required(root, R.id.search_back_text), required(root, R.id.search_input),
                required(root, R.id.search_img), required(root, R.id.search_history_group), required(root, R.id.search_history_clear),
                required(root, R.id.search_history_list), required(root, R.id.search_recommend_list),
                required(root, R.id.search_result_list));
    }

    /** Finds a required child view; a missing one raises the same error as the generated bindings. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
