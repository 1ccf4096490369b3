package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.collection.Maps;
import app.core.Pair2;
import app.util.AppUtil;
import app.util.NullChecks;
import app.util2.AppPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds message requests into four separate result streams.
 */
public final class MessageViewModel extends ViewModel {
    public final MutableLiveData msgResult = new MutableLiveData();
    public final MutableLiveData readResult = new MutableLiveData();
    public final MutableLiveData pushResult = new MutableLiveData();
    public final MutableLiveData stateResult = new MutableLiveData();

    /**
     * A stored union id is required.
     */
    public final void markRead(boolean isRead) {
        Pair2[] pairs = new Pair2[1];
        String unionId = AppPreferences.getUnionId();
        NullChecks.checkNotNull(unionId);
        pairs[0] = new Pair2("unionid", unionId);
        // Built by hand in insertion order, sized for the one guaranteed entry.
        Map map = new LinkedHashMap<>(AppUtil.growCapacity(1));
        Pair2 pair = pairs[0];
        map.put(pair.first, pair.second);
        // When isRead is false the "isread" key is left out rather than set to a false value.
        if (isRead) {
            map.put("isread", "isread");
        }
        this.stateResult.i(map);
    }

    /**
     * msg and a stored union id are required; pid may be null.
     */
    public final void pushMessage(String pid, String msg) {
        NullChecks.checkNotNullParameter(msg, "msg");
        MutableLiveData mutableLiveData = this.pushResult;
        Pair2[] pairs = new Pair2[3];
        String unionId = AppPreferences.getUnionId();
        NullChecks.checkNotNull(unionId);
        pairs[0] = new Pair2("unionid", unionId);
        pairs[1] = new Pair2("pid", pid);
        pairs[2] = new Pair2("msg", msg);
        mutableLiveData.i(Maps.mapOf(pairs));
    }

    /**
     * content and a stored union id are required. actiontype is always "5", and gameName, gameId
     * and images go in as given.
     */
    public final void sendMessage(String content, String gameName, String gameId, String images) {
        NullChecks.checkNotNullParameter(content, "content");
        MutableLiveData mutableLiveData = this.msgResult;
        Pair2[] pairs = new Pair2[6];
        pairs[0] = new Pair2("msg", content);
        String unionId = AppPreferences.getUnionId();
        NullChecks.checkNotNull(unionId);
        pairs[1] = new Pair2("unionid", unionId);
        pairs[2] = new Pair2("gamename", gameName);
        pairs[3] = new Pair2("gameid", gameId);
        pairs[4] = new Pair2("images", images);
        pairs[5] = new Pair2("actiontype", "5");
        mutableLiveData.i(Maps.mapOf(pairs));
    }
}
