/*
 * Retrofit service interface for the store app. Each method returns an RxJava Observable of a
 * BaseResponse wrapper, and Retrofit's RxJava adapter sends the request only when that Observable
 * is subscribed. Parameters travel in one of three ways: as a converter-serialized request body (a
 * Map or a param object) via @Body, as form fields under @FormUrlEncoded, or as query strings on
 * the GET methods. Paths are relative and resolve against the Retrofit base URL. The two getToday
 * overloads share a path; one posts a date field and the other posts nothing.
 */
package com.prilanex.nailart.api;

import com.jalvonor.common_lib.base.BaseResponse;
import com.jalvonor.common_lib.common.CommonLoginBean;
import com.prilanex.nailart.h5.bean.ShopProvinceBean;
import com.prilanex.nailart.main.bean.VersionBean;
import com.prilanex.nailart.model.AchievementListBean;
import com.prilanex.nailart.model.AchievementUserBean;
import com.prilanex.nailart.model.AppointListBean;
import com.prilanex.nailart.model.AwardListBean;
import com.prilanex.nailart.model.BannerBean;
import com.prilanex.nailart.model.BossIndexBean;
import com.prilanex.nailart.model.CategoryBean;
import com.prilanex.nailart.model.CharacterListBean;
import com.prilanex.nailart.model.CommonBean;
import com.prilanex.nailart.model.EmployeeDetailBean;
import com.prilanex.nailart.model.GoodsBean;
import com.prilanex.nailart.model.GoodsPageBean;
import com.prilanex.nailart.model.GuestListBean;
import com.prilanex.nailart.model.LogStatisticalListBean;
import com.prilanex.nailart.model.LookLogListBean;
import com.prilanex.nailart.model.MemberGuestListBean;
import com.prilanex.nailart.model.MemberListBean;
import com.prilanex.nailart.model.MsgDetailBean;
import com.prilanex.nailart.model.MsgListBean;
import com.prilanex.nailart.model.ProcessListBean;
import com.prilanex.nailart.model.ProcessUserListBean;
import com.prilanex.nailart.model.PunchListBean;
import com.prilanex.nailart.model.QrCodeBean;
import com.prilanex.nailart.model.SendLogListBean;
import com.prilanex.nailart.model.UserListBean;
import com.prilanex.nailart.model.UserPunchBean;
import com.prilanex.nailart.model.VideoBean;
import com.prilanex.nailart.office.param.LookLogParam;
import com.prilanex.nailart.office.param.SchedulingParam;
import com.prilanex.nailart.office.param.StoreGuestListParam;
import com.prilanex.nailart.shop.param.GoodsListParam;
import com.prilanex.nailart.store.param.AwardAddParam;
import com.prilanex.nailart.store.param.MsgListParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 描述：接口
 */

public interface ServiceApi {
    //获取验证码
    @POST("app/store/common/getCode")
    Observable<BaseResponse<String>> getCode(@Body Map<String, Object> data);

    //验证验证码是否正确
    @POST("app/store/common/codeValid")
    Observable<BaseResponse<String>> codeValid(@Body Map<String, Object> data);

    //重置密码
    @POST("app/store/common/changePwd")
    Observable<BaseResponse<String>> changePwd(@Body Map<String, Object> data);

    //登录
    @POST("app/store/common/login")
    Observable<BaseResponse<CommonLoginBean>> getLogin(@Body Map<String, Object> data);

    //获取版本信息
    @POST("api/version/index/0")
    Observable<BaseResponse<VersionBean>> getVersions();

    //规则列表
    @POST("app/store/api/rule/list")
    Observable<BaseResponse<List<CommonBean>>> ruleList();

    //城市列表
    @POST("app/store/api/area/list")
    Observable<BaseResponse<List<ShopProvinceBean>>> areaList();

    //视频二维码查看
    @FormUrlEncoded
    @POST("app/store/api/video/toView")
    Observable<BaseResponse<QrCodeBean>> toView(@Field("text") String text);

    //视频播放
    @FormUrlEncoded
    @POST("app/store/api/video/play")
    Observable<BaseResponse<String>> play(@Field("goodsId") int goodsId);

    //获取视频
    @POST("app/store/api/order/listOrderCompleted")
    Observable<BaseResponse<VideoBean>> listOrderCompleted(@Body StoreGuestListParam param);

    //获取角色列表
    @FormUrlEncoded
    @POST("app/store/api/member/characterList")
    Observable<BaseResponse<List<CharacterListBean>>> characterList(@Field("type")String type);

    //获取排班列表
    @FormUrlEncoded
    @POST("app/store/api/scheduling/list")
    Observable<BaseResponse<List<CommonLoginBean>>> schedulingList(@Field("scheduDate") String scheduDate);

    //获取排班列表（日期）
    @FormUrlEncoded
    @POST("app/store/api/scheduling/listDate")
    Observable<BaseResponse<List<CommonBean>>> schedulingListDate(@Field("scheduDate") String scheduDate);

    //编辑排班
    @POST("app/store/api/scheduling/edit")
    Observable<BaseResponse<String>> schedulingEdit(@Body SchedulingParam param);

    //删除排班
    @FormUrlEncoded
    @POST("app/store/api/scheduling/delete")
    Observable<BaseResponse<String>> schedulingDelete(@Field("id")String id);

    //获取指定日期的打卡信息
    @FormUrlEncoded
    @POST("app/store/api/userPunch/getToday")
    Observable<BaseResponse<List<UserPunchBean>>> getToday(@Field("date") String date);

    //用户打卡签到接口
    @POST("app/store/api/userPunch/punch")
    Observable<BaseResponse<String>> getUserPunch(@Body Map<String, Object> data);

    //日志查看
    @POST("app/store/api/jobLog/jobLogList")
    Observable<BaseResponse<LookLogListBean>> lookLogList(@Body LookLogParam param);

    //获取当日打卡信息
    @POST("app/store/api/userPunch/getToday")
    Observable<BaseResponse<List<UserPunchBean>>> getToday();

    //获取考勤月度统计
    @FormUrlEncoded
    @POST("app/store/api/userPunch/punchList")
    Observable<BaseResponse<List<PunchListBean>>> getPunchList(@Field("yearMonth") String yearMonth,@Field("storeUserId") String storeUserId);

    //通知列表
    @POST("app/store/api/message/list")
    Observable<BaseResponse<MsgListBean>> messageList(@Body MsgListParam param);

    //获取通知详情
    @FormUrlEncoded
    @POST("app/store/api/message/detail")
    Observable<BaseResponse<MsgDetailBean>> messageDetail(@Field("id") String id);

    //修改头像
    @FormUrlEncoded
    @POST("app/store/api/user/avater")
    Observable<BaseResponse<String>> updateAvater(@Field("avater") String avater);

    //单个员工统计数据
    @POST("app/store/api/user/oneStatistics")
    Observable<BaseResponse<UserListBean>> oneStatistics(@Body Map<String, Object> data);

    //全部员工统计数据
    @POST("app/store/api/user/allStatistics")
    Observable<BaseResponse<List<UserListBean>>> allStatistics(@Body Map<String, Object> data);

    //员工详情
    @POST("app/store/api/user/storeUserDetail")
    Observable<BaseResponse<EmployeeDetailBean>> storeUerDetail(@Body Map<String, Object> data);

    //获取近期到店的顾客名单
    @POST("app/store/api/guestList/storeGuestList")
    Observable<BaseResponse<GuestListBean>> storeGuestList(@Body StoreGuestListParam param);

    //查询近期到店客户总数
    @POST("app/store/api/guestList/storeGuestListCount")
    Observable<BaseResponse<Object>> storeGuestListCount(@Body Map<String, Object> data);

    //分页查询员工端近期到店的顾客
    @POST("app/store/api/guestList/userGuestList")
    Observable<BaseResponse<GuestListBean>> userGuestList(@Body StoreGuestListParam param);

    //查询员工端近期到店客户总数
    @POST("app/store/api/guestList/userGuestListCount")
    Observable<BaseResponse<Object>> userGuestListCount(@Body Map<String, Object> data);

    //获取重点客户名单
    @POST("app/store/api/guestList/memberGuestList")
    Observable<BaseResponse<MemberGuestListBean>> memberGuestList(@Body Map<String, Object> data);

    //获取员工列表
    @FormUrlEncoded
    @POST("app/store/api/user/list")
    Observable<BaseResponse<List<UserListBean>>> userList(@Field("username") String username);

    //获取艺人列表
    @FormUrlEncoded
    @POST("app/store/api/member/list")
    Observable<BaseResponse<List<MemberListBean>>> memberList(@Field("membername")String string);

    //获取预约列表
    @FormUrlEncoded
    @POST("app/store/api/store/appointmentList")
    Observable<BaseResponse<List<AppointListBean>>> appointmentList(@Field("appointmentDate")String string);

    //奖罚列表
    @POST("app/store/api/award/list")
    Observable<BaseResponse<List<AwardListBean>>> awardList(@Body Map<String, Object> data);

    //发送日志获取名单接口
    @POST("app/store/api/jobLog/list")
    Observable<BaseResponse<List<SendLogListBean>>> sendLogList();

    //日志统计接口
    @POST("app/store/api/jobLogStat/list")
    Observable<BaseResponse<LogStatisticalListBean>> jobLogStatList(@Body StoreGuestListParam param);

    //工作记录上传
    @POST("app/store/api/jobLog/writeJobLogByType")
    Observable<BaseResponse<String>> writeJobLogByType(@Body LookLogListBean.RecordsBean param);

    //获取轮播图
    @POST("app/store/api/goods/banner")
    Observable<BaseResponse<List<BannerBean>>> banner();

    //获取推荐商品
    @POST("app/store/api/goods/recommendGoods")
    Observable<BaseResponse<List<GoodsBean>>> recommendGoods();

    //商品分类
    @FormUrlEncoded
    @POST("app/store/api/goods/category")
    Observable<BaseResponse<List<CategoryBean>>> category(@Field("type") int type);

    //获取商品列表
    @GET("app/store/api/goods/list")
    Observable<BaseResponse<List<GoodsBean>>> goodsList(@Query("catId") String catId);

    //获取商品二级分类
    @GET("app/store/api/goods/twoLevelList")
    Observable<BaseResponse<List<CategoryBean>>> twoLevelList(@Query("parentId") String parentId);

    //分页获取商品列表
    @POST("app/store/api/goods/page")
    Observable<BaseResponse<GoodsPageBean>> goodsPageList(@Body GoodsListParam param);

    //获取数据统计
    @POST("app/store/api/achievement/list")
    Observable<BaseResponse<AchievementListBean>> getAchievementList(@Body Map<String, Object> data);

    //个人业绩页面数据
    @POST("app/store/api/achievement/user")
    Observable<BaseResponse<AchievementUserBean>> achievementUser(@Body Map<String, Object> data);

    //取消客户
    @FormUrlEncoded
    @POST("app/store/api/guestList/cancel")
    Observable<BaseResponse<String>> guestListCancel(@Field("guestId") String guestId);

    //获取爱好列表
    @POST("app/store/api/meal/hobbyDtoslist")
    Observable<BaseResponse<List<CharacterListBean>>> hobbyDtoslist();

    //获取未读消息数
    @POST("app/store/api/userMessage/unReadNum")
    Observable<BaseResponse<String>> unReadNum();

    //获取七牛上传token
    @POST("app/store/api/qiniu/uploadToken")
    Observable<BaseResponse<String>> uploadToken();

    //奖罚申诉
    @POST("app/store/api/award/appeal")
    Observable<BaseResponse<String>> appealAward(@Body Map<String, Object> data);

    //店内商品分类
    @POST("app/store/api/storeGoods/category")
    Observable<BaseResponse<List<CategoryBean>>> inCategory();

    //获取店内商品列表
    @GET("app/store/api/storeGoods/list")
    Observable<BaseResponse<List<GoodsBean>>> inGoodsList(@Query("catId") String catId);

    //获取店内商品二级分类
    @GET("app/store/api/storeGoods/twoLevelList")
    Observable<BaseResponse<List<CategoryBean>>> inTwoLevelList(@Query("parentId") String parentId);

    //提交意见反馈
    @POST("app/store/api/fallback/add")
    Observable<BaseResponse<String>> getFallBack(@Body Map<String, Object> data);

    //获取购物车总数
    @GET("app/store/api/car/countUserCart")
    Observable<BaseResponse<String>> countUserCart();

    //老板端首页
    @POST("app/store/api/boss/index")
    Observable<BaseResponse<BossIndexBean>> getBossIndex(@Body Map<String, Object> data);

    //添加奖罚
    @POST("app/store/api/award/add")
    Observable<BaseResponse<String>> awardAdd(@Body AwardAddParam param);

    /**
     * Unlike the app/store endpoints, this call is multipart. Each map entry becomes its own part,
     * named by its key and carrying the given RequestBody. It also sends a fixed url_name header,
     * and the payload is typed as a nested ReturnObjectBean rather than a top-level bean.
     */
    @Multipart
    @Headers("url_name:pikapika")
    @POST("oa6/Service/Mobile/FlowSvc.json")
    Observable<BaseResponse<ProcessListBean.ReturnObjectBean>> processList(@PartMap Map<String,
            RequestBody> queryMap);

    /**
     * Built like processList: a multipart request with one part per map entry, the same fixed
     * url_name header, and a reply parsed into ProcessUserListBean's nested ReturnObjectBean.
     */
    @Multipart
    @Headers("url_name:pikapika")
    @POST("oa6/Service/Mobile/UserSvc.json")
    Observable<BaseResponse<ProcessUserListBean.ReturnObjectBean>> storeUserList(@PartMap Map<String,
            RequestBody> queryMap);
}
