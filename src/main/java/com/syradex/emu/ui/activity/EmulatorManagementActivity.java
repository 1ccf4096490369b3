/*
 * Builds an expandable list as the whole screen, registers a receiver for package add and remove
 * broadcasts, then asks the server for the emulator list and attaches a new adapter when a usable
 * reply arrives. The receiver is registered in onCreate and unregistered in onDestroy, so the two
 * calls must stay paired. The adapter field stays null until the reply lands. A failed call or an
 * empty reply leaves the list empty and shows no message.
 */
package com.syradex.emu.ui.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.syradex.emu.logic.model.EmulatorResponse;

import java.util.ArrayList;
import java.util.HashMap;

import app.concurrent.ActionReceiver;
import app.network.ApiClient;
import app.ui.adapter.EmulatorExpandableAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Emulator management (from the arcade hall): the emulators the server lists (api/newgetmoniqi),
 * grouped, in an expandable list whose rows install, start or remove each one. The list is
 * redrawn when a package is added or removed (ActionReceiver kind 4).
 */
public final class EmulatorManagementActivity extends AppCompatActivity {
    public BaseExpandableListAdapter adapter;
    public ActionReceiver packageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("模拟器管理");
        ExpandableListView listView = new ExpandableListView(this);
        setContentView(listView);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        packageReceiver = new ActionReceiver(4, this);
        registerReceiver(packageReceiver, filter);
        ApiClient.api.getEmulators(new HashMap<>()).enqueue(new Callback<EmulatorResponse>() {
            @Override
            public void onResponse(Call<EmulatorResponse> call, Response<EmulatorResponse> response) {
                EmulatorResponse body = response.body();
                // The reply can arrive after the screen has begun closing; it is dropped then, as
                // is a reply with no body or no data.
                if (isFinishing() || body == null || body.getData() == null) {
                    return;
                }
                // The data is copied into a new list of Object to suit the adapter's constructor.
                adapter = new EmulatorExpandableAdapter(EmulatorManagementActivity.this, new ArrayList<Object>(body.getData()));
                listView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<EmulatorResponse> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(packageReceiver);
        super.onDestroy();
    }
}
