/*
 * Builds signed parameter maps and MD5 hex digests; sgStringWithMAp does the request signing and
 * md5 also serves password hashing.
 */
package com.zy.zqn.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：参数加上 _ts、_ak 后按key排序拼成 k=v&k=v，取MD5为 _sg
 */
public class UnilHelper {

    /**
     * Sent as _ak and included in the signed string.
     */
    public static final String APP_KEY = "zqn_android";

    public static HashMap<String, String> sgStringWithMAp(Map<String, String> params) {
        // TreeMap orders keys by natural String order, which fixes the join order; it throws
        // NullPointerException on a null key.
        TreeMap<String, String> sorted = new TreeMap<>(params);
        // Put after the copy, so any caller-supplied _ts or _ak is overwritten.
        sorted.put("_ts", String.valueOf(System.currentTimeMillis()));
        sorted.put("_ak", APP_KEY);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            // Null values are signed as empty text but stay null in the returned map. For example
            // {b=2, a=1} signs "_ak=zqn_android&_ts=<ms>&a=1&b=2", because '_' sorts before
            // lowercase letters.
            sb.append(entry.getKey()).append("=").append(entry.getValue() == null ? "" : entry.getValue());
        }
        HashMap<String, String> result = new HashMap<>(sorted);
        // _sg itself is not part of the signed string.
        result.put("_sg", md5(sb.toString()));
        return result;
    }

    // 32位小写MD5
    static String md5(String str) {
        try {
            // Encodes as UTF-8, so non-ASCII input hashes the same whatever the default charset
            // is.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps each byte to 0..255, giving two hex chars each; 16 bytes
                // give 32 chars.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this path is not expected to run.
            throw new RuntimeException(e);
        }
    }
}
