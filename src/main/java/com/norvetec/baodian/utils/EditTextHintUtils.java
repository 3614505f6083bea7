package com.norvetec.baodian.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

/**
 * 设置EditText的hint字体大小
 */

public class EditTextHintUtils {
    /**
     * The size is taken as dp, so it does not follow the user's font scale. An empty hint throws,
     * because exclusive-exclusive spans cannot have zero length.
     */
    public static void setSizedHint(EditText editText, String hint, int sp) {
        // Use SpannableString for different sizes.
        SpannableString ss = new SpannableString(hint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(sp, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Use SpannedString to set to the EditText hint.
        editText.setHint(new SpannedString(ss));
    }

}
