/*
 * Encrypts bytes with AES in ECB mode with PKCS5 padding, using a fixed built-in key, and returns
 * Base64 text with no line breaks.
 */
package com.zenraren.wuliudidi;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 短信验证码的 crc 加密：AES/ECB/PKCS5Padding，128位密钥，结果 Base64(NO_WRAP)，调用方再 URLEncode。
 */
public class AES {

    private static final String KEY = "zrwl2crc7Didi4Ks";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public String encrypt(byte[] content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A new Cipher is made on every call, so encrypt keeps no state between calls.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("utf-8"), "AES"));
            return Base64.encodeToString(cipher.doFinal(content), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure prints its stack trace and returns an empty string, so callers never see
            // an exception.
            return "";
        }
    }
}
