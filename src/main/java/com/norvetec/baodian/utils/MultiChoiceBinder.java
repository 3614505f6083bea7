/*
 * Renders a multiple-choice question into fourteen fixed option rows and handles its one
 * submission. bind resets every row, then either restores the graded view (state "commited") or
 * hides the result area and shows the submit button. The button builds the answer from the ticked
 * item names, grades it and writes it into the bean's UserAnswerInfo. It then redraws through
 * showResult, uploads with AnswerSheetController and reports to the callback. Because the answer
 * is stored on the bean, binding the same bean again shows the graded state. showResult is the
 * only code that sets the right, error and final styles.
 */
package com.norvetec.baodian.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.OnAnswerSelectedListener;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;

/**
 * Binds a multiple-choice question (options A to N as check boxes). The user ticks options and
 * submits with the answer button; the ticked letters in option order ("AC") are the answer, graded
 * by exact match with the stored answer, shown with the explanation and sent like a single choice.
 */
public class MultiChoiceBinder {

    private Activity activity;

    public MultiChoiceBinder(Activity activity) {
        this.activity = activity;
    }

    // 答案文字：前两个字放大，答案部分着色（与单选一致）
    private void highlightAnswer(TextView view, String text) {
        // The text always starts with "答案: ", so it is at least four characters long and both span
        // ranges are valid.
        SpannableString spannable = new SpannableString(text);
        // Characters 0 to 2 are "答案", enlarged to 17 dp.
        spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colouring starts at index 3, the space after the colon, and runs to the end. For "答案:
        // AC" it colours " AC".
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#05D29F")), 3, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    /**
     * Drawable plus text colour are the whole visual state of a letter label. They are switched
     * between the normal, selected, right and error styles.
     */
    private void setLabelStyle(TextView label, int drawable, String textColor) {
        label.setBackground(activity.getResources().getDrawable(drawable));
        label.setTextColor(Color.parseColor(textColor));
    }

    public void bind(final int cptId, final OnAnswerSelectedListener callback, final List<ChapterSelectedItemsBean> items,
                     TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE,
                     TextView labelF, TextView labelG, TextView labelH, TextView labelI,
                     CheckBox optionA, CheckBox optionB, CheckBox optionC, CheckBox optionD, CheckBox optionE,
                     CheckBox optionF, CheckBox optionG, CheckBox optionH, CheckBox optionI,
                     final Button submitBtn,
                     RelativeLayout layoutA, RelativeLayout layoutB, RelativeLayout layoutC, RelativeLayout layoutD,
                     RelativeLayout layoutE, RelativeLayout layoutF, RelativeLayout layoutG, RelativeLayout layoutH,
                     RelativeLayout layoutI,
                     final RelativeLayout answerResultLayout, final LinearLayout linearLayout1, final TextView rightTxt,
                     final LinearLayout extraLayout, final TextView resultLabelTv, final TextView errorTxt,
                     final LinearLayout explainTxtLayout1, final LinearLayout explainTxtWrapper,
                     final TextView explainTextView,
                     final List<SelfAnswerBean> beans, final TextView answerTv, final int index,
                     final SelfAnswerBean.UserAnswerInfo info,
                     TextView labelJ, TextView labelK, TextView labelL, TextView labelM, TextView labelN,
                     CheckBox optionJ, CheckBox optionK, CheckBox optionL, CheckBox optionM, CheckBox optionN,
                     RelativeLayout layoutJ, RelativeLayout layoutK, RelativeLayout layoutL, RelativeLayout layoutM,
                     RelativeLayout layoutN,
                     final LinearLayout noteExtra, final LinearLayout linearLayout, final TextView noteTv,
                     final LinearLayout noteLayout) {

        final TextView[] labels = {labelA, labelB, labelC, labelD, labelE, labelF, labelG, labelH, labelI,
                labelJ, labelK, labelL, labelM, labelN};
        final CheckBox[] options = {optionA, optionB, optionC, optionD, optionE, optionF, optionG, optionH,
                optionI, optionJ, optionK, optionL, optionM, optionN};
        RelativeLayout[] rows = {layoutA, layoutB, layoutC, layoutD, layoutE, layoutF, layoutG, layoutH, layoutI,
                layoutJ, layoutK, layoutL, layoutM, layoutN};
        final SelfAnswerBean bean = beans.get(index);
        // Only the first fourteen items can be shown. With 4 items, rows A to D are filled and E
        // to N are hidden.
        final int count = Math.min(items.size(), rows.length);

        // 按选项数显示选项，恢复为未选状态
        for (int i = 0; i < rows.length; i++) {
            if (i < count) {
                final TextView label = labels[i];
                final CheckBox option = options[i];
                rows[i].setVisibility(View.VISIBLE);
                label.setText(items.get(i).getItemName());
                // The listener from an earlier bind is removed first, so that setChecked(false)
                // only resets the box. The label style is then set directly below.
                option.setOnCheckedChangeListener(null);
                option.setChecked(false);
                option.setEnabled(true);
                // Option content is HTML and may hold images, which HtmlImageGetter loads into
                // this view.
                option.setText(Html.fromHtml(items.get(i).getContent(), new HtmlImageGetter(option, activity), null));
                option.setTextColor(Color.parseColor("#000000"));
                setLabelStyle(label, R.drawable.single_normal_textview_style, "#5BB8FF");
                // Until submission, ticking only switches the label between the selected and
                // normal styles. Grading happens only on submit.
                option.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        setLabelStyle(label, R.drawable.single_sel_textview_style, "#FFFFFF");
                    } else {
                        setLabelStyle(label, R.drawable.single_normal_textview_style, "#5BB8FF");
                    }
                });
            } else {
                rows[i].setVisibility(View.GONE);
            }
        }

        // "commited" is the exact state the submit handler writes, so a question already answered
        // is shown graded with its stored answer and result.
        if (!TextUtils.isEmpty(info.getState()) && info.getState().equals("commited")) {
            // 已提交：显示结果与解析
            showResult(labels, options, count, items, bean, info.getUserAnswer(), info.getIsRight(), submitBtn,
                    answerResultLayout, linearLayout1, rightTxt, extraLayout, resultLabelTv, errorTxt,
                    explainTxtLayout1, explainTxtWrapper, explainTextView, answerTv, noteExtra, linearLayout,
                    noteTv, noteLayout);
        } else {
            // 未提交：隐藏解析区域，显示提交按钮
            answerResultLayout.setVisibility(View.GONE);
            linearLayout1.setVisibility(View.GONE);
            rightTxt.setVisibility(View.GONE);
            extraLayout.setVisibility(View.GONE);
            resultLabelTv.setVisibility(View.GONE);
            errorTxt.setVisibility(View.GONE);
            explainTxtLayout1.setVisibility(View.GONE);
            explainTxtWrapper.setVisibility(View.GONE);
            explainTextView.setVisibility(View.GONE);
            submitBtn.setVisibility(View.VISIBLE);
        }

        // The click handler captures count and the arrays from this bind, so it reads the options
        // as they are laid out now.
        submitBtn.setOnClickListener(v -> {
            StringBuilder picked = new StringBuilder();
            // Names are appended in option order, whatever order the boxes were ticked in. Ticking
            // C and then A gives "AC".
            for (int i = 0; i < count; i++) {
                if (options[i].isChecked()) {
                    picked.append(items.get(i).getItemName());
                }
            }
            // An empty selection only shows a toast. Nothing is stored or sent, and the button
            // stays.
            if (picked.length() == 0) {
                Toast.makeText(activity, "请先选择答案", Toast.LENGTH_SHORT).show();
                return;
            }
            String userAnswer = picked.toString();
            // 0 right, 1 wrong; only the exact set of letters in option order counts as right
            int isRight = userAnswer.equals(bean.getAnswer()) ? 0 : 1;
            // The result is written into the bean before showResult and the upload, so both of
            // them and any later bind see it.
            bean.getUserAnswerInfo().setUserAnswer(userAnswer);
            bean.getUserAnswerInfo().setIsRight(isRight);
            bean.getUserAnswerInfo().setPyState(0);
            bean.getUserAnswerInfo().setState("commited");
            showResult(labels, options, count, items, bean, userAnswer, isRight, submitBtn,
                    answerResultLayout, linearLayout1, rightTxt, extraLayout, resultLabelTv, errorTxt,
                    explainTxtLayout1, explainTxtWrapper, explainTextView, answerTv, noteExtra, linearLayout,
                    noteTv, noteLayout);
            // An upload failure is only printed, so the callback below still runs and the question
            // stays graded on screen.
            try {
                new AnswerSheetController(activity).commitAnswer(bean, cptId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passes 0 for right or 1 for wrong, the question position, and the updated answer
            // info.
            callback.onAnswerSelected(isRight, index, bean.getUserAnswerInfo());
        });
    }

    /**
     * Shows the graded state: the right options in the right style, other ticked options in the
     * error style, the user's letters, the result, the answer, the explanation and the note.
     */
    private void showResult(TextView[] labels, CheckBox[] options, int count, List<ChapterSelectedItemsBean> items,
                            SelfAnswerBean bean, String userAnswer, int isRight, Button submitBtn,
                            RelativeLayout answerResultLayout, LinearLayout linearLayout1, TextView rightTxt,
                            LinearLayout extraLayout, TextView resultLabelTv, TextView errorTxt,
                            LinearLayout explainTxtLayout1, LinearLayout explainTxtWrapper, TextView explainTextView,
                            TextView answerTv, LinearLayout noteExtra, LinearLayout linearLayout, TextView noteTv,
                            LinearLayout noteLayout) {
        // Concatenation turns the stored answer into a String for the contains checks below.
        String answer = "" + bean.getAnswer();
        // A missing user answer counts as nothing ticked.
        String chosen = userAnswer == null ? "" : userAnswer;
        for (int i = 0; i < count; i++) {
            String name = items.get(i).getItemName();
            // The ticking listener is removed and the boxes are disabled, so the graded view can't
            // be changed by tapping.
            options[i].setOnCheckedChangeListener(null);
            // A box is ticked when its item name occurs in the user's letters.
            options[i].setChecked(chosen.contains(name));
            options[i].setEnabled(false);
            // Right options win over chosen ones. For answer "AC" and user answer "AB": A is right
            // and ticked, B is error and ticked, C is right and unticked, and D stays normal.
            if (answer.contains(name)) {
                setLabelStyle(labels[i], R.drawable.single_right_textview_style, "#FFFFFF");
                options[i].setTextColor(Color.parseColor("#05D29F"));
            } else if (chosen.contains(name)) {
                setLabelStyle(labels[i], R.drawable.single_error_textview_style, "#FFFFFF");
                options[i].setTextColor(Color.parseColor("#FF7173"));
            } else {
                setLabelStyle(labels[i], R.drawable.single_normal_textview_style, "#5BB8FF");
                options[i].setTextColor(Color.parseColor("#333333"));
            }
        }
        // The submit button is hidden, so each question can be submitted only once per bind.
        submitBtn.setVisibility(View.GONE);
        answerResultLayout.setVisibility(View.VISIBLE);
        linearLayout1.setVisibility(View.VISIBLE);
        rightTxt.setVisibility(View.VISIBLE);
        extraLayout.setVisibility(View.VISIBLE);
        resultLabelTv.setVisibility(View.VISIBLE);
        errorTxt.setVisibility(View.VISIBLE);
        explainTxtLayout1.setVisibility(View.VISIBLE);
        explainTxtWrapper.setVisibility(View.VISIBLE);
        explainTextView.setVisibility(View.VISIBLE);
        answerTv.setVisibility(View.VISIBLE);
        // The outer note area is always shown, while the views inside it depend on whether a note
        // exists.
        noteLayout.setVisibility(View.VISIBLE);
        explainTextView.setText(Html.fromHtml("" + bean.getExplain(), new HtmlImageGetter(explainTextView, activity), null));
        highlightAnswer(answerTv, "答案: " + answer);
        // Shows the user's letters as they were stored, for example "AB".
        rightTxt.setText(chosen);
        // isRight 0 means correct, in line with the value set in the submit handler. Anything else
        // is shown as wrong.
        if (isRight == 0) {
            errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
            errorTxt.setText("正确");
            errorTxt.setTextColor(Color.parseColor("#05CE9C"));
            rightTxt.setTextColor(Color.parseColor("#05CE9C"));
        } else {
            errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
            errorTxt.setText("错误");
            errorTxt.setTextColor(Color.parseColor("#FF7173"));
            rightTxt.setTextColor(Color.parseColor("#FF7173"));
        }
        // The note is read from the bean's own answer info, not from the info passed to bind.
        if (!TextUtils.isEmpty(bean.getUserAnswerInfo().getUserNote())) {
            linearLayout.setVisibility(View.VISIBLE);
            noteExtra.setVisibility(View.VISIBLE);
            noteTv.setVisibility(View.VISIBLE);
            noteTv.setText(bean.getUserAnswerInfo().getUserNote());
        } else {
            linearLayout.setVisibility(View.GONE);
            noteExtra.setVisibility(View.GONE);
            noteTv.setVisibility(View.GONE);
        }
    }
}
