/*
 * Shows a list of bonds from one endpoint: onCreateView sets up the RaceAdapter and starts load,
 * which fetches url(), parses the answer on OkHttp's thread and posts the list to the adapter on
 * the main thread. A subclass changes only the endpoint by overriding url, as Chapter10Fragment
 * does for the jobs.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.game_helper.bean.ContactResultInfo;
import com.google.gson.Gson;
import com.syradex.emu.R;

import java.io.IOException;

import adapter.RaceAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Wiki chapter 3, the races (/api/tft/race), as on the floating window's race page.
 */
public class Chapter3Fragment extends Fragment {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public RaceAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_race, container, false);
        RecyclerView list = view.findViewById(R.id.rv);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RaceAdapter(inflater.getContext());
        list.setAdapter(adapter);
        // load runs after adapter is set; the posted runnable reads the adapter field when it
        // runs, not when load started.
        load();
        return view;
    }

    /** Where the chapter's bonds come from. */
    protected String url() {
        // An override must point at an answer of ContactResultInfo's shape, with a code and a data
        // list.
        return "http://www.helper.example/api/tft/race";
    }

    /** Asks for the bonds; a failure leaves the list empty. */
    public void load() {
        // url() is read on each call, so a subclass's endpoint is used with no other change.
        android.support.v4.media.a_2.a(url(), new OkHttpClient()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    return;
                }
                ContactResultInfo info = new Gson().fromJson(response.body().string(), ContactResultInfo.class);
                // Only code "200" updates the list; a null parse result or any other code leaves
                // it as it was.
                if (info != null && "200".equals(info.getCode())) {
                    mainHandler.post(() -> {
                        adapter.races = info.getData();
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
    }
}
