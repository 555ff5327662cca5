// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.UploadManager. Qiniu's servers
// are out of reach, so put() posts the file to the backend stand-in instead:
// multipart/form-data to System.getProperty("nailart.baseUrl", "http://localhost:18080/") +
// "qiniu/upload" with the parts "token", "file" (and "key" when one is given).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 在后台线程上传，完成后在主线程回调 UpCompletionHandler（状态码 + 应答 JSON，解析不了为 null）。
 */
public class UploadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * config is ignored here; the library applies its zone and upload settings.
     */
    public UploadManager(Configuration config) {
    }

    /**
     * options is ignored here; the library's carry progress and cancel handlers.
     */
    public void put(File file, final String key, String token, final UpCompletionHandler completionHandler, UploadOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        String baseUrl = System.getProperty("nailart.baseUrl", "http://localhost:18080/");
        Request request = new Request.Builder().url(baseUrl + "qiniu/upload").post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every transport failure maps to NetworkError here; the library reports distinct
                // negative codes, such as for timeouts.
                main.post(() -> completionHandler.complete(key, new ResponseInfo(ResponseInfo.NetworkError), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                JSONObject json = null;
                try (ResponseBody responseBody = response.body()) {
                    json = new JSONObject(responseBody == null ? "" : responseBody.string());
                } catch (IOException | JSONException e) {
                    // 应答不是 JSON：response 为 null
                }
                final JSONObject result = json;
                main.post(() -> completionHandler.complete(key, new ResponseInfo(code), result));
            }
        });
    }
}
