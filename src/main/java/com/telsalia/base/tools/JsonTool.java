package com.telsalia.base.tools;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONWriter;

/**
 * JSON pretty-printing for the debug log.
 */
public class JsonTool {

    /**
     * Text that is not JSON comes back unchanged.
     */
    public static String format(String json) {
        if (json == null || json.isEmpty())
            return json;
        try {
            return JSON.toJSONString(JSON.parse(json), JSONWriter.Feature.PrettyFormat);
        } catch (Exception e) {
            return json;
        }
    }
}
