/*
 * Reports whether a JSON reply's numeric "status" field equals 200. A missing or non-numeric
 * status reads as 0, and malformed JSON returns false.
 */
package com.norvetec.baodian.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStatusChecker {
    /**
     * 判断返回成功或失败
     */
    public static Boolean isSuccess(String jsonString) {

        try {
            JSONObject json = new JSONObject(jsonString);
            int status = json.optInt("status");
            return status == 200;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
