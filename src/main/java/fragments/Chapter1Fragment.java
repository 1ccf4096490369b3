/*
 * Shows the hexes in three tiers: onCreateView builds one list and HexAdapter per tier, puts the
 * lists in a ViewPager and starts a separate POST for each tier. Each answer is parsed on OkHttp's
 * thread and handed to its own adapter on the main thread through mainHandler, while mark keeps
 * the tab labels and underlines in step with the shown page. Pages, labels and lines share one
 * index, 0 to 2.
 */
package fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.game.game_helper.bean.HexResultInfo;
import com.google.gson.Gson;
import com.syradex.emu.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import adapter.HexAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pager.ListPagerAdapter;

/**
 * Wiki chapter 1, the hexes: three lists, one per tier (type 1 to 3 of /api/tft/hex), in a pager
 * with a tab per tier, as on the floating window's hex page.
 */
public class Chapter1Fragment extends Fragment {
    /**
     * Response callbacks run on OkHttp's thread, so adapter changes are posted through this
     * handler to reach the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<HexAdapter> adapters = new ArrayList<>();
    /**
     * labels and lines are indexed like the pager pages and are only filled in onCreateView, so
     * mark must not run before it.
     */
    public TextView[] labels;
    public View[] lines;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_float_window_hex, container, false);
        ViewPager pager = view.findViewById(R.id.vp_hex);
        labels = new TextView[]{view.findViewById(R.id.tv_type_one), view.findViewById(R.id.tv_type_two), view.findViewById(R.id.tv_type_three)};
        lines = new View[]{view.findViewById(R.id.line_type_one), view.findViewById(R.id.line_type_two), view.findViewById(R.id.line_type_three)};
        int[] tabs = {R.id.ll_type_one, R.id.ll_type_two, R.id.ll_type_three};
        List<RecyclerView> lists = new ArrayList<>();
        // onCreateView can run again when the view is recreated; clearing keeps adapters at
        // exactly the three adapters of the current view.
        adapters.clear();
        for (int i = 0; i < 3; i++) {
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            HexAdapter adapter = new HexAdapter(inflater.getContext());
            list.setAdapter(adapter);
            lists.add(list);
            adapters.add(adapter);
            // A copy of i for the lambda, so tab i selects page i.
            final int page = i;
            view.findViewById(tabs[i]).setOnClickListener(v -> pager.setCurrentItem(page));
            // Page i shows tier i + 1: page 0 asks for type 1, page 2 for type 3.
            load(i + 1, adapter);
        }
        pager.setAdapter(new ListPagerAdapter<>(lists));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // The pager fires no onPageSelected for the page it starts on, so page 0 is marked here.
        mark(0);
        return view;
    }

    /** Bold label and visible underline for the tab of page position only. */
    public void mark(int position) {
        for (int i = 0; i < labels.length; i++) {
            labels[i].setSelected(i == position);
            labels[i].setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Asks for the hexes of type and shows them in adapter; a failure leaves the list empty. */
    public void load(int type, HexAdapter adapter) {
        // The tier goes as the form field type, for example type=2 for the middle tab.
        FormBody body = new FormBody.Builder().add("type", String.valueOf(type)).build();
        Request request = new Request.Builder().url("http://www.helper.example/api/tft/hex").post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-2xx status or a missing body ends here, and closing the response releases
                // its connection.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                // string() reads the whole body; Gson returns null for an empty body, which the
                // check below skips.
                HexResultInfo info = new Gson().fromJson(response.body().string(), HexResultInfo.class);
                // Only code "200" shows data; comparing from the literal side also copes with a
                // null code.
                if (info != null && "200".equals(info.getCode())) {
                    // Each callback holds its own adapter, so the three answers may arrive in any
                    // order and still fill the right tier.
                    mainHandler.post(() -> {
                        adapter.hexes = info.getData();
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
    }
}
