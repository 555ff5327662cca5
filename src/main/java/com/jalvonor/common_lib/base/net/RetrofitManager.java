/*
 * Builds one OkHttp client and one Retrofit instance on first use and hands out service interfaces
 * created from them. Every request passes through SingInterceptor. Replies are decoded by Gson,
 * and interface methods can return RxJava 2 Observables, as RequestManager expects.
 * generateRequestBody turns a plain string map into multipart text parts.
 */
package com.jalvonor.common_lib.base.net;

import com.jalvonor.common_lib.base.net.interceptor.SingInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例。所有接口（包括 @Headers("url_name:pikapika") 的 oa6 接口）都发往 BASE_UTL。
 */
public class RetrofitManager {

    /**
     * 服务器地址，以 "/" 结尾；由系统属性 nailart.baseUrl 指定
     */
    public static final String BASE_UTL = System.getProperty("nailart.baseUrl", "http://localhost:18080/");
    /**
     * H5 页面路径前缀
     */
    public static final String BASE_HEADER = "h5/";
    /**
     * 审批 H5 页面路径前缀
     */
    public static final String APPLY_HEADER = "oa/";

    private static RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager() {
        // A timeout surfaces as an IOException, which BaseObserver reports as CODE_NETWORK.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new SingInterceptor())
                .build();
        // Retrofit rejects a base URL that does not end in "/", so the system property must keep
        // the trailing slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_UTL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public <T> T getServiceApi(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 把参数转成 multipart 文本段（@PartMap），null 值作空串发送
     */
    public static Map<String, RequestBody> generateRequestBody(Map<String, String> requestDataMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (Map.Entry<String, String> entry : requestDataMap.entrySet()) {
            // Example: {"remark": null} becomes a "remark" part with an empty text/plain body
            // instead of being dropped.
            String value = entry.getValue() == null ? "" : entry.getValue();
            requestBodyMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), value));
        }
        return requestBodyMap;
    }
}
