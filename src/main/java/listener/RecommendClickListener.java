package listener;

import android.view.View;

import okhttp3.OkHttpClient;

import com.game.game_helper.service.FloatWindowService;

/**
 * Team view, recommended-teams title: asks the server for the teams again and shows the list from its top.
 */
public class RecommendClickListener implements View.OnClickListener {
    public final FloatWindowService service;

    public RecommendClickListener(FloatWindowService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.teamRecycler.scrollToPosition(0);
        android.support.v4.media.a_2.a("http://www.helper.example/api/tft/surgery", new OkHttpClient()).enqueue(new SurgeryCallback(service));
    }
}
