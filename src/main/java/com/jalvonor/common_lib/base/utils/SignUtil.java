/*
 * Produces 32-character lowercase hex MD5 digests of request strings.
 */
package com.jalvonor.common_lib.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：MD5 十六进制小写
 */
public class SignUtil {

    /**
     * 对排好序的 "k=v&" 串签名
     */
    public static String signQuery(String query) throws NoSuchAlgorithmException {
        return md5(query);
    }

    /**
     * 对时间戳加（已编码的）token 签名，未登录时 token 为 null
     */
    public static String signQueryPost(long ts, String token) throws NoSuchAlgorithmException {
        // The timestamp is written in decimal and joined directly: ts 1000 with token "ab" hashes
        // "1000ab", and a null token hashes "1000".
        return md5(ts + (token == null ? "" : token));
    }

    private static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            // Masking gives 0-255, so each byte becomes two hex digits: -1 becomes "ff" and 10
            // becomes "0a".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
