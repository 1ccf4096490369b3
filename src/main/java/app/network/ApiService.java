/*
 * Declares the HTTP endpoints that Retrofit turns into Call objects, which are not yet run.
 * Relative paths resolve against the service base URL set in RetrofitHolder, while the two
 * absolute lobby URLs ignore it. GET methods send their map as the URL query, form-encoded POSTs
 * send it as the request body, and multipart methods send parts. Each response body is decoded by
 * Gson into the declared type. Several endpoints are declared more than once under different names
 * or response types.
 */
package app.network;

import com.syradex.emu.logic.database.App;
import com.syradex.emu.logic.model.AppBriefBean;
import com.syradex.emu.logic.model.AppConfigInfo;
import com.syradex.emu.logic.model.AppListBean;
import com.syradex.emu.logic.model.AvatarBean;
import com.syradex.emu.logic.model.BaseBean;
import com.syradex.emu.logic.model.CheatsInfo;
import com.syradex.emu.logic.model.CreateRoomBean;
import com.syradex.emu.logic.model.CustomInfoRecommendBean;
import com.syradex.emu.logic.model.DataBean;
import com.syradex.emu.logic.model.EmuClassificationBean;
import com.syradex.emu.logic.model.EmulatorResponse;
import com.syradex.emu.logic.model.FeedbackListBean;
import com.syradex.emu.logic.model.FloatingWindowBean;
import com.syradex.emu.logic.model.FlowBean;
import com.syradex.emu.logic.model.GameStartadBean;
import com.syradex.emu.logic.model.GiftCodeBean;
import com.syradex.emu.logic.model.GiftListBean;
import com.syradex.emu.logic.model.GoldFingerBean;
import com.syradex.emu.logic.model.IconNavBean;
import com.syradex.emu.logic.model.IsDoBean;
import com.syradex.emu.logic.model.ListResult;
import com.syradex.emu.logic.model.LoginBean;
import com.syradex.emu.logic.model.ModelGameBean;
import com.syradex.emu.logic.model.MyGiftBean;
import com.syradex.emu.logic.model.NewsDotBean;
import com.syradex.emu.logic.model.NewsListBean;
import com.syradex.emu.logic.model.QuDaoPlayBean;
import com.syradex.emu.logic.model.RankingListBean;
import com.syradex.emu.logic.model.RankingListDetailBean;
import com.syradex.emu.logic.model.RoomInfoBean;
import com.syradex.emu.logic.model.RoomListBean;
import com.syradex.emu.logic.model.TemplateBean;
import com.syradex.emu.logic.model.UpdateBean;
import com.syradex.emu.logic.model.UserPointsBean;
import com.syradex.emu.logic.model.VIPTimeLengthBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Part;
import retrofit2.http.FormUrlEncoded;

import okhttp3.MultipartBody;

import retrofit2.Call;

public interface ApiService {
    /**
     * Map values are Objects, so Retrofit sends each one as its string form, and a null value in
     * the map makes the request throw.
     */
    @GET("api/newsokey")
    Call<ListResult> searchApps(@QueryMap Map<String, Object> params);

    @GET("api/newslist")
    Call<NewsListBean> getNewsList(@QueryMap Map<String, Object> params);

    @GET("api/iconav")
    Call<IconNavBean> getIconNav(@QueryMap Map<String, Object> params);

    /**
     * The same POST as markRoomInvalid, with the same form body and response type; only the map
     * the caller passes tells the two apart.
     */
    @FormUrlEncoded
    @POST("api/roomtype")
    Call<BaseBean> setRoomType(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/createroom")
    Call<CreateRoomBean> createRoom(@FieldMap Map<String, Object> params);

    @GET("api/getwinprizeflow")
    Call<FlowBean> getWinPrizeFlow(@QueryMap Map<String, Object> params);

    /**
     * Because this URL is absolute, it overrides the base URL, so this request goes to the lobby
     * host and not the service host.
     */
    @GET("http://lobby.example/api/userhostroomlist")
    Call<RoomInfoBean> getHostRoomList(@QueryMap Map<String, Object> params);

    /**
     * The id is put into the path with URL encoding, for example id "7" gives api/roomlist/7,
     * while the map still becomes the query string.
     */
    @GET("api/roomlist/{id}")
    Call<RoomListBean> getRoomList(@Path("id") String id, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/updateuserinfo")
    Call<BaseBean> updateUserInfo(@FieldMap Map<String, Object> params);

    @GET("api/custominforecommend")
    Call<CustomInfoRecommendBean> getCustomInfoRecommend(@QueryMap Map<String, Object> params);

    /**
     * Same path as updateUserInfo, but as multipart. The map travels in the URL query, and only
     * the avatar part goes in the body.
     */
    @Multipart
    @POST("api/updateuserinfo")
    Call<BaseBean> updateUserInfoWithImage(@QueryMap Map<String, Object> params, @Part MultipartBody.Part avatar);

    /**
     * Sends a single part and no parameter map, so nothing from buildCommonParams reaches this
     * request unless the caller puts it into the part.
     */
    @Multipart
    @POST("api/uploadimg")
    Call<DataBean> uploadFeedbackImage(@Part MultipartBody.Part image);

    @GET("api/newmodels")
    Call<TemplateBean> getNewModels(@QueryMap Map<String, Object> params);

    @GET("api/newgetmoniqi")
    Call<EmulatorResponse> getEmulators(@QueryMap Map<String, Object> params);

    /**
     * A POST with a form body, while most other list lookups here are GETs.
     */
    @FormUrlEncoded
    @POST("api/getoldnamelist")
    Call<AppListBean> getOldNameList(@FieldMap Map<String, Object> params);

    @GET("api/newranknum")
    Call<RankingListDetailBean> getRankingListDetail(@QueryMap Map<String, Object> params);

    @GET("api/usermsg")
    Call<DataBean> getUserMsg(@QueryMap Map<String, Object> params);

    @GET("api/gamestartad")
    Call<GameStartadBean> getGameStartAd(@QueryMap Map<String, Object> params);

    @GET("api/getuserpoints")
    Call<UserPointsBean> getUserPoints(@QueryMap Map<String, Object> params);

    @GET("api/updatehezi")
    Call<UpdateBean> checkUpdate(@QueryMap Map<String, Object> params);

    @GET("api/configonoff")
    Call<AppConfigInfo> getAppConfig(@QueryMap Map<String, Object> params);

    @GET("api/modelsgamemore")
    Call<AppListBean> getActionAppList(@QueryMap Map<String, Object> params);

    @GET("api/issatisfy")
    Call<IsDoBean> isSatisfied(@QueryMap Map<String, Object> params);

    @GET("api/gamerecom")
    Call<AppListBean> getRecommendedGames(@QueryMap Map<String, Object> params);

    @GET("api/recommend")
    Call<AppListBean> getRecommendApps(@QueryMap Map<String, Object> params);

    @GET("api/usernewsdot")
    Call<NewsDotBean> getNewsDot(@QueryMap Map<String, Object> params);

    /**
     * bindPhoneWx and bindWxPhone hit different paths but both decode into LoginBean, like loginWx
     * and registerUser.
     */
    @GET("api/phonebingwx")
    Call<LoginBean> bindPhoneWx(@QueryMap Map<String, Object> params);

    @GET("api/wxlogin")
    Call<LoginBean> loginWx(@QueryMap Map<String, Object> params);

    @GET("api/wxbingphone")
    Call<LoginBean> bindWxPhone(@QueryMap Map<String, Object> params);

    @GET("api/getavatar")
    Call<AvatarBean> getAvatar(@QueryMap Map<String, Object> params);

    @GET("api/reguser")
    Call<LoginBean> registerUser(@QueryMap Map<String, Object> params);

    @GET("api/usermsgreply")
    Call<BaseBean> replyUserMsg(@QueryMap Map<String, Object> params);

    @GET("api/usermsgdot")
    Call<BaseBean> getUserMsgDot(@QueryMap Map<String, Object> params);

    /**
     * A delete done as a GET, with every parameter, whatever it identifies, carried in the query
     * string.
     */
    @GET("api/usermsgd")
    Call<BaseBean> deleteUserMsg(@QueryMap Map<String, Object> params);

    @GET("api/usermsglist")
    Call<FeedbackListBean> getUserMsgList(@QueryMap Map<String, Object> params);

    @GET("api/modelsgame")
    Call<ModelGameBean> getModelGames(@QueryMap Map<String, Object> params);

    @GET("api/tagshow")
    Call<AppListBean> getTagApps(@QueryMap Map<String, Object> params);

    @GET("api/newrank")
    Call<RankingListBean> getRankingList(@QueryMap Map<String, Object> params);

    @GET("api/relief")
    Call<FloatingWindowBean> getFloatingWindow(@QueryMap Map<String, Object> params);

    /**
     * The response is a JSON array at the top level, decoded straight into a list of App rows.
     */
    @GET("api/newhotjiejinewdownlist")
    Call<List<App>> getHotNewDownloads(@QueryMap Map<String, Object> params);

    @GET("api/newgamedetail")
    Call<AppBriefBean> getGameDetail(@QueryMap Map<String, Object> params);

    /**
     * Shares api/golden with getGoldFinger; the same JSON is decoded into CheatsInfo here and into
     * GoldFingerBean there, so both types must match the one response shape.
     */
    @GET("api/golden")
    Call<CheatsInfo> getCheats(@QueryMap Map<String, Object> params);

    @GET("api/golden")
    Call<GoldFingerBean> getGoldFinger(@QueryMap Map<String, Object> params);

    /**
     * The same endpoint as reportRewardVideo, with identical signatures.
     */
    @GET("api/doviptimelength")
    Call<BaseBean> doVipTimeLength(@QueryMap Map<String, Object> params);

    @GET("api/viptimelength")
    Call<VIPTimeLengthBean> getVipTimeLength(@QueryMap Map<String, Object> params);

    @GET("api/libao/liebiao")
    Call<GiftListBean> getGiftList(@QueryMap Map<String, Object> params);

    @GET("api/libao/receive")
    Call<GiftCodeBean> receiveGift(@QueryMap Map<String, Object> params);

    @GET("api/libao/myreceive")
    Call<MyGiftBean> getMyGiftList(@QueryMap Map<String, Object> params);

    @GET("api/libao/deletereceive")
    Call<BaseBean> deleteReceivedGift(@QueryMap Map<String, Object> params);

    /**
     * leaveRoom posts to this same path; joining and leaving differ only in the form fields.
     */
    @FormUrlEncoded
    @POST("api/joinroom")
    Call<BaseBean> joinRoom(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://lobby.example/api/userhostroom")
    Call<BaseBean> updateHostRoom(@FieldMap Map<String, String> params);

    @GET("api/qudaoplay")
    Call<QuDaoPlayBean> getChannelPlay(@QueryMap Map<String, Object> params);

    @GET("api/sendphone")
    Call<BaseBean> sendSmsCode(@QueryMap Map<String, Object> params);

    /**
     * Like getHotNewDownloads, this expects a top-level JSON array.
     */
    @GET("api/recommendclass")
    Call<List<EmuClassificationBean>> getRecommendClasses(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/roomtype")
    Call<BaseBean> markRoomInvalid(@FieldMap Map<String, Object> params);

    // leaving a room is a joinroom call with type=invalid
    @FormUrlEncoded
    @POST("api/joinroom")
    Call<BaseBean> leaveRoom(@FieldMap Map<String, Object> params);

    // the reward video claims its free VIP time
    @GET("api/doviptimelength")
    Call<BaseBean> reportRewardVideo(@QueryMap Map<String, Object> params);

    /**
     * A GET that returns only the common BaseBean wrapper.
     */
    @GET("api/replacemap")
    Call<BaseBean> replaceMap(@QueryMap Map<String, Object> params);
}
