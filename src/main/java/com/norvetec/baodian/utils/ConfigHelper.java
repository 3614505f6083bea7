package com.norvetec.baodian.utils;

import android.content.Context;

import com.norvetec.baodian.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能点提示文字
 * Texts of the "not opened" purchase dialog (DialogManager.showBcDtyDialog): one headline and,
 * per function point code, the line that says what opening it gives. The texts live in
 * res/values/strings_common.xml.
 */
public class ConfigHelper {
    private static ConfigHelper instance;

    private Context context;
    private Map<String, Integer> texts = new HashMap<>();

    private ConfigHelper(Context context) {
        this.context = context;
        texts.put("BaseTest", R.string.config_tip_basetest);
        texts.put("SpeakPoint", R.string.config_tip_speakpoint);
        texts.put("PaperVideo", R.string.config_tip_papervideo);
        texts.put("SpeakError", R.string.config_tip_speakerror);
        texts.put("SprintOldExam", R.string.config_tip_sprintoldexam);
        texts.put("zdaljjk", R.string.config_tip_zdaljjk);
    }

    /**
     * Built once from the application context, so any context may be passed.
     */
    public static ConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The dialog headline: where to turn to open a function.
     */
    public String getValue() {
        return context.getString(R.string.config_tip_title);
    }

    /**
     * The line for a function point code; codes without their own text get the general one.
     */
    public String getValue(String key) {
        Integer resId = texts.get(key);
        return context.getString(resId != null ? resId : R.string.config_tip_default);
    }
}
