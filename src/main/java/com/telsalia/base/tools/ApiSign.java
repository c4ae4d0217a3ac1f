package com.telsalia.base.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing. Each set*Sign adds "timestamp" (Unix seconds) and then "sign" to the given
 * map and returns that same map. The sign is the lowercase md5 of the entries sorted by key,
 * joined as k1=v1&k2=v2, followed by &key=KEY. Null or empty values and an old "sign" are left
 * out of the string.
 */
public class ApiSign {

    public static Map<String, String> setTaskSign(Map<String, String> params) {
        return setSign(params, Config.API_TASK_KEY);
    }

    public static Map<String, String> setChatSign(Map<String, String> params) {
        return setSign(params, Config.API_CHAT_KEY);
    }

    /**
     * Signs with the DuoYou key, which MyApp may have replaced from the server config.
     */
    public static Map<String, String> setGameSign(Map<String, String> params) {
        return setSign(params, Config.GAME_DY_KEY);
    }

    private static Map<String, String> setSign(Map<String, String> params, String key) {
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getKey().equals("sign") || entry.getValue() == null || entry.getValue().isEmpty())
                continue;
            builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        builder.append("key=").append(key);
        params.put("sign", getMd5(builder.toString()));
        return params;
    }

    /**
     * Lowercase hex md5 of the UTF-8 bytes.
     */
    public static String getMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
