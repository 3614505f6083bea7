/*
 * Binds a fill-in-the-blank question to its input field, result views and submit button, then
 * grades and uploads the typed answer. bindAnswerView works out a display state from the answer's
 * state string, isRight and pyState, sets view visibility for that state, and installs a submit
 * handler. On submit the handler compares the typed text with the question's answer. It writes
 * isRight, the text, pyState 0 and state "commited" back into the list's UserAnswerInfo, tells the
 * OnAnswerSelectedListener, then sends the result with commitUserAnswerData. The fields only carry
 * values from the latest submit into that request.
 */
package com.norvetec.baodian.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.answer_sheet.OnAnswerSelectedListener;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.io.IOException;
import java.util.List;

public class AnswerInputBinder {


    private Activity activity;
    private SpannableString hintSpan;
    private int subjectId;
    private int appIdValue;
    private String endTime;
    private int vnOrderValue;
    private int appVersion;
    private float scoreRate;
    private int totalScore;
    private String answerKey;

    public AnswerInputBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Styles a label made of a prefix plus the answer: characters 0–1 get a 17 dip size, and
     * characters from index 3 to the end get the green colour. For "答案: B" that means 答案 is
     * enlarged and " B" is coloured. answerStr must have at least 3 characters or setSpan throws;
     * both callers prepend the 4-character prefix.
     */
    private void setAnswerSpan(TextView answer, String answerStr) {
        hintSpan = new SpannableString(answerStr);
        hintSpan.setSpan(new AbsoluteSizeSpan(17, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#05D29F")), 3, answerStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        answer.setText(hintSpan);
    }

    public void bindAnswerView(final OnAnswerSelectedListener mListener, Button btnSubmit, int positionForAnswer, EditText answerEdit, List<SelfAnswerBean> answerList, LinearLayout llResultContain, LinearLayout llAnswerAimContain, TextView analysis, LinearLayout answerInputContain, RelativeLayout rlResultAnswerBig, LinearLayout llAnalysisContain, LinearLayout llExamineeAnalysis, TextView tvCommented, TextView btnCommented, SelfAnswerBean.UserAnswerInfo answer, TextView tvRightRate, LinearLayout llAnswerComment, LinearLayout llDriver, TextView examineeAnalysisText, LinearLayout llSubmit) {
        String examState = answer.getState();
        int isPy = answer.getPyState();
        String answerContent = null;
        int currentState = 0;


        // The text comes from the list item at positionForAnswer, not from the answer parameter.
        // Missing or empty text is replaced by the placeholder prompt, so later code can spot
        // "nothing typed" by comparing against it.
        answerContent = answerList.get(positionForAnswer).getUserAnswerInfo().getUserAnswer();
        if (answerContent != null && answerContent.length() > 0) {
        } else {
            answerContent = "请输入答案";
        }

        // Only the exact state "commited" counts as submitted. States 0 and 1 come from isRight but
        // share one layout. Every other state, including null, maps to 2.
        if (!TextUtils.isEmpty(examState) && examState.equals("commited")) {
            currentState = ((answer.getIsRight() == 0) ? 0 : 1);
        } else {
            currentState = 2;
            //如果是判分状态 展示对应的答案
            if (isPy == 1) {
                // While grading is pending (pyState 1), the answer parameter's own userAnswer
                // replaces what was read from the list item, including the placeholder.
                answerContent = answer.getUserAnswer();
            }
        }

        answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // States 0 and 1 show the answer, the analysis and the result block and hide the submit
        // button. State 2 hides the result views and puts the answer text in the field.
        switch (currentState) {
            //已提交的状态 （展示答案和解析）
            case 0:
            case 1:
                // answerContent can still be the placeholder prompt here, in which case it becomes
                // the field's text; only state 2 blanks it.
                answerEdit.setText(answerContent);
                llResultContain.setVisibility(View.VISIBLE);
                llAnalysisContain.setVisibility(View.VISIBLE);
                rlResultAnswerBig.setVisibility(View.VISIBLE);
                answerInputContain.setVisibility(View.GONE);
                llAnswerAimContain.setVisibility(View.GONE);
                llExamineeAnalysis.setVisibility(View.GONE);
                tvCommented.setVisibility(View.GONE);
                setAnswerSpan(btnCommented, "答案: " + answerList.get(positionForAnswer).getAnswer());
                // The explanation is rendered as HTML, and "" + getExplain() turns null into the
                // text "null". Images load through HtmlImageGetter, which sizes them against this
                // TextView.
                analysis.setText(Html.fromHtml("" + answerList.get(positionForAnswer).getExplain(), new HtmlImageGetter(analysis, activity), null));
                btnSubmit.setVisibility(View.GONE);
                Log.e("TAGANSWERDATA", "---------------------------======");
                break;
            //默认的状态 （隐藏结果布局）
            case 2:
                // The placeholder is swapped for an empty string so the field is left empty and
                // the submit handler's empty check applies.
                answerEdit.setText("请输入答案".equals(answerContent) ? "" : answerContent);
                llResultContain.setVisibility(View.GONE);
                llAnalysisContain.setVisibility(View.GONE);
                rlResultAnswerBig.setVisibility(View.GONE);
                answerInputContain.setVisibility(View.GONE);
                llAnswerAimContain.setVisibility(View.GONE);
                llExamineeAnalysis.setVisibility(View.GONE);
                tvCommented.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Each bind sets a new click listener on the button, replacing the one from any earlier
        // bind.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field only shows a message; neither dialog button handler does any
                // work, so nothing is graded or sent.
                if (TextUtils.isEmpty(answerEdit.getText().toString())) {
                    new ConfirmDialogBuilder(activity).builder()
                            .setMessage("请先填写答案")
                            .setPositiveButton("确定 ", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .show();

                } else {
                    InputMethodManager imm =
                            (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the clicked button's window token before the
                    // result views are shown.
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                    llSubmit.setVisibility(View.VISIBLE);
                    activity.getWindow().getAttributes().softInputMode = WindowManager.LayoutParams.
                            SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                    //然后把用户输入的内容传递留更新提交服务器。
                    //把正确答案转换富文本 显示富文本的视图（填空判分）
                    String stringBuffer = "答案: " + answerList.get(positionForAnswer).getAnswer();
                    setAnswerSpan(btnCommented, stringBuffer);
                    // The examinee's note, if any, is shown under the result; an empty or null
                    // note hides the note block and the divider.
                    if (!TextUtils.isEmpty(answerList.get(positionForAnswer).getUserAnswerInfo().getUserNote())) {
                        llAnswerComment.setVisibility(View.VISIBLE);
                        llDriver.setVisibility(View.VISIBLE);
                        examineeAnalysisText.setVisibility(View.VISIBLE);
                        examineeAnalysisText.setText(answerList.get(positionForAnswer).getUserAnswerInfo().getUserNote());
                    } else {
                        llAnswerComment.setVisibility(View.GONE);
                        llDriver.setVisibility(View.GONE);
                        examineeAnalysisText.setVisibility(View.GONE);
                    }
                    answerEdit.setCursorVisible(false);
                    llResultContain.setVisibility(View.VISIBLE);
                    llAnalysisContain.setVisibility(View.VISIBLE);
                    rlResultAnswerBig.setVisibility(View.VISIBLE);
                    answerInputContain.setVisibility(View.GONE);
                    llAnswerAimContain.setVisibility(View.GONE);
                    llExamineeAnalysis.setVisibility(View.GONE);
                    tvCommented.setVisibility(View.GONE);
                    String quetionAnswer = "" + answerList.get(positionForAnswer).getAnswer();
                    // Here answer is the typed text, not the UserAnswerInfo parameter. Grading is
                    // an exact string match that is sensitive to case and spaces: an answer "B"
                    // typed as "B " or "b" is marked wrong. isRight 0 marks a match and 1 a
                    // mismatch, the same 0/1 that the commited branch above maps to display
                    // states.
                    String answer = answerEdit.getText().toString();
                    if (quetionAnswer.equals(answer)) {
                        answerList.get(positionForAnswer).getUserAnswerInfo().setIsRight(0);

                    } else {
                        answerList.get(positionForAnswer).getUserAnswerInfo().setIsRight(1);
                    }
                    answerList.get(positionForAnswer).getUserAnswerInfo().setUserAnswer(answerEdit.getText().toString());
                    answerList.get(positionForAnswer).getUserAnswerInfo().setPyState(0);
                    // Setting state "commited" here means a later bindAnswerView for this item
                    // takes the submitted branch and shows the result instead of the input.
                    answerList.get(positionForAnswer).getUserAnswerInfo().setState("commited");
                    SelfAnswerBean.UserAnswerInfo answerInfo = answerList.get(positionForAnswer).getUserAnswerInfo();
                    // The listener is told before the upload starts, so it receives the graded
                    // answer whatever the request does.
                    mListener.onAnswerSelected(1, positionForAnswer, answerInfo);
                    //添加其他内容数据
                    analysis.setText(Html.fromHtml("" + answerList.get(positionForAnswer).getExplain(), new HtmlImageGetter(analysis, activity), null));
                    // With the button gone, this binding cannot submit a second time.
                    btnSubmit.setVisibility(View.GONE);
                    PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(activity);
                    UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

                    // Fields are filled from differently named getters (appIdValue from
                    // getChildTableId, appVersion from getSbjId, totalScore from getStyleId). What
                    // matters is the argument order of commitUserAnswerData below, so change both
                    // together.
                    subjectId = answerList.get(positionForAnswer).getAllTestId();
                    appIdValue = answerList.get(positionForAnswer).getChildTableId();
                    endTime = answerList.get(positionForAnswer).getType();
                    vnOrderValue = answerList.get(positionForAnswer).getSrcId();
                    appVersion = answerList.get(positionForAnswer).getSbjId();
                    scoreRate = answerList.get(positionForAnswer).getScore();
                    totalScore = answerList.get(positionForAnswer).getStyleId();
                    // At runtime getExamHistoryId() must return a String or null. Any other type
                    // throws ClassCastException here, before the request is sent.
                    answerKey = (String) answerList.get(positionForAnswer).getExamHistoryId();
                    CommonHttpUtils mCommonHttpUtils = new CommonHttpUtils(activity);
                    String isDeleted = "";
                    try {
                        //判断是不是对 如果不对就是错
                        int currentState = answerList.get(positionForAnswer).getUserAnswerInfo().getIsRight();

                        // isDeleted carries the score to send: the question's score as text when
                        // the answer is correct, otherwise "0". A score of 2.0f becomes "2.0".
                        if (currentState == 0) {
                            isDeleted = scoreRate + "";
                        } else {
                            isDeleted = "0";
                        }
                        // The submitted view state and the listener call stay in place whether or
                        // not this request throws; an IOException is only printed.
                        mCommonHttpUtils.commitUserAnswerData(answerKey, userLoginInfo.getAppID(),
                                userLoginInfo.getUserID(),
                                preferenceHelper.getString("cptid"),
                                subjectId,
                                appIdValue,
                                endTime,
                                vnOrderValue,
                                appVersion,
                                totalScore,
                                answerList.get(positionForAnswer).getUserAnswerInfo().getUserAnswer(),
                                scoreRate,
                                isDeleted,
                                preferenceHelper.getString("USER_ID"),
                                userLoginInfo.getGuid(),
                                "15", 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

}
