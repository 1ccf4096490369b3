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

import request.FormFields;
import request.Get;
import request.MultipartRequest;
import request.PathValue;
import request.Post;
import request.QueryParams;
import request.RequestPart;
import request.UrlEncodedForm;

import okhttp3.MultipartBody;

import rest.ApiCall;

public interface ApiService {
    @Get("api/newsokey")
    ApiCall<ListResult> getNews(@QueryParams Map<String, String> params);

    @Get("api/newslist")
    ApiCall<NewsListBean> getNewsList(@QueryParams Map<String, String> params);

    @Get("api/iconav")
    ApiCall<IconNavBean> getIconNav(@QueryParams Map<String, String> params);

    @UrlEncodedForm
    @Post("api/roomtype")
    ApiCall<BaseBean> setRoomType(@FormFields Map<String, String> params);

    @UrlEncodedForm
    @Post("api/createroom")
    ApiCall<CreateRoomBean> createRoom(@FormFields Map<String, String> params);

    @Get("api/getwinprizeflow")
    ApiCall<FlowBean> getWinPrizeFlow(@QueryParams Map<String, String> params);

    @Get("http://lobby.example/api/userhostroomlist")
    ApiCall<RoomInfoBean> getHostRoomList(@QueryParams Map<String, String> params);

    @Get("api/roomlist/{id}")
    ApiCall<RoomListBean> getRoomList(@PathValue("id") String id, @QueryParams Map<String, String> params);

    @UrlEncodedForm
    @Post("api/updateuserinfo")
    ApiCall<BaseBean> updateUserInfo(@FormFields Map<String, String> params);

    @Get("api/custominforecommend")
    ApiCall<CustomInfoRecommendBean> getCustomInfoRecommend(@QueryParams Map<String, String> params);

    @MultipartRequest
    @Post("api/updateuserinfo")
    ApiCall<BaseBean> updateUserInfoWithImage(@QueryParams Map<String, String> params, @RequestPart MultipartBody.Part avatar);

    @MultipartRequest
    @Post("api/uploadimg")
    ApiCall<DataBean> uploadImage(@RequestPart MultipartBody.Part image);

    @Get("api/newmodels")
    ApiCall<TemplateBean> getNewModels(@QueryParams Map<String, String> params);

    @Get("api/newgetmoniqi")
    ApiCall<EmulatorResponse> getEmulators(@QueryParams Map<String, String> params);

    @UrlEncodedForm
    @Post("api/getoldnamelist")
    ApiCall<AppListBean> getOldNameList(@FormFields Map<String, String> params);

    @Get("api/newranknum")
    ApiCall<RankingListDetailBean> getRankingDetail(@QueryParams Map<String, String> params);

    @Get("api/usermsg")
    ApiCall<DataBean> getUserMsg(@QueryParams Map<String, String> params);

    @Get("api/gamestartad")
    ApiCall<GameStartadBean> getGameStartAd(@QueryParams Map<String, String> params);

    @Get("api/getuserpoints")
    ApiCall<UserPointsBean> getUserPoints(@QueryParams Map<String, String> params);

    @Get("api/updatehezi")
    ApiCall<UpdateBean> checkUpdate(@QueryParams Map<String, String> params);

    @Get("api/configonoff")
    ApiCall<AppConfigInfo> getAppConfig(@QueryParams Map<String, String> params);

    @Get("api/modelsgamemore")
    ApiCall<AppListBean> getMoreModelGames(@QueryParams Map<String, String> params);

    @Get("api/issatisfy")
    ApiCall<IsDoBean> isSatisfied(@QueryParams Map<String, String> params);

    @Get("api/gamerecom")
    ApiCall<AppListBean> getRecommendedGames(@QueryParams Map<String, String> params);

    @Get("api/recommend")
    ApiCall<AppListBean> getRecommendApps(@QueryParams Map<String, String> params);

    @Get("api/usernewsdot")
    ApiCall<NewsDotBean> getNewsDot(@QueryParams Map<String, String> params);

    @Get("api/phonebingwx")
    ApiCall<LoginBean> bindPhoneWx(@QueryParams Map<String, String> params);

    @Get("api/wxlogin")
    ApiCall<LoginBean> loginWx(@QueryParams Map<String, String> params);

    @Get("api/wxbingphone")
    ApiCall<LoginBean> bindWxPhone(@QueryParams Map<String, String> params);

    @Get("api/getavatar")
    ApiCall<AvatarBean> getAvatar(@QueryParams Map<String, String> params);

    @Get("api/reguser")
    ApiCall<LoginBean> registerUser(@QueryParams Map<String, String> params);

    @Get("api/usermsgreply")
    ApiCall<BaseBean> replyUserMsg(@QueryParams Map<String, String> params);

    @Get("api/usermsgdot")
    ApiCall<BaseBean> getUserMsgDot(@QueryParams Map<String, String> params);

    @Get("api/usermsgd")
    ApiCall<BaseBean> deleteUserMsg(@QueryParams Map<String, String> params);

    @Get("api/usermsglist")
    ApiCall<FeedbackListBean> getUserMsgList(@QueryParams Map<String, String> params);

    @Get("api/modelsgame")
    ApiCall<ModelGameBean> getModelGames(@QueryParams Map<String, String> params);

    @Get("api/tagshow")
    ApiCall<AppListBean> getTagApps(@QueryParams Map<String, String> params);

    @Get("api/newrank")
    ApiCall<RankingListBean> getRankingList(@QueryParams Map<String, String> params);

    @Get("api/relief")
    ApiCall<FloatingWindowBean> getFloatingWindow(@QueryParams Map<String, String> params);

    @Get("api/newhotjiejinewdownlist")
    ApiCall<List<App>> getHotNewDownloads(@QueryParams Map<String, String> params);

    @Get("api/newgamedetail")
    ApiCall<AppBriefBean> getGameDetail(@QueryParams Map<String, String> params);

    @Get("api/golden")
    ApiCall<CheatsInfo> getCheats(@QueryParams Map<String, String> params);

    @Get("api/golden")
    ApiCall<GoldFingerBean> getGoldFinger(@QueryParams Map<String, String> params);

    @Get("api/doviptimelength")
    ApiCall<BaseBean> doVipTimeLength(@QueryParams Map<String, String> params);

    @Get("api/viptimelength")
    ApiCall<VIPTimeLengthBean> getVipTimeLength(@QueryParams Map<String, String> params);

    @Get("api/libao/liebiao")
    ApiCall<GiftListBean> getGiftList(@QueryParams Map<String, String> params);

    @Get("api/libao/receive")
    ApiCall<GiftCodeBean> receiveGift(@QueryParams Map<String, String> params);

    @Get("api/libao/myreceive")
    ApiCall<MyGiftBean> getMyGifts(@QueryParams Map<String, String> params);

    @Get("api/libao/deletereceive")
    ApiCall<BaseBean> deleteReceivedGift(@QueryParams Map<String, String> params);

    @UrlEncodedForm
    @Post("api/joinroom")
    ApiCall<BaseBean> joinRoom(@FormFields Map<String, String> params);

    @UrlEncodedForm
    @Post("http://lobby.example/api/userhostroom")
    ApiCall<BaseBean> hostRoom(@FormFields Map<String, String> params);

    @Get("api/qudaoplay")
    ApiCall<QuDaoPlayBean> getChannelPlay(@QueryParams Map<String, String> params);

    @Get("api/sendphone")
    ApiCall<BaseBean> sendSmsCode(@QueryParams Map<String, String> params);

    @Get("api/recommendclass")
    ApiCall<List<EmuClassificationBean>> getRecommendClasses(@QueryParams Map<String, String> params);
}
