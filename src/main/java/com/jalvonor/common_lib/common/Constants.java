/*
 * Holds the app's shared string constants: a storage root, cache and preference key names,
 * parameter keys, font file paths and page addresses. Every address in H5 joins
 * RetrofitManager.BASE_UTL with BASE_HEADER or APPLY_HEADER and a route path. Moving the server or
 * a path prefix therefore means editing RetrofitManager, not this list. Fields of the nested
 * interfaces are implicitly public static final. The H5 addresses are computed once, when H5 is
 * first initialized, and keep those values afterwards. UserInfoInstance reads
 * Login.MINE_LOGIN_DATA from here.
 */
package com.jalvonor.common_lib.common;

import android.os.Environment;

import com.jalvonor.common_lib.base.net.RetrofitManager;

/**
 * Members are grouped into nested interfaces by area. Reading a nested interface's fields does not
 * run the static initializer of Constants itself, so ROOTPATH is only computed when Constants is
 * used directly.
 */
public class Constants {

    /**
     * The concatenation calls toString on the File from getExternalStorageDirectory, giving the
     * storage path followed by "/PiKaPiKa" with no trailing slash, so a child path needs its own
     * leading slash. The storage directory is read once at class initialization. The field is not
     * final, so any code can reassign it.
     */
    public static String ROOTPATH = Environment.getExternalStorageDirectory() + "/PiKaPiKa";

    public interface Login {
        /**
         * UserInfoInstance saves the logged-in user as JSON under this key. Changing the string
         * leaves any earlier saved login unreachable, so getUserInfo returns null and isLogin
         * reports false until the user logs in again.
         */
        String MINE_LOGIN_DATA = "MINE_LOCAL_LOGIN_DATA_FLAG";
    }

    /**
     * These are compile-time String constants, which Java inlines into every class that reads
     * them, so after changing a value each module that uses it must be rebuilt.
     */
    public interface SP {
        String USER_DATA = "userInfo";
        String LOGIN_DATA = "loginData";
        String IS_LOGIN = "isLogin";
    }

    /**
     * 本地公共数据
     */
    public interface CommonParam {

        /**
         * Every key in this group except ANDROID ends in "_FLAG", which keeps them distinct from
         * the bare names used in mParam.
         */
        String CODE_VALID_SUCCESS = "CODE_VALID_SUCCESS_FLAG";//验证码验证成功

        String SELECT_DATE_TIME_TYPE = "SELECT_DATE_TIME_TYPE_FLAG";//日期选择器，类型标识

        String SELECT_DATE_TIME_YEAR = "SELECT_DATE_TIME_YEAR_FLAG";//日期选择器 选择年

        String SELECT_DATE_TIME_MONTH = "SELECT_DATE_TIME_MONTH_FLAG";//日期选择器 选择月

        String SELECT_DATE_TIME_SEASON = "SELECT_DATE_TIME_SEASON_FLAG";//日期选择器 选择季

        String USER_STATISTICS_DATA = "USER_STATISTICS_DATA_FLAG";//用户统计 ，保存数据

        String GUEST_LIST_MEMBER_DATA = "GUEST_LIST_MEMBER_DATA_FLAG";//用户列表 ，保存数据

        String SHOP_GOODS_TYPE_ID = "SHOP_GOODS_TYPE_ID_FLAG";//商城商品列表分类id

        String STORE_USER_ID = "STORE_USER_ID_FLAG";//门店管理列表，用户数据

        String STORE_DETAIL_USER_ID = "STORE_DETAIL_USER_ID_FLAG";//门店管理详情，用户数据

        String USER_PUSH_MESSAGE_ID = "USER_PUSH_MESSAGE_ID_FLAG";//推送消息详情id

        /**
         * Unlike the entries above, this is a literal value rather than a key name, and it is
         * lowercase, so any comparison against it is case-sensitive.
         */
        String ANDROID = "android";//请求标识，客户端机型

    }

    /**
     * Each value is spelled the same as its field name. Renaming a field in code leaves the string
     * unchanged, along with any data keyed by it.
     */
    public interface mParam {
        String DISCOUNT = "DISCOUNT";
        String CHARACTER = "CHARACTER";
        String SERVICE_LEVEL = "SERVICE_LEVEL";
        String CHANNEL = "CHANNEL";
        String GUEST_PAY_TYPE = "GUEST_PAY_TYPE";
        String AFTER_SALE_REASON = "AFTER_SALE_REASON";
    }

    /**
     * These are relative paths with case-sensitive file names and mixed .TTC, .ttf and .otf files.
     * The file behind each path must exist with exactly this spelling, including the upper-case
     * extensions.
     */
    public interface Font {
        String SIMSUN = "fonts/SIMSUN.TTC";//宋体
        String BLACKCOND = "fonts/helveticaneue_blackcond.ttf";
        String BOLDCOND = "fonts/HelveticaNeue-BoldCond.otf";
        String THEX = "fonts/helveticaneueltstd-thex.otf";
        String THCN = "fonts/helveticaneueltstd-thcn.otf";
        String TH = "fonts/helveticaneueltstd-th.otf";
        String MSYH = "fonts/MSYH.TTC";//微软雅黑
        String MSYHL = "fonts/MSYHL.TTC";//微软雅黑
        String LTCN = "fonts/helveticaneueltstd-ltcn.otf";
        String BLKCN = "fonts/helveticaneueltstd-blkcn.otf";
        String BDCN = "fonts/helveticaneueltstd-bdcn.otf";

    }

    /**
     * 所有的H5地址存放该处
     */
    public interface H5 {
        /**
         * 用户协议
         */
        String USER_TERM_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/term";
        /**
         * 关于我们
         */
        String ABOUT_US_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/aboutus";
        /**
         * 设置目标
         */
        String SET_TARGET_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/target";

        /*************************************Mine*********************************************/


        /**
         * 工作详情
         */
        String WORK_DETAILS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/toShopCarList";
        /**
         * 选择地址
         */
        String SELECT_ADDRESS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/address/list";

        /**
         * 修改地址
         */
        String EDIT_ADDRESS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/address/edit";

        /**
         * 新增地址
         */
        String NEW_ADD_ADDRESS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/address/add";

        /**
         * 库存管理列表
         */
        String STOCK_LIST_MANAGE_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/stock/stockList";

        /**
         * 入库
         */
        String STOCK_INPUT_STORAGE_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/stock/inputStorage";

        /**
         * 出库
         */
        String STOCK_OUTPUT_STORAGE_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/stock/outputStorage";

        /**
         * 门店规则详情
         */
        String STORE_RULES_DETAIL_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/storeRules/detail";

        /**
         * 个人信息
         */
        String USER_INFO_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/user";

        /**
         * 会员详情
         */
        String VIP_DETAIL_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/member/vipDetail";

        /**
         * 修改会员信息
         */
        String MEMBER_INFO_UPDATE_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/member/update";


        /*********************************Statistics*************************************************/

        /**
         * 收银流水
         */
        String PAY_ORDER_DETAIL_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/guestList/payorderDetail";

        /**
         *客单详情
         */
        String GUEST_LIST_DETAIL_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/guestList/detail";

        /**
         * 统计---销售 (销售)
         */
        String SALE_STATISTICS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/statistics/saleStatistics";

        /**
         * 统计---销售 (会员)
         */
        String MEMBER_STATISTICS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/statistics/memberStatistics";

        /**
         * 统计---销售 (客流)
         */
        String GUEST_STATISTICS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/statistics/guestStatistics";

        /********************************FrontSales*************************************************/
        /**
         * 套餐详情
         */
        String DETAIL_MEAL_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/detailMeal";

        /**
         * 添加套餐
         */
        String SET_MEAL_ADD_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/setMealAdd";

        /**
         * 新增用户
         */
        String MEMBER_ADD_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/memberAdd";

        /**
         * 所有套餐商品
         */
        String SET_MEAL_LIST_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/setMealList";
        /**
         * 新增顾客
         */
        String USER_ADD_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/userAdd";

        /*********************************Commodity*************************************************/
        /**
         * 商城商品详情
         */
        String PRODUCT_DETAILS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/goods/productDetails";

        /**
         * 所有分类
         */
        String ALL_CATEGORIES_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/goods/allCategories";


        /*******************************消息 *************************************************/

        /**
         * 消息列表
         */
        String MESSAGE_LIST_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/message";

        /**
         * 回复留言
         */
        String MSG_DETAILS_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/msgDetails";

        /*******************************订单列表*************************************************/

        /**
         * 商城订单列表
         */
        String SHOP_ORDER_LIST_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/shopOrder";

        /**************************会员管理*****************************************************/
        /**
         * 客户标签
         */
        String CUSTOMER_IDENTIFY_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/guestList/customerIdentify";

        /**
         * 会员管理
         */
        String VIP_MANAGE_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/vipManage";


        /**************************门店管理*****************************************************/
        /**
         * 门店管理
         */
        String SHOP_MANAGE_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/shop/manage";

        /**************************售后申请*****************************************************/
        /**
         * 售后添加
         */
        String AFTER_SALE_ADD_URL = RetrofitManager.BASE_UTL + RetrofitManager.BASE_HEADER + "route/afterSaleOrder";

        /********************************h5*****************************************************/

        /**
         * h5 apply 申请页面
         */
        String APPLY_APPROVAL_URL = RetrofitManager.BASE_UTL + RetrofitManager.APPLY_HEADER + "index.html";

        /**
         * Unlike the surrounding addresses, this entry and the two names below are plain strings
         * with no RetrofitManager parts, so they do not change when the server base changes.
         */
        String APPLY_APPROVAL_APP_KEY = "YOUR_APPLY_APPROVAL_APP_KEY";

        String APPLY_APPROVAL_APP_GET_USERS = "GetUsers";

        String APPLY_APPROVAL_APP_CMD = "GetStartFlowTemplatesByTypeID";


        //我的流程申请列表

        String APPROVAL_CHECK_LIST_URL = RetrofitManager.BASE_UTL + RetrofitManager.APPLY_HEADER + "approvalCheckList.html";

        /**
         * 我发起的
         */
        String APPROVAL_INITIATED_URL = RetrofitManager.BASE_UTL + RetrofitManager.APPLY_HEADER + "initiated.html";
    }

}
