/*
 * Shows the item catalogue as two nine-column grids: onCreateView sets up both adapters, then load
 * fetches one answer whose first list feeds the base grid and whose second list feeds the combined
 * grid. Parsing happens on OkHttp's thread, and both adapters are updated together on the main
 * thread through mainHandler.
 */
package fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.game_helper.bean.EquipmentListInfo;
import com.google.gson.Gson;
import com.syradex.emu.R;

import java.io.IOException;

import adapter.EquipmentAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Wiki chapter 2, the items: a grid of the base items above a grid of the combined items
 * (/api/tft/type), nine per row, as on the floating window's equipment page.
 */
public class Chapter2Fragment extends Fragment {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public EquipmentAdapter baseAdapter;
    public EquipmentAdapter combinedAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_float_window_equipment, container, false);
        RecyclerView baseList = view.findViewById(R.id.rv_equipment_base);
        RecyclerView combinedList = view.findViewById(R.id.rv_equipment);
        // The base grid reports that it cannot scroll vertically, so it stays put while the
        // combined grid below does the scrolling.
        baseList.setLayoutManager(new GridLayoutManager(inflater.getContext(), 9) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        combinedList.setLayoutManager(new GridLayoutManager(inflater.getContext(), 9));
        baseAdapter = new EquipmentAdapter(inflater.getContext());
        combinedAdapter = new EquipmentAdapter(inflater.getContext());
        baseList.setAdapter(baseAdapter);
        combinedList.setAdapter(combinedAdapter);
        // load comes after both adapters exist, because the posted update writes to both fields.
        load();
        return view;
    }

    /** Asks for the two item lists; a failure leaves both grids empty. */
    public void load() {
        // The answer arrives on OkHttp's thread in the Callback below; onFailure is empty, so no
        // retry is made.
        android.support.v4.media.a_2.a("http://www.helper.example/api/tft/type", new OkHttpClient()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A failed status or a missing body stops here; the body is closed only when there
                // is one.
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    return;
                }
                EquipmentListInfo info = new Gson().fromJson(response.body().string(), EquipmentListInfo.class);
                // Both lists are needed: a data array with fewer than two entries is dropped,
                // which keeps get(1) below in range.
                if (info != null && "200".equals(info.getCode()) && info.getData() != null && info.getData().size() >= 2) {
                    // A single posted runnable swaps both lists, so the two grids change in the
                    // same main-thread step.
                    mainHandler.post(() -> {
                        baseAdapter.equipments = info.getData().get(0);
                        baseAdapter.notifyDataSetChanged();
                        combinedAdapter.equipments = info.getData().get(1);
                        combinedAdapter.notifyDataSetChanged();
                    });
                }
            }
        });
    }
}
