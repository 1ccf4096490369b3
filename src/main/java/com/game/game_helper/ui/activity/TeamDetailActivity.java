/*
 * Shows one team passed in through the intent under "team bean". It binds the team to the layout,
 * checks whether its id is in the saved collection, and fills the hero boards, the grids and the
 * hex and equipment rows. The tab, back and collect buttons get listener objects that are each
 * handed this activity. Tapping an equipment icon or list item calls fetchEquipment, which posts
 * the id to the server off the main thread and opens an EquipmentDialog on the UI thread. The
 * saved collection is a JSON list in shared preferences under "collect team", read in onCreate and
 * written by saveCollectedTeams.
 */
package com.game.game_helper.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.game.game_helper.bean.EquipmentBean;
import com.game.game_helper.bean.EquipmentResultInfo;
import com.game.game_helper.bean.TeamBean;
import com.google.gson.Gson;
import com.syradex.emu.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import adapters.ContactHeroAdapter;
import adapters.EquipmentAdapter;
import adapters.HeroReplaceAdapter;
import adapters.UseHeroAdapter;

import bindings.TeamDetailBinding;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import activities.BackClickListener;
import activities.BaseActivity;
import activities.CollectClickListener;
import activities.ContactLayoutManager;
import activities.EarlyTabClickListener;
import activities.HeroReplaceLayoutManager;
import activities.HeroReplaceSpanSizeLookup;
import activities.LocationTab1ClickListener;
import activities.LocationTab2ClickListener;
import activities.MetaphaseTabClickListener;
import activities.TeamListToken;
import activities.UseHeroLayoutManager;

import dialogs.EquipmentDialog;

import prefs.PrefsHolder;

import strings.StringUtils;

import urls.ImageUrls;

public class TeamDetailActivity extends BaseActivity {

    public TeamDetailBinding binding;
    public TeamBean currentTeam;
    /**
     * Teams parsed from the saved "collect team" JSON; it stays null when nothing was saved, and
     * it is the list saveCollectedTeams serializes.
     */
    public List<TeamBean> collectedTeams;
    /**
     * Most recent equipment dialog; each successful fetch replaces it with a new one.
     */
    public EquipmentDialog equipmentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_detail);
        // With no intent, or no team under "team bean", the screen closes at once and none of the
        // setup below runs.
        if (getIntent() == null) {
            finish();
            return;
        }
        currentTeam = (TeamBean) getIntent().getSerializableExtra("team bean");
        if (currentTeam == null) {
            finish();
            return;
        }
        binding.setTeam(currentTeam);
        // Mark the team as collected when it is already in the saved list.
        SharedPreferences preferences = PrefsHolder.getInstance(this).preferences;
        String collectJson = null;
        if (preferences != null) {
            collectJson = preferences.getString("collect team", null);
        }
        boolean collected = false;
        if (collectJson != null) {
            collectedTeams = new ArrayList<>();
            // TeamListToken supplies the list type Gson needs to build collectedTeams; the empty
            // list created on the line above is replaced by this result.
            collectedTeams = new Gson().fromJson(collectJson, new TeamListToken(this).getType());
            // The first saved team whose getId() matches decides the collected flag, and the scan
            // stops there.
            for (TeamBean team : collectedTeams) {
                if (team.getId() == currentTeam.getId()) {
                    collected = true;
                    break;
                }
            }
        }
        binding.setCollected(collected);
        // The same location list feeds both honeycomb boards: board 1 reads each hero's location,
        // board 2 its location_2.
        List<TeamBean.TranslateBean.HeroLocationBean> heroLocationList = currentTeam.getTranslate().getHero_location();
        binding.heroLocationLayout1.showHeroLocations(heroLocationList, 1);
        binding.heroLocationLayout2.showHeroLocations(heroLocationList, 2);

        // Grid widths differ per list: 7 columns for used heroes, 4 for contacts and 2 for hero
        // replacements, which also has its own span lookup.
        GridLayoutManager gridLayoutManager = new UseHeroLayoutManager(this, this, 7);
        binding.useHeroList.setLayoutManager(gridLayoutManager);
        UseHeroAdapter useHeroAdapter = new UseHeroAdapter(this, heroLocationList);
        binding.useHeroList.setAdapter(useHeroAdapter);

        GridLayoutManager contactLayoutManager = new ContactLayoutManager(this, this, 4);
        binding.contactList.setLayoutManager(contactLayoutManager);
        ContactHeroAdapter contactHeroAdapter = new ContactHeroAdapter(currentTeam.getTranslate().getContact(), this);
        binding.contactList.setAdapter(contactHeroAdapter);

        // Hex ids are comma-separated and fill slots from the left, so a two-entry list sets slots
        // 1 and 2 and leaves slot 3 untouched; a length other than 1 to 3 sets no slot.
        if (currentTeam.getTranslate().getHexbuff() != null) {
            String[] recomms = StringUtils.split(currentTeam.getTranslate().getHexbuff().getRecomm(), ",");
            if (recomms != null) {
                switch (recomms.length) {
                    case 3:
                        Glide.with(this).load(ImageUrls.hexUrl(recomms[2])).into(binding.recommendHex3);
                        Glide.with(this).load(ImageUrls.hexUrl(recomms[1])).into(binding.recommendHex2);
                        Glide.with(this).load(ImageUrls.hexUrl(recomms[0])).into(binding.recommendHex1);
                        break;
                    case 2:
                        Glide.with(this).load(ImageUrls.hexUrl(recomms[1])).into(binding.recommendHex2);
                        Glide.with(this).load(ImageUrls.hexUrl(recomms[0])).into(binding.recommendHex1);
                        break;
                    case 1:
                        Glide.with(this).load(ImageUrls.hexUrl(recomms[0])).into(binding.recommendHex1);
                        break;
                }
            }

            // Replacement hexes follow the same slot rule as the recommended ones.
            String[] replaces = StringUtils.split(currentTeam.getTranslate().getHexbuff().getReplace(), ",");
            if (replaces != null) {
                switch (replaces.length) {
                    case 3:
                        Glide.with(this).load(ImageUrls.hexUrl(replaces[2])).into(binding.replaceHex3);
                        Glide.with(this).load(ImageUrls.hexUrl(replaces[1])).into(binding.replaceHex2);
                        Glide.with(this).load(ImageUrls.hexUrl(replaces[0])).into(binding.replaceHex1);
                        break;
                    case 2:
                        Glide.with(this).load(ImageUrls.hexUrl(replaces[1])).into(binding.replaceHex2);
                        Glide.with(this).load(ImageUrls.hexUrl(replaces[0])).into(binding.replaceHex1);
                        break;
                    case 1:
                        Glide.with(this).load(ImageUrls.hexUrl(replaces[0])).into(binding.replaceHex1);
                        break;
                }
            }
        }

        if (currentTeam.getTranslate().getEquipment_order() != null) {
            // Built vertical, then switched to horizontal (orientation 0), so equipment ids scroll
            // sideways; tapping an item fetches that id.
            LinearLayoutManager earlyLayoutManager = new LinearLayoutManager(this, 1, false);
            earlyLayoutManager.setOrientation(0);
            binding.equipmentOrderList.setLayoutManager(earlyLayoutManager);
            EquipmentAdapter earlyEquipAdapter = new EquipmentAdapter(StringUtils.split(currentTeam.getTranslate().getEquipment_order(), ","), this);
            binding.equipmentOrderList.setAdapter(earlyEquipAdapter);
            earlyEquipAdapter.itemClickListener = ((equipId, adapterPosition) -> {
                fetchEquipment(equipId);
            });
        }
        // Only the first hero flagged as carry is shown; with none flagged the image stays empty.
        for (TeamBean.TranslateBean.HeroLocationBean heroLocationBean : heroLocationList) {
            if (heroLocationBean.isIs_carry_hero()) {
                Glide.with(this).load(ImageUrls.heroUrl(heroLocationBean.getHero_id())).into(binding.carryHeroImage);
                break;
            }
        }
        // getTranslate() and getCarry_hero_equip_replace() are used here without null checks, so
        // the team must include both.
        if (currentTeam.getTranslate().getCarry_hero_equip_replace().getMain() != null) {
            String[] mainEquip = StringUtils.split(currentTeam.getTranslate().getCarry_hero_equip_replace().getMain(), ",");
            if (mainEquip != null) {
                switch (mainEquip.length) {
                    // Case 2 has no break and falls into case 1, so two ids set both icons while
                    // one id sets only the first; other lengths set neither.
                    case 2:
                        Glide.with(this).load(ImageUrls.equipmentUrl(mainEquip[1])).into(binding.mainEquip2);
                        binding.mainEquip2.setOnClickListener(view -> {
                            fetchEquipment(mainEquip[1]);
                        });
                    case 1:
                        Glide.with(this).load(ImageUrls.equipmentUrl(mainEquip[0])).into(binding.mainEquip1);
                        binding.mainEquip1.setOnClickListener(view -> {
                            fetchEquipment(mainEquip[0]);
                        });
                }
            }

        }

        if (currentTeam.getTranslate().getCarry_hero_equip_replace().getBackup() != null) {
            LinearLayoutManager backupLayoutManager = new LinearLayoutManager(this, 1, false);
            backupLayoutManager.setOrientation(0);
            binding.backupEquipList.setLayoutManager(backupLayoutManager);
            EquipmentAdapter backupEquipAdapter = new EquipmentAdapter(StringUtils.split(currentTeam.getTranslate().getCarry_hero_equip_replace().getBackup(), ","), this);
            binding.backupEquipList.setAdapter(backupEquipAdapter);
            backupEquipAdapter.itemClickListener = ((equipId, adapterPosition) -> {
                fetchEquipment(equipId);
            });
        }

        // Early and metaphase boards both read the primary location field (mode 1).
        binding.earlyHeroLayout.showHeroLocations(currentTeam.getTranslate().getY21_early_heros(), 1);
        binding.metaphaseHeroLayout.showHeroLocations(currentTeam.getTranslate().getY21_metaphase_heros(), 1);

        GridLayoutManager heroReplaceLayoutManager = new HeroReplaceLayoutManager(this, this, 2);
        heroReplaceLayoutManager.setSpanSizeLookup(new HeroReplaceSpanSizeLookup(this));
        binding.heroReplaceList.setLayoutManager(heroReplaceLayoutManager);
        HeroReplaceAdapter heroReplaceAdapter = new HeroReplaceAdapter(currentTeam.getTranslate().getHero_replace(), this);
        binding.heroReplaceList.setAdapter(heroReplaceAdapter);

        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.collectButton.setOnClickListener(new CollectClickListener(this));
        binding.locationTab1.setOnClickListener(new LocationTab1ClickListener(this));
        binding.locationTab2.setOnClickListener(new LocationTab2ClickListener(this));
        binding.earlyTab.setOnClickListener(new EarlyTabClickListener(this));
        binding.metaphaseTab.setOnClickListener(new MetaphaseTabClickListener(this));
    }

    /**
     * Writes collectedTeams as JSON under the same "collect team" key that onCreate reads, so the
     * next team opened sees the change.
     */
    public final void saveCollectedTeams() {
        Gson gson = new Gson();
        String toSave = gson.toJson(collectedTeams);
        androidx.databinding.d_2.c(PrefsHolder.getInstance(this).preferences, "collect team", toSave);
    }

    /**
     * Looks up one item by id and shows it in a dialog. A network failure, a non-2xx reply, a
     * code other than "200", an empty result or a reply after the screen closed shows nothing.
     */
    public void fetchEquipment(String name) {
        // Each call builds its own client and sends a form POST whose only field, equipId, carries
        // the passed id.
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("equipId", name)
                .build();
        String url = "http://www.helper.example/api/tft/equipment";
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue runs the callback on an OkHttp worker thread, which is why the dialog is built
        // through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseBody = response.body().string();
                    Gson gson = new Gson();
                    EquipmentResultInfo resultInfo = gson.fromJson(responseBody, EquipmentResultInfo.class);
                    if (resultInfo.getCode().equals("200") && !resultInfo.getData().isEmpty()) {
                        // Only the first result is used.
                        EquipmentBean bean = resultInfo.getData().get(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }

                                // setEquipment is called after show(), so the dialog is already on
                                // screen when it is filled.
                                equipmentDialog = new EquipmentDialog(TeamDetailActivity.this);
                                equipmentDialog.show();
                                equipmentDialog.setEquipment(bean);
                            }
                        });
                    }
                } else {
                    // Unsuccessful replies are closed without their body being read.
                    response.close();
                }
            }
        });
    }
}
