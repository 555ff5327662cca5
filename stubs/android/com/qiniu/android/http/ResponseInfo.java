// Stand-in for the Qiniu Android SDK's com.qiniu.android.http.ResponseInfo: the outcome of one
// upload.
package com.qiniu.android.http;

public class ResponseInfo {
    /** 请求没有得到 HTTP 应答（网络错误、文件读不到等） */
    public static final int NetworkError = -1;

    /** HTTP 状态码，或 NetworkError */
    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }
}
