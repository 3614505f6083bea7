/*
 * Takes a six-digit SMS code. The constructor builds a row of six equal-width boxes and lays a
 * number-only EditText of the same height over them. That EditText has transparent text and no
 * cursor, so touches and typing reach it while the digits appear only in the boxes. A TextWatcher
 * sends every edit, including the one made by clearCode, through showCode. showCode copies one
 * character into each box and then notifies the listener.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.norvetec.baodian.R;

/**
 * 短信验证码输入框
 * A row of digit boxes over one hidden EditText that takes the typing. Each change reports
 * onInput; the change that completes all digits reports onSuccess with the code instead.
 */
public class PhoneCode extends FrameLayout {
    /**
     * Sets both the number of boxes and the EditText's length cap, so the two always agree.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * Filled once in the constructor, in left-to-right order; showCode writes character i into
     * boxes[i].
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnInputListener onInputListener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        int boxHeight = ConvertUtils.dp2px(48);
        int boxMargin = ConvertUtils.dp2px(4);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(ContextCompat.getColor(context, R.color.common_phone_code_text));
            box.setBackgroundResource(R.drawable.phone_code_box);
            // A width of 0 with weight 1 splits the row's width equally among the six boxes, after
            // their 4dp side margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxHeight, 1);
            params.setMargins(boxMargin, 0, boxMargin, 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setBackground(null);
        // The typed text stays in the EditText but is not drawn, so only the boxes show the
        // digits.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter keeps only as many inserted characters as still fit. Pasting eight digits
        // into an empty field keeps the first six, so showCode never gets more characters than
        // there are boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, whether typed, deleted, pasted or set by clearCode.
                showCode(s.toString());
            }
        });
        // Added after the row, so the FrameLayout draws it on top and it receives the touches. Its
        // height of boxHeight makes it cover the boxes exactly.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For example, "123" fills boxes 0 to 2 and blanks boxes 3 to 5.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // The boxes are updated even with no listener set; only the callbacks are skipped.
        if (onInputListener == null) {
            return;
        }
        // The callback fires on every change that reaches six digits. Deleting back to five
        // digits, or clearing, reports onInput with no code.
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSuccess(code);
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Empties every box, so a new code can be typed.
     */
    public void clearCode() {
        // Goes through the TextWatcher, so the boxes blank and any listener gets onInput.
        input.setText("");
    }

    public interface OnInputListener {
        void onSuccess(String code);

        void onInput();
    }
}
