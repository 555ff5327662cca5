/*
 * Keeps the logged-in user as one observable value backed by the SharePCach cache. updateUserInfo
 * stores the bean as JSON under Constants.Login.MINE_LOGIN_DATA, or null to clear it, and then
 * publishes it. getUserInfo returns the in-memory value and, when that is empty, reloads it from
 * the cache and republishes it. getToken and isLogin both go through getUserInfo, so they still
 * answer after a process restart.
 */
package com.jalvonor.common_lib.common;

import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.utils.SharePCach;

public class UserInfoInstance extends LiveData<CommonLoginBean> {

    /**
     * This is the single shared instance; the private constructor below prevents others from being
     * created.
     */
    public static final UserInfoInstance instance = new UserInfoInstance();

    private UserInfoInstance() {
    }

    public void updateUserInfo(CommonLoginBean userInfoBean) {
        if (userInfoBean != null) {
            String jsonVal = new Gson().toJson(userInfoBean);
            SharePCach.saveStringCach(Constants.Login.MINE_LOGIN_DATA, jsonVal);
        } else {
            SharePCach.saveStringCach(Constants.Login.MINE_LOGIN_DATA, null);
        }
        // LiveData.setValue must run on the main thread, so calling updateUserInfo or a first
        // getUserInfo from a background thread throws.
        setValue(userInfoBean);
    }

    public CommonLoginBean getUserInfo() {
        CommonLoginBean userInfo = getValue();
        if (userInfo == null) {
            String userInfoStr = SharePCach.loadStringCach(Constants.Login.MINE_LOGIN_DATA, null);
            if (TextUtils.isEmpty(userInfoStr)) {
                userInfo = null;
            } else {
                userInfo = new Gson().fromJson(userInfoStr, CommonLoginBean.class);
                setValue(userInfo);
            }
        }
        return userInfo;
    }

    public String getToken() {
        CommonLoginBean userInfo = getUserInfo();
        return userInfo != null ? userInfo.getToken() : null;
    }

    public boolean isLogin() {
        return getUserInfo() != null;
    }

    @Override
    protected void onActive() {
        super.onActive();
    }


    @Override
    protected void onInactive() {
        super.onInactive();
    }
}
