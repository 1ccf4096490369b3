/*
 * Builds message requests as maps and publishes them on LiveData streams: markRead on stateResult,
 * pushMessage and reply on pushResult, and sendMessage and sendFeedback on msgResult. readResult
 * is not set here. Each builder reads the stored union id first, and a missing one throws
 * NullPointerException before anything is published. feedbackList is built once per view model, so
 * collectors share the same cached pages.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.syradex.emu.logic.model.FeedbackListBean;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.util.AppUtil;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageViewModel extends ViewModel {
    public final MutableLiveData msgResult = new MutableLiveData();
    public final MutableLiveData readResult = new MutableLiveData();
    public final MutableLiveData pushResult = new MutableLiveData();
    public final MutableLiveData stateResult = new MutableLiveData();
    // The user's feedback messages, 20 a page from HistoryFactory's FeedbackPagingSource (usermsglist);
    // the loaded pages are kept in the view model scope (FeedbackListActivity collects them).
    @SuppressWarnings("unchecked")
    public final Flow<PagingData<FeedbackListBean.FeedbackBean>> feedbackList = CachedPagingDataKt.cachedIn(
            new Pager<Integer, FeedbackListBean.FeedbackBean>(new PagingConfig(20), HistoryFactory.INSTANCE).getFlow(),
            ViewModelKt.getViewModelScope(this));

    public final void markRead(boolean isRead) {
        // A mutable LinkedHashMap, presized for one entry, is used instead of mapOf so that the
        // optional isread key can be added afterwards.
        Pair[] pairs = new Pair[1];
        String unionId = AppPreferences.getUnionId();
        Intrinsics.checkNotNull(unionId);
        pairs[0] = new Pair("unionid", unionId);
        Map map = new LinkedHashMap<>(AppUtil.growCapacity(1));
        Pair pair = pairs[0];
        map.put(pair.getFirst(), pair.getSecond());
        // With isRead true the map is {unionid, isread="isread"}; with false it holds unionid
        // alone, and insertion order is kept.
        if (isRead) {
            map.put("isread", "isread");
        }
        // setValue must be called on the main thread.
        this.stateResult.setValue(map);
    }

    public final void pushMessage(String pid, String msg) {
        // Only msg is checked; a null pid goes into the map as a null value.
        Intrinsics.checkNotNullParameter(msg, "msg");
        MutableLiveData mutableLiveData = this.pushResult;
        Pair[] pairs = new Pair[3];
        String unionId = AppPreferences.getUnionId();
        Intrinsics.checkNotNull(unionId);
        pairs[0] = new Pair("unionid", unionId);
        pairs[1] = new Pair("pid", pid);
        pairs[2] = new Pair("msg", msg);
        mutableLiveData.setValue(MapsKt.mapOf(pairs));
    }

    public final void sendMessage(String content, String gameName, String gameId, String images) {
        // Only content is checked; gameName, gameId and images may be null and are stored as null
        // values.
        Intrinsics.checkNotNullParameter(content, "content");
        MutableLiveData mutableLiveData = this.msgResult;
        Pair[] pairs = new Pair[6];
        pairs[0] = new Pair("msg", content);
        String unionId = AppPreferences.getUnionId();
        Intrinsics.checkNotNull(unionId);
        pairs[1] = new Pair("unionid", unionId);
        pairs[2] = new Pair("gamename", gameName);
        pairs[3] = new Pair("gameid", gameId);
        pairs[4] = new Pair("images", images);
        // actiontype is always "5" for messages built here.
        pairs[5] = new Pair("actiontype", "5");
        mutableLiveData.setValue(MapsKt.mapOf(pairs));
    }

    /** A feedback message under the name FeedbackActivity sends it by. */
    public final void sendFeedback(String content, String gameName, String gameId, String images) {
        sendMessage(content, gameName, gameId, images);
    }

    // pushMessage under the name the reply box's IME handler calls (EditorActionHandler 1): the
    // reply to feedback pid.
    public final void reply(String pid, String msg) {
        pushMessage(pid, msg);
    }
}
