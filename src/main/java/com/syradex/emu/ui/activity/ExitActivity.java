package com.syradex.emu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syradex.emu.R;

import java.util.ArrayList;

import app.ui.adapter.AdAdapter;
import app.ui.callbacks.ExitLazyInit;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Asks whether to leave the running game (started from RetroActivity's menu). Confirming sends the
 * "com.syradex.emu.exit_game" broadcast, which ends the game and, through ExitReceiver, this
 * screen; staying just closes it. The list holds the exit ads (AdAdapter), none in this version.
 */
public final class ExitActivity extends AppCompatActivity {
    public final Lazy binding = LazyKt.lazy(new ExitLazyInit(this, 0));
    public final Lazy exitReceiver = LazyKt.lazy(new ExitLazyInit(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ViewBinding) binding.getValue()).getRoot());
        registerReceiver((BroadcastReceiver) exitReceiver.getValue(), new IntentFilter("com.syradex.emu.exit_game"));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new AdAdapter(this, new ArrayList()));
        findViewById(R.id.exit_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.exit_confirm).setOnClickListener(v -> sendBroadcast(new Intent("com.syradex.emu.exit_game")));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver((BroadcastReceiver) exitReceiver.getValue());
        super.onDestroy();
    }
}
