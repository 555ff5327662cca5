/*
 * Adds login credentials to outgoing OkHttp requests. intercept checks the cached "isLogin" flag
 * on each call, parses the cached "loginData" JSON with Gson, and adds the token as a Bearer
 * Authorization header; when logged out, the request passes through unchanged. The two private
 * helpers instead put client_id, a millisecond timestamp, an optional access_token and a sign
 * value into the query string, and take their login state from UserInfoInstance rather than the
 * cache flag.
 */
package com.jalvonor.common_lib.base.net.interceptor;

import android.util.Log;

import com.google.gson.Gson;
import com.jalvonor.common_lib.base.result.LoginResult;
import com.jalvonor.common_lib.base.utils.SharePCach;
import com.jalvonor.common_lib.base.utils.SignUtil;
import com.jalvonor.common_lib.common.UserInfoInstance;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;
        // The flag and the login JSON are read again on every request, so a login or logout takes
        // effect from the next call.
        if (SharePCach.loadBooleanCach("isLogin")) {
            String json = SharePCach.loadStringCach("loginData");
            LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
            request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer " + loginResult.getToken())
                    .build();
        } else {
            request = chain.request();
        }
        return chain.proceed(request);
    }

    /**
     * Builds the URL first, because the signature covers every query parameter, including any the
     * caller had already set.
     */
    private static Request addGetParams(Request request) {
        HttpUrl url = request.url().newBuilder()
                .addQueryParameter("client_id", "YOUR_CLIENT_ID")
                .addQueryParameter("ts", String.valueOf(System.currentTimeMillis()))
                .build();
        if (UserInfoInstance.instance.isLogin()) {
            String json = SharePCach.loadStringCach("loginData");
            LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
            url = url.newBuilder()
                    .addQueryParameter("access_token", loginResult.getToken())
                    .build();
        }
        // Names are sorted so the signed text does not depend on insertion order: ts=5 and
        // client_id=X give "client_id=X&ts=5&", trailing ampersand included; only the first value
        // of each name is used, URL-encoded as UTF-8.
        Set<String> keys = url.queryParameterNames();
        ArrayList<String> list = new ArrayList<>();
        list.addAll(keys);
        Collections.sort(list);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            try {
                builder.append(list.get(i))
                        .append("=")
                        .append(URLEncoder.encode(
                                (url.queryParameterValues(list.get(i)) != null && url.queryParameterValues(list.get(i)).size() > 0) ? url.queryParameterValues(list.get(i)).get(0) : "",
                                "UTF-8"))
                        .append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // If signing throws, the exception is only printed and the URL goes out without a sign
        // parameter.
        try {
            url = url.newBuilder()
                    .addQueryParameter("sign", SignUtil.signQuery(builder.toString()))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request newRequest;
        // When logged in, the token travels both as the access_token query parameter and as a
        // header of the same name.
        if (UserInfoInstance.instance.isLogin()) {
            String json = SharePCach.loadStringCach("loginData");
            LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
            newRequest = request.newBuilder().addHeader("access_token", loginResult.getToken()).url(url).build();
        } else {
            newRequest = request.newBuilder().url(url).build();
        }
        // the token is kept out of the log
        URL ul = url.newBuilder().removeAllQueryParameters("access_token").build().url();
        Log.i("TAG", "addGetParams: " + ul.toString());
        return newRequest;
    }

    /**
     * One timestamp feeds both ts and the signature, so they always match;
     * setEncodedQueryParameter replaces any existing values, and the token is URL-encoded before
     * it is set and before it is signed.
     */
    private Request addPostParams(Request request) {
        long currentTime = System.currentTimeMillis();
        HttpUrl url = null;
        try {
            if (UserInfoInstance.instance.isLogin()) {
                String json = SharePCach.loadStringCach("loginData");
                LoginResult loginResult = new Gson().fromJson(json, LoginResult.class);
                url = request.url().newBuilder()
                        .setEncodedQueryParameter("client_id", "YOUR_CLIENT_ID")
                        .setEncodedQueryParameter("ts", String.valueOf(currentTime))
                        .setEncodedQueryParameter("access_token", URLEncoder.encode(loginResult.getToken(), "UTF-8"))
                        .setEncodedQueryParameter("sign", SignUtil.signQueryPost(currentTime, URLEncoder.encode(loginResult.getToken(), "UTF-8")))
                        .build();
                request = request.newBuilder().addHeader("access_token", loginResult.getToken()).url(url).build();
            } else {
                url = request.url().newBuilder()
                        .setEncodedQueryParameter("client_id", "YOUR_CLIENT_ID")
                        .setEncodedQueryParameter("ts", String.valueOf(currentTime))
                        .setEncodedQueryParameter("sign", SignUtil.signQueryPost(currentTime, null))
                        .build();
                request = request.newBuilder().url(url).build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the token is kept out of the log
        URL ul = url.newBuilder().removeAllQueryParameters("access_token").build().url();
        Log.i("TAG", "addGetParams: " + ul.toString());
        return request;
    }
}
