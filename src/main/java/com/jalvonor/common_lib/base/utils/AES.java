/*
 * Decrypts a server-sent video address: the text is Base64-decoded, AES-decrypted with the
 * built-in 16-byte key in ECB mode with PKCS5 padding, and the bytes are read as UTF-8.
 */
package com.jalvonor.common_lib.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 服务器下发的视频地址为 AES/ECB/PKCS5Padding 加密后的 Base64 文本
 */
public class AES {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final byte[] KEY = "nailart-video-k1".getBytes(StandardCharsets.US_ASCII);

    /**
     * 解密失败返回 null
     */
    public static String decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
