/*
 * Draws one question's option rows and result panel, restores the look of an answer already
 * committed, and grades taps on the option rows. bindOptions first rebuilds the view state from
 * the bean's UserAnswerInfo and the option list. It then attaches one click listener to each of
 * the ten rows, A to J. Each listener writes the chosen letter, isRight and the committed state
 * into the bean, reports through the OnAnswerSelectedListener it was given, and calls
 * commitAnswer. commitAnswer copies bean fields into instance fields and sends them through
 * CommonHttpUtils. The instance fields are scratch state that every bindOptions call and every
 * submission overwrites.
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
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.OnAnswerSelectedListener;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡控制器：完成选项绑定并回调用户选择结果
 *
 * 回调参数包含：answerState（0 正确、1 错误、2 未答）、当前题目序号、和 UserAnswerInfo（用户作答信息）。
 */
public class AnswerSheetController {

    /**
     * Host activity. Every drawable lookup, every HtmlImageGetter and every commitAnswer call goes
     * through it, including PreferenceHelper, UserLoginCache and CommonHttpUtils. Only the
     * constructor assigns it.
     */
    private Activity activity;
    /**
     * Holds the span-styled answer line most recently built by highlightAnswer. Each call replaces
     * it, and nothing outside highlightAnswer reads it.
     */
    private SpannableString spannable;

    // 当前题目的临时数据
    private String selectedOption;
    /**
     * commitAnswer fills it from bean.getType() and passes it as the seventh argument of
     * commitUserAnswerData. Nothing else reads it.
     */
    private String questionText;
    /**
     * Score text for the submission. A click listener sets it to "0" or to the question score, but
     * commitAnswer recomputes it from isRight before sending, so whatever the listener wrote is
     * replaced.
     */
    private String gainedScore;
    /**
     * commitAnswer assigns it by casting bean.getExamHistoryId(), logs it, and passes it first to
     * commitUserAnswerData.
     */
    private String examHistoryId;

    /**
     * A new list built on each bindOptions call. The listeners read only getChoiceType() from it.
     * The list object is new, but ArrayList.addAll copies references, so its elements are the same
     * SelfAnswerBean instances held in beans.
     */
    private List<SelfAnswerBean> answerList;
    /**
     * Holds the callback passed to the latest bindOptions call. The listeners call the captured
     * callback parameter, which is the same object for that call.
     */
    private OnAnswerSelectedListener answerCallback;

    /**
     * subjectId through unitId are filled from the bean in commitAnswer just before the request,
     * and they serve only as arguments to commitUserAnswerData. Their values stay as they are
     * between submissions until the next commitAnswer overwrites them.
     */
    private int subjectId;
    private int courseId;
    private int sectionId;
    private int classId;
    private int unitId;
    /**
     * Restore result computed in bindOptions: 0 when the stored isRight is 0, 1 for any other
     * stored isRight on a committed answer, and 2 when the answer is not committed. The listeners
     * pass this field to the callback as it is, and no click ever changes it.
     */
    private int answerState;

    /**
     * Question score. bindOptions sets it from beans.get(index) and commitAnswer resets it from
     * the submitted bean. Listeners read the field at click time to build gainedScore; for
     * example, 2.5f becomes "2.5".
     */
    private float score;

    /**
     * Only stores the activity. Listeners exist only after bindOptions runs, and commitAnswer
     * needs nothing else from construction.
     */
    public AnswerSheetController(Activity activity) {
        this.activity = activity;
    }

    // 高亮答案文本：前两个字放大，答案部分着色
    private void highlightAnswer(TextView view, String text) {
        // Callers always pass "答案: " followed by the answer, which is at least four characters, so
        // both span ranges below fall inside the text. Example: for "答案: C" (length 5), the size
        // span covers indexes 0 and 1 (the two label characters) and the colour span covers
        // indexes 3 and 4 (the space and "C").
        spannable = new SpannableString(text);
        // With dip set to true, AbsoluteSizeSpan uses 17 density-independent pixels.
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge does not take the span. An
        // end of 2 needs at least two characters, or setSpan throws.
        spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts at index 3, which skips the label and the colon. The green matches the
        // correct-option content colour used during restore. Text shorter than three characters
        // would make this range invalid.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#05D29F")), 3, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Showing the styled text on the view is the only visible effect of this method. The
        // answerTv visibility is not changed here.
        view.setText(spannable);
    }

    /**
     * 渲染并处理用户选项点击。
     *
     * - 根据 index 和已存在的用户作答信息，恢复界面选项显示状态（已答/正确/错误）。
     * - 为每个选项绑定点击事件，点击后更新 UI、回调给调用方（通过 OnAnswerSelectedListener），
     *   并将作答结果提交（commitAnswer）。
     */
    public void bindOptions(final int position, final OnAnswerSelectedListener callback,
                            final List<ChapterSelectedItemsBean> items,
                            LinearLayout ansLayoutA, LinearLayout ansLayoutB, LinearLayout ansLayoutC,
                            LinearLayout ansLayoutD, LinearLayout ansLayoutE, LinearLayout ansLayoutF,
                            LinearLayout ansLayoutG, LinearLayout ansLayoutH, LinearLayout ansLayoutI,
                            LinearLayout ansLayoutJ,
                            TextView textLabel1, TextView textLabel2, TextView textLabel3,
                            TextView textLabel4, TextView textLabel5, TextView textLabel6,
                            TextView textLabel7, TextView textLabel8, TextView textLabel9,
                            TextView textLabel10,
                            TextView textView1, TextView textView2, TextView textView3,
                            TextView textView4, TextView textView5, TextView textView6,
                            TextView textView7, TextView textView8, TextView textView9,
                            TextView textView10,
                            RelativeLayout answerResultLayout,
                            LinearLayout linearLayout1, TextView rightTxt,
                            LinearLayout extraLayout, TextView resultLabelTv, TextView errorTxt,
                            LinearLayout explainTxtLayout1, LinearLayout explainTxtWrapper,
                            TextView explainTextView,
                            List<SelfAnswerBean> beans, TextView answerTv, int index,
                            SelfAnswerBean.UserAnswerInfo info, LinearLayout noteExtra, LinearLayout linearLayout,
                            TextView noteTv, LinearLayout noteLayout) {

        // 复制一份题目列表
        answerList = new ArrayList<>();
        // 本题分数
        score = beans.get(index).getScore();
        // score is read from beans.get(index) one line earlier, so an index outside beans throws
        // IndexOutOfBoundsException before any view is touched. From here on,
        // answerList.get(index) and beans.get(index) refer to the same bean.
        answerList.addAll(beans);
        // 回调接口，Controller 将作答结果通过此接口通知调用方
        this.answerCallback = callback;

        // Holds either the stored user answer or the four-letter string "null". The per-option
        // restore compares it with label text only when answerState is 1.
        String userAnswer;
        // 根据 info 的 state 恢复 UI 并设置 answerState（0=正确，1=错误，2=未答）
        if (!TextUtils.isEmpty(info.getState()) && info.getState().equals("commited")) {
            // Reached only when the stored state is exactly "commited", spelled the way the
            // listeners write it. An empty state, null or any other text goes to the uncommitted
            // branch.
            userAnswer = info.getUserAnswer();
            // isRight is read only here during restore, and it decides answerState and the colours
            // below.
            int isResult = info.getIsRight();
            // These nine views make up the result panel. This branch shows them and the else
            // branch hides them in the same order, and every click listener shows them again.
            // Their visibility therefore follows whether the question has a committed answer.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);

            // 使用 Html.fromHtml 渲染富文本解析结果，并用 HtmlImageGetter 处理图片
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity),null));
            // The answer line comes from the bean's stored answer, not from the option list. For a
            // true/false item it shows the original text, such as "对", rather than the mapped
            // letter.
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            // 高亮答案文本
            highlightAnswer(answerTv, answerTvText);
            // rightTxt shows the stored user answer. Its colour is set just below, matching the
            // errorTxt result.
            rightTxt.setText(userAnswer);
            // isRight is the result flag: 0 restores as correct, any other value
            // restores as wrong.
            if (isResult == 0) {
                // Green #05CE9C is the colour the listeners use for a correct click, so a restored
                // page and a freshly graded page look the same.
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                answerState = 0;
            } else {
                // Any non-zero isRight, such as the 1 written by a wrong click, lands here. It
                // sets answerState to 1, which makes the per-option pass below mark the user's
                // pick red.
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                answerState = 1;
            }
        } else {
            // 未提交：隐藏解析区域
            answerResultLayout.setVisibility(View.GONE);
            // Hiding here clears result views that an earlier call left visible. Without it, an
            // unanswered question would keep showing the previous result panel.
            linearLayout1.setVisibility(View.GONE);
            rightTxt.setVisibility(View.GONE);
            extraLayout.setVisibility(View.GONE);
            resultLabelTv.setVisibility(View.GONE);
            errorTxt.setVisibility(View.GONE);
            explainTxtLayout1.setVisibility(View.GONE);
            explainTxtWrapper.setVisibility(View.GONE);
            explainTextView.setVisibility(View.GONE);
            // A literal string, not null, so the equals calls on userAnswer below cannot throw on
            // this path. It matters only when answerState is 1, which this branch never sets.
            userAnswer = "null";
            // 2 matches neither styled case in any option block, so every option keeps its neutral
            // style.
            answerState = 2;
        }

        // 查找正确答案对应的选项序号（找不到时为选项个数）
        String myAnswer = beans.get(index).getAnswer();
        // correctIndex becomes the position of the option whose item name equals the bean's
        // answer, or items.size() if nothing matches. Example: names A, B, C, D with answer "C"
        // give 2; answer "X" gives 4, which no block tests, so no option is drawn as correct.
        int correctIndex = 0;
        // The loop stops at the first match, so with duplicate item names the earliest one wins.
        for (; correctIndex < items.size(); correctIndex++) {
            // The comparison is exact and case-sensitive. myAnswer is the receiver, so an item
            // name may be null without error, but the answer itself must not be.
            if (myAnswer.equals(items.get(correctIndex).getItemName())) {
                break;
            }
        }

        // 判断题："对" 映射为 A（第 1 项），其余映射为 B（第 2 项）
        if (answerList.get(index).getChoiceType() == 4) {
            // choiceType 4 overrides the search result. A stored "对" is drawn on the first row
            // even if no item is named "对". myAnswer is later frozen into finalMyAnswer, which
            // only listeners A and B read.
            if (myAnswer.equals("对")) {
                myAnswer = "A";
                // Forces the first block below to be the correct one, whatever the loop found.
                correctIndex = 0;
            } else {
                myAnswer = "B";
                // Every answer other than exactly "对" takes this path, including empty text, so
                // such an item always treats the second row as correct.
                correctIndex = 1;
            }
        }

        // 按选项数显示选项，并恢复各选项的作答状态
        if (items.size() == 9) {
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.VISIBLE);
            ansLayoutE.setVisibility(View.VISIBLE);
            ansLayoutF.setVisibility(View.VISIBLE);
            ansLayoutG.setVisibility(View.VISIBLE);
            ansLayoutH.setVisibility(View.VISIBLE);
            ansLayoutI.setVisibility(View.VISIBLE);
            // The size branches here only ever hide row J; none of them makes it visible.
            ansLayoutJ.setVisibility(View.GONE);

            // The label text set here is what later comparisons use. Restore checks it against
            // userAnswer, and the listeners' wrong-answer path checks it against the stored
            // answer.
            textLabel1.setText(items.get(0).getItemName());
            // Option content is HTML. Html.fromHtml asks the HtmlImageGetter for each img tag, and
            // no tag handler is passed.
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            // Neutral style first: normal background, blue label and black content. The branches
            // below only override it, so for answerState 2 this is the final look.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));

            // The first row is the correct option. With answerState 0 (the user was right) it gets
            // the filled right style; with 1 only its content turns green, so the user can see
            // which answer was right.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    // The user was wrong. The correct row keeps its neutral label but shows its
                    // content in green #05D29F, the same green as the answer line.
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                // Not the correct row. When the user was right, every other row stays neutral, and
                // these calls repeat the reset above.
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Only the row whose label equals the stored user answer is marked red.
                    // Example: a stored answer of "B" marks the second row when its item name is
                    // "B". The other wrong rows stay neutral.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        // The error style with a white label and red #FF7173 content is the same
                        // look a wrong click gives.
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second option, index 1. For a choiceType 4 question whose answer is not "对",
            // correctIndex was forced to 1, so this is the row drawn as correct.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex is 1 when the loop matched items.get(1) or when the true/false mapping
            // chose B.
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: answer A with stored user answer B. correctIndex is 0, so the first
                    // row's content turns green and this row turns red.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third option. This block is repeated for every row in every size branch, 45 copies
            // in all, so a change to the restore rules must be made in each copy.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Red only for a wrong committed answer whose text equals this label exactly.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Rows are filled by position in items, not by name, so the order of the option list
            // decides which item appears in which lettered row.
            textLabel4.setText(items.get(3).getItemName());
            textView4.setText(Html.fromHtml(items.get(3).getContent(), new HtmlImageGetter(textView4, activity),null));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textView4.setTextColor(Color.parseColor("#000000"));
            // correctIndex 3, for example with answer "D" and names in order A, B, C, D.
            if (correctIndex == 3) {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // A user answer that equals none of the labels leaves every wrong row neutral;
                    // only the correct row's content still turns green.
                    if (userAnswer.equals(textLabel4.getText().toString())) {
                        textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                        textView4.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fifth option, index 4, shown in ansLayoutE. That row's listener grades against the
            // raw answer, not the true/false mapping.
            textLabel5.setText(items.get(4).getItemName());
            textView5.setText(Html.fromHtml(items.get(4).getContent(), new HtmlImageGetter(textView5, activity),null));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textView5.setTextColor(Color.parseColor("#000000"));
            // correctIndex is 4 when the answer equals the name of items.get(4), for example "E".
            if (correctIndex == 4) {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule as the rows above: the label text must equal userAnswer
                    // exactly.
                    if (userAnswer.equals(textLabel5.getText().toString())) {
                        textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                        textView5.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Sixth option. The listeners record fixed letters by row, so a tap on this row always
            // records "F", whatever this label says.
            textLabel6.setText(items.get(5).getItemName());
            textView6.setText(Html.fromHtml(items.get(5).getContent(), new HtmlImageGetter(textView6, activity),null));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textView6.setTextColor(Color.parseColor("#000000"));
            // correctIndex 5, for example with answer "F" and letter-named items in order.
            if (correctIndex == 5) {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // With answerState 0 this row can never turn red, even if its label equals
                    // userAnswer, because red is applied only under answerState 1.
                    if (userAnswer.equals(textLabel6.getText().toString())) {
                        textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                        textView6.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Seventh option, index 6. Its label and content are rewritten on every bind, so in
            // this branch no row keeps text from an earlier call.
            textLabel7.setText(items.get(6).getItemName());
            textView7.setText(Html.fromHtml(items.get(6).getContent(), new HtmlImageGetter(textView7, activity),null));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textView7.setTextColor(Color.parseColor("#000000"));
            // correctIndex 6, for example with answer "G".
            if (correctIndex == 6) {
                if (answerState == 0) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                    textView7.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
                    textView7.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
                    textView7.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Red when the committed wrong answer equals this label, for example a stored
                    // "G" against a correct "A".
                    if (userAnswer.equals(textLabel7.getText().toString())) {
                        textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                        textView7.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Eighth option, index 7, in ansLayoutH.
            textLabel8.setText(items.get(7).getItemName());
            textView8.setText(Html.fromHtml(items.get(7).getContent(), new HtmlImageGetter(textView8, activity),null));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textView8.setTextColor(Color.parseColor("#000000"));
            // correctIndex 7, for example with answer "H".
            if (correctIndex == 7) {
                if (answerState == 0) {
                    textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel8.setTextColor(Color.parseColor("#FFFFFF"));
                    textView8.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
                    textView8.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
                    textView8.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red marking rule, applied to the eighth row.
                    if (userAnswer.equals(textLabel8.getText().toString())) {
                        textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel8.setTextColor(Color.parseColor("#FFFFFF"));
                        textView8.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            textLabel9.setText(items.get(8).getItemName());
            textView9.setText(Html.fromHtml(items.get(8).getContent(), new HtmlImageGetter(textView9, activity),null));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textView9.setTextColor(Color.parseColor("#000000"));
            // correctIndex is 8 only when the ninth item's name equals the answer. With no match
            // it is 9, and no row in this branch is drawn as correct.
            if (correctIndex == 8) {
                if (answerState == 0) {
                    textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel9.setTextColor(Color.parseColor("#FFFFFF"));
                    textView9.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
                    textView9.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
                    textView9.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // The last block of the nine-option branch. After it, all nine rows hold the
                    // restored state.
                    if (userAnswer.equals(textLabel9.getText().toString())) {
                        textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel9.setTextColor(Color.parseColor("#FFFFFF"));
                        textView9.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 8) {
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.VISIBLE);
            ansLayoutE.setVisibility(View.VISIBLE);
            ansLayoutF.setVisibility(View.VISIBLE);
            ansLayoutG.setVisibility(View.VISIBLE);
            ansLayoutH.setVisibility(View.VISIBLE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of eight: the name and content of items.get(0). The neutral reset follows.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct when the answer equals the first item's name, or for a true/false item
            // answered "对".
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // With eight options and a stored wrong answer of "A", this row turns red
                    // while the correct row's content turns green.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of eight, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex 1, for example with answer "B", or a choiceType 4 answer other than
            // "对".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Red only if the committed wrong answer equals this label.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third of eight, index 2.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            // correctIndex 2, for example with answer "C" among eight letter-named items.
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the third row.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fourth of eight, index 3.
            textLabel4.setText(items.get(3).getItemName());
            textView4.setText(Html.fromHtml(items.get(3).getContent(), new HtmlImageGetter(textView4, activity),null));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textView4.setTextColor(Color.parseColor("#000000"));
            // correctIndex 3, for example with answer "D".
            if (correctIndex == 3) {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fourth row.
                    if (userAnswer.equals(textLabel4.getText().toString())) {
                        textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                        textView4.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fifth of eight, index 4.
            textLabel5.setText(items.get(4).getItemName());
            textView5.setText(Html.fromHtml(items.get(4).getContent(), new HtmlImageGetter(textView5, activity),null));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textView5.setTextColor(Color.parseColor("#000000"));
            // correctIndex 4, for example with answer "E".
            if (correctIndex == 4) {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fifth row.
                    if (userAnswer.equals(textLabel5.getText().toString())) {
                        textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                        textView5.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Sixth of eight, index 5.
            textLabel6.setText(items.get(5).getItemName());
            textView6.setText(Html.fromHtml(items.get(5).getContent(), new HtmlImageGetter(textView6, activity),null));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textView6.setTextColor(Color.parseColor("#000000"));
            // correctIndex 5, for example with answer "F".
            if (correctIndex == 5) {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the sixth row.
                    if (userAnswer.equals(textLabel6.getText().toString())) {
                        textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                        textView6.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Seventh of eight, index 6.
            textLabel7.setText(items.get(6).getItemName());
            textView7.setText(Html.fromHtml(items.get(6).getContent(), new HtmlImageGetter(textView7, activity),null));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textView7.setTextColor(Color.parseColor("#000000"));
            // correctIndex 6, for example with answer "G".
            if (correctIndex == 6) {
                if (answerState == 0) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                    textView7.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
                    textView7.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
                    textView7.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the seventh row.
                    if (userAnswer.equals(textLabel7.getText().toString())) {
                        textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                        textView7.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            textLabel8.setText(items.get(7).getItemName());
            textView8.setText(Html.fromHtml(items.get(7).getContent(), new HtmlImageGetter(textView8, activity),null));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textView8.setTextColor(Color.parseColor("#000000"));
            // correctIndex 7, for example with answer "H". An unmatched answer gives 8, and no row
            // is drawn as correct.
            if (correctIndex == 7) {
                if (answerState == 0) {
                    textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel8.setTextColor(Color.parseColor("#FFFFFF"));
                    textView8.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
                    textView8.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
                    textView8.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the eighth row.
                    if (userAnswer.equals(textLabel8.getText().toString())) {
                        textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel8.setTextColor(Color.parseColor("#FFFFFF"));
                        textView8.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 7) {
            // Seven options: rows A to G are shown and H to J are hidden. A failed search leaves
            // correctIndex at 7, outside this branch's 0 to 6, so no row is drawn as correct.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.VISIBLE);
            ansLayoutE.setVisibility(View.VISIBLE);
            ansLayoutF.setVisibility(View.VISIBLE);
            ansLayoutG.setVisibility(View.VISIBLE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of seven, index 0.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct when the answer equals items.get(0)'s name, or for a true/false item
            // answered "对".
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: answer "C", stored wrong answer "A". This row turns red and the
                    // third row's content turns green.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of seven, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex 1, for example with answer "B".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the second row.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third of seven, index 2.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            // correctIndex 2, for example with answer "C".
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the third row.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fourth of seven, index 3.
            textLabel4.setText(items.get(3).getItemName());
            textView4.setText(Html.fromHtml(items.get(3).getContent(), new HtmlImageGetter(textView4, activity),null));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textView4.setTextColor(Color.parseColor("#000000"));
            // correctIndex 3, for example with answer "D".
            if (correctIndex == 3) {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fourth row.
                    if (userAnswer.equals(textLabel4.getText().toString())) {
                        textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                        textView4.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fifth of seven, index 4.
            textLabel5.setText(items.get(4).getItemName());
            textView5.setText(Html.fromHtml(items.get(4).getContent(), new HtmlImageGetter(textView5, activity),null));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textView5.setTextColor(Color.parseColor("#000000"));
            // correctIndex 4, for example with answer "E".
            if (correctIndex == 4) {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fifth row.
                    if (userAnswer.equals(textLabel5.getText().toString())) {
                        textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                        textView5.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Sixth of seven, index 5.
            textLabel6.setText(items.get(5).getItemName());
            textView6.setText(Html.fromHtml(items.get(5).getContent(), new HtmlImageGetter(textView6, activity),null));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textView6.setTextColor(Color.parseColor("#000000"));
            // correctIndex 5, for example with answer "F".
            if (correctIndex == 5) {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the sixth row.
                    if (userAnswer.equals(textLabel6.getText().toString())) {
                        textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                        textView6.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Seventh and last of seven, index 6.
            textLabel7.setText(items.get(6).getItemName());
            textView7.setText(Html.fromHtml(items.get(6).getContent(), new HtmlImageGetter(textView7, activity),null));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textView7.setTextColor(Color.parseColor("#000000"));
            // correctIndex 6, for example with answer "G". An unmatched answer gives 7, and
            // nothing here is drawn as correct.
            if (correctIndex == 6) {
                if (answerState == 0) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                    textView7.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
                    textView7.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
                    textView7.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the seventh row.
                    if (userAnswer.equals(textLabel7.getText().toString())) {
                        textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                        textView7.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 6) {
            // Six options: rows A to F are shown and G to J are hidden. An unmatched answer gives
            // correctIndex 6, which no block here tests.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.VISIBLE);
            ansLayoutE.setVisibility(View.VISIBLE);
            ansLayoutF.setVisibility(View.VISIBLE);
            ansLayoutG.setVisibility(View.GONE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of six, index 0.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct for a matching first item name, or for a "对" true/false answer.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: answer "D", stored wrong answer "A". This row turns red and the
                    // fourth row's content turns green.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of six, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex 1, for example with answer "B".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the second row.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third of six, index 2.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            // correctIndex 2, for example with answer "C".
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the third row.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fourth of six, index 3.
            textLabel4.setText(items.get(3).getItemName());
            textView4.setText(Html.fromHtml(items.get(3).getContent(), new HtmlImageGetter(textView4, activity),null));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textView4.setTextColor(Color.parseColor("#000000"));
            // correctIndex 3, for example with answer "D".
            if (correctIndex == 3) {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fourth row.
                    if (userAnswer.equals(textLabel4.getText().toString())) {
                        textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                        textView4.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fifth of six, index 4.
            textLabel5.setText(items.get(4).getItemName());
            textView5.setText(Html.fromHtml(items.get(4).getContent(), new HtmlImageGetter(textView5, activity),null));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textView5.setTextColor(Color.parseColor("#000000"));
            // correctIndex 4, for example with answer "E".
            if (correctIndex == 4) {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fifth row.
                    if (userAnswer.equals(textLabel5.getText().toString())) {
                        textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                        textView5.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Sixth and last of six, index 5.
            textLabel6.setText(items.get(5).getItemName());
            textView6.setText(Html.fromHtml(items.get(5).getContent(), new HtmlImageGetter(textView6, activity),null));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textView6.setTextColor(Color.parseColor("#000000"));
            // correctIndex 5, for example with answer "F". Unmatched gives 6, and no row is drawn
            // as correct.
            if (correctIndex == 5) {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
                    textView6.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the sixth row.
                    if (userAnswer.equals(textLabel6.getText().toString())) {
                        textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                        textView6.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 5) {
            // Five options: rows A to E are shown and F to J are hidden. An unmatched answer gives
            // correctIndex 5, which no block here tests.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.VISIBLE);
            ansLayoutE.setVisibility(View.VISIBLE);
            ansLayoutF.setVisibility(View.GONE);
            ansLayoutG.setVisibility(View.GONE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of five, index 0.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct for a matching first item name, or for a "对" true/false answer.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: answer "E", stored wrong answer "A". This row turns red and the
                    // fifth row's content turns green.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of five, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex 1, for example with answer "B".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the second row.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third of five, index 2.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            // correctIndex 2, for example with answer "C".
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the third row.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fourth of five, index 3.
            textLabel4.setText(items.get(3).getItemName());
            textView4.setText(Html.fromHtml(items.get(3).getContent(), new HtmlImageGetter(textView4, activity),null));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textView4.setTextColor(Color.parseColor("#000000"));
            // correctIndex 3, for example with answer "D".
            if (correctIndex == 3) {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fourth row.
                    if (userAnswer.equals(textLabel4.getText().toString())) {
                        textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                        textView4.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fifth and last of five, index 4.
            textLabel5.setText(items.get(4).getItemName());
            textView5.setText(Html.fromHtml(items.get(4).getContent(), new HtmlImageGetter(textView5, activity),null));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textView5.setTextColor(Color.parseColor("#000000"));
            // correctIndex 4, for example with answer "E". Unmatched gives 5, and no row is drawn
            // as correct.
            if (correctIndex == 4) {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
                    textView5.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fifth row.
                    if (userAnswer.equals(textLabel5.getText().toString())) {
                        textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                        textView5.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 4) {
            // Four options: rows A to D are shown and E to J are hidden. Example: answer "B" gives
            // correctIndex 1, so with answerState 0 the second block draws the filled right style
            // and the other three stay neutral.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.VISIBLE);
            ansLayoutE.setVisibility(View.GONE);
            ansLayoutF.setVisibility(View.GONE);
            ansLayoutG.setVisibility(View.GONE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of four, index 0.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct for answer "A" with letter-named items, or for a "对" true/false answer.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: answer "B", stored wrong answer "A". This row turns red and the
                    // second row's content turns green.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of four, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex 1, for example with answer "B".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the second row.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third of four, index 2.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            // correctIndex 2, for example with answer "C".
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the third row.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Fourth and last of four, index 3.
            textLabel4.setText(items.get(3).getItemName());
            textView4.setText(Html.fromHtml(items.get(3).getContent(), new HtmlImageGetter(textView4, activity),null));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textView4.setTextColor(Color.parseColor("#000000"));
            // correctIndex 3, for example with answer "D". Unmatched gives 4, and no row is drawn
            // as correct.
            if (correctIndex == 3) {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
                    textView4.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the fourth row.
                    if (userAnswer.equals(textLabel4.getText().toString())) {
                        textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                        textView4.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 3) {
            // Three options: rows A to C are shown and D to J are hidden. An unmatched answer
            // gives correctIndex 3, so nothing is drawn as correct.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.VISIBLE);
            ansLayoutD.setVisibility(View.GONE);
            ansLayoutE.setVisibility(View.GONE);
            ansLayoutF.setVisibility(View.GONE);
            ansLayoutG.setVisibility(View.GONE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of three, index 0.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct for a matching first name, or for a "对" true/false answer.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: answer "C", stored wrong answer "A". This row turns red and the
                    // third row's content turns green.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of three, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // correctIndex 1, for example with answer "B", or any true/false answer other than
            // "对".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the second row.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Third and last of three, index 2.
            textLabel3.setText(items.get(2).getItemName());
            textView3.setText(Html.fromHtml(items.get(2).getContent(), new HtmlImageGetter(textView3, activity),null));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textView3.setTextColor(Color.parseColor("#000000"));
            // correctIndex 2, for example with answer "C".
            if (correctIndex == 2) {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
                    textView3.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the third row.
                    if (userAnswer.equals(textLabel3.getText().toString())) {
                        textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                        textView3.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 2) {
            // Two options: rows A and B are shown and the rest are hidden. A choiceType 4 item
            // with two options lands its forced index of 0 or 1 on one of these two blocks.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.VISIBLE);
            ansLayoutC.setVisibility(View.GONE);
            ansLayoutD.setVisibility(View.GONE);
            ansLayoutE.setVisibility(View.GONE);
            ansLayoutF.setVisibility(View.GONE);
            ansLayoutG.setVisibility(View.GONE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // First of two, index 0. For a true/false item answered "对", this row is the correct
            // one.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Example: choiceType 4 with answer "对" and answerState 0 gives the filled right style
            // here.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Example: a true/false answer other than "对" with stored wrong answer "A".
                    // This row turns red if its label reads "A".
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }

            // Second of two, index 1.
            textLabel2.setText(items.get(1).getItemName());
            textView2.setText(Html.fromHtml(items.get(1).getContent(), new HtmlImageGetter(textView2, activity),null));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textView2.setTextColor(Color.parseColor("#000000"));
            // Correct when the second name matches, or for any true/false answer other than "对".
            if (correctIndex == 1) {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
                    textView2.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // Same red rule for the second row.
                    if (userAnswer.equals(textLabel2.getText().toString())) {
                        textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                        textView2.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        } else if (items.size() == 1) {
            // Single option: only row A is shown. correctIndex is 0 on a match and 1 otherwise,
            // and a forced true/false index of 1 draws nothing as correct here.
            ansLayoutA.setVisibility(View.VISIBLE);
            ansLayoutB.setVisibility(View.GONE);
            ansLayoutC.setVisibility(View.GONE);
            ansLayoutD.setVisibility(View.GONE);
            ansLayoutE.setVisibility(View.GONE);
            ansLayoutF.setVisibility(View.GONE);
            ansLayoutG.setVisibility(View.GONE);
            ansLayoutH.setVisibility(View.GONE);
            ansLayoutI.setVisibility(View.GONE);
            ansLayoutJ.setVisibility(View.GONE);
            // Label and content of the only option.
            textLabel1.setText(items.get(0).getItemName());
            textView1.setText(Html.fromHtml(items.get(0).getContent(), new HtmlImageGetter(textView1, activity),null));
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textView1.setTextColor(Color.parseColor("#000000"));
            // Correct only when the single item's name equals the answer, or for a "对" true/false
            // item.
            if (correctIndex == 0) {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                } else if (answerState == 1) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#05D29F"));
                }
            } else {
                if (answerState == 0) {
                    textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
                    textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
                    textView1.setTextColor(Color.parseColor("#000000"));
                } else if (answerState == 1) {
                    // With one option, a wrong committed answer that equals this label marks this
                    // row red.
                    if (userAnswer.equals(textLabel1.getText().toString())) {
                        textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                        textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                        textView1.setTextColor(Color.parseColor("#FF7173"));
                    }
                }
            }
        }

        // A lambda can only capture effectively final locals, and myAnswer was reassigned above,
        // so it is copied here. Only listeners A and B read it, and only for choiceType 4
        // questions.
        final String finalMyAnswer = myAnswer;

        // A
        View.OnClickListener listenA = v -> {
            // Tapping row A. Every listener follows the same order: restyle all ten labels, show
            // the result panel and notes, write the chosen letter into the bean, grade it, then
            // submit. Grading must come before commitAnswer, because commitAnswer derives the
            // score it sends from isRight.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            // All ten labels are reset, including rows hidden for this question, so no earlier
            // selection style survives on any row.
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));

            // The selected label's text turns white on the selection background. The grading below
            // replaces that background with the right or error style.
            textLabel1.setTextColor(Color.parseColor("#ffffff"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));

            // The result panel is shown on every click, even if the question was already
            // committed. Nothing stops a second tap from grading and submitting again.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            // Only listener A shows answerTv; the other listeners leave its visibility as it was.
            answerTv.setVisibility(View.VISIBLE);
            // noteLayout is shown on every click. Its inner note views depend on whether any note
            // text exists.
            noteLayout.setVisibility(View.VISIBLE);
            // The note comes from the bean's UserAnswerInfo, so a previously stored note is shown.
            // An empty or null note hides the three note views.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }

            // The explanation is rendered only on a click or on restore of a committed answer, so
            // an unanswered question never shows it.
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Row A always records the letter "A", independent of the item name shown on its
            // label.
            rightTxt.setText("A");
            // commitAnswer later reloads selectedOption from the bean's userAnswer, which is set
            // to the same letter on the next line.
            selectedOption = rightTxt.getText().toString();
            // Writing into the bean is how the choice persists. A later bindOptions with this bean
            // restores from this userAnswer, and commitAnswer reads it.
            beans.get(index).getUserAnswerInfo().setUserAnswer("A");

            // 判断题与映射后的 A/B 比较，其余与原答案比较
            String expectedAnswer = answerList.get(index).getChoiceType() == 4 ? finalMyAnswer : beans.get(index).getAnswer();
            // Example: a true/false item with answer "对" maps to "A", so tapping A is correct. An
            // answer such as "错" maps to "B", so tapping A is wrong. Other question types compare
            // "A" with the raw answer.
            if (!rightTxt.getText().toString().equals(expectedAnswer)) {
                // Wrong path: the tapped label switches from the selection style to the error
                // style.
                textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel1.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                // isRight 1 together with the state "commited" is exactly what bindOptions checks
                // on restore. The next bind gives answerState 1 and marks the row labelled "A"
                // red.
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                // Holds this value only until commitAnswer recomputes the same "0" from isRight 1.
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                // The tapped row's content turns red and the other nine turn dark grey. The chain
                // below then colours the correct row green.
                textView1.setTextColor(Color.parseColor("#FF7173"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // The first label whose text equals the raw stored answer gets green content, and
                // the else-if stops at that first match. Labels past items.size() keep older text
                // and still take part. For a true/false answer such as "对", nothing turns green
                // unless some label reads "对".
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: row A gets the filled right style and the result text turns green.
                // The other rows' content turns dark grey, and no search is needed because the
                // correct row is this one.
                textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel1.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                // isRight 0 with the state "commited" restores as answerState 0 on the next bind.
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                // Concatenating a float: a score of 2 becomes "2.0". commitAnswer rebuilds this
                // value the same way.
                gainedScore = "" + score;
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#05CE9C"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Any exception from commitAnswer, including the exam history id cast, is printed and
            // dropped. The view and bean changes above remain, and the callback below still runs.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Read from the bean after the letter, isRight and state were written, so the callback
            // receives the graded values.
            SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
            // Unlike B to J, listener A calls back once, after commitAnswer. The first argument is
            // the answerState field from bind time, for example 2 for a question unanswered when
            // bound, not this click's result, which travels in info1's isRight. The second
            // argument is index, not position.
            callback.onAnswerSelected(answerState, index, info1);
        };
        // The listener is attached even when row A is hidden; a GONE row simply receives no
        // clicks.
        ansLayoutA.setOnClickListener(listenA);

        // B
        View.OnClickListener listenB = v -> {
            // Tapping row B: same steps as listener A, except that the callback fires inside each
            // grading branch, before gainedScore is set and before commitAnswer runs.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));

            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#ffffff"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // The same nine result views listener A shows; noteLayout follows separately.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Row B always records "B". For a choiceType 4 item whose answer is not "对", that is
            // the mapped correct answer.
            rightTxt.setText("B");
            // The bean's userAnswer must be set before the callback and commitAnswer, because both
            // read it from the bean.
            beans.get(index).getUserAnswerInfo().setUserAnswer("B");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as listener A: a non-empty stored note is shown, and anything else
            // hides the note views.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // 判断题与映射后的 A/B 比较，其余与原答案比较
            String expectedAnswer = answerList.get(index).getChoiceType() == 4 ? finalMyAnswer : beans.get(index).getAnswer();
            // Example: choiceType 4 with answer "对" maps to "A", so tapping B is wrong; any other
            // true/false answer maps to "B", so tapping B is right.
            if (!rightTxt.getText().toString().equals(expectedAnswer)) {
                // Wrong path: the error style replaces the selection style on row B.
                textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel2.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                // isRight and state are written before the callback, so the listener sees a
                // committed, graded answer.
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // The callback runs here, after the state is written but before gainedScore and
                // commitAnswer. If the callback throws, nothing after it in this listener runs,
                // including the submission.
                callback.onAnswerSelected(answerState, index, info1);
                // Replaced by commitAnswer, which computes "0" from isRight 1.
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView2.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Same green search as listener A, against the raw stored answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path for row B: filled right style and white label text.
                textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel2.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap also calls back before submitting; answerState is still the
                // bind-time value.
                callback.onAnswerSelected(answerState, index, info1);
                // For example, a score of 3 gives "3.0"; commitAnswer replaces it with the same
                // text.
                gainedScore = "" + score;
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView2.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Exceptions from the submission are printed and dropped. The callback has already run
            // by this point.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Attached to row B whether or not it is visible.
        ansLayoutB.setOnClickListener(listenB);

        // C
        View.OnClickListener listenC = v -> {
            // Tapping row C. From C onward, grading compares only with the raw stored answer; the
            // true/false mapping applies only to rows A and B.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));

            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#ffffff"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "C" whatever the third item's name is, so when that name is not "C", no tap
            // on this row can grade correct.
            rightTxt.setText("C");
            // Reloaded from the bean by commitAnswer, with the same letter.
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // C writes userAnswer after the note block instead of before it. It still comes before
            // grading, the callback and commitAnswer, which are the steps that read it.
            beans.get(index).getUserAnswerInfo().setUserAnswer("C");
            // Example: answer "C" grades correct, and answer "D" grades wrong, turning row C red
            // and the row labelled "D" green.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row C.
                textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel3.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                // Written before the callback and commitAnswer, both of which depend on it.
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Bind-time answerState, index and the bean's answer info are passed before
                // submitting.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView3.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Same green search against the raw answer; with four letter-named items and
                // answer "A", the first row's content turns green.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // C sets gainedScore before restyling. Its position here makes no difference,
                // because commitAnswer recomputes it.
                gainedScore = "" + score;
                textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel3.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                callback.onAnswerSelected(answerState, index, info1);
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView3.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored, as in the other listeners.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Row C's listener is attached even when there are fewer than three options.
        ansLayoutC.setOnClickListener(listenC);

        // D
        View.OnClickListener listenD = v -> {
            // Tapping row D: selection style on label four, neutral on the rest, then the same
            // grading and submission as row C.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#ffffff"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "D" whatever the fourth item's name is.
            rightTxt.setText("D");
            beans.get(index).getUserAnswerInfo().setUserAnswer("D");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // Example: answer "D" grades correct, and answer "B" grades wrong, marking this row
            // red and the second row's content green.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row D.
                textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel4.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView4.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label whose text equals the raw answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: filled right style on row D.
                textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel4.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting, just like a wrong one.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "" + score;
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView4.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Attached even when row D is hidden.
        ansLayoutD.setOnClickListener(listenD);

        // E
        View.OnClickListener listenE = v -> {
            // Tapping row E: same sequence as rows C and D, for the fifth label.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#ffffff"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            // E handles the note block before the explanation. These view updates are independent,
            // so their order does not change the outcome.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "E" whatever the fifth item's name is.
            rightTxt.setText("E");
            beans.get(index).getUserAnswerInfo().setUserAnswer("E");
            selectedOption = rightTxt.getText().toString();
            // Example: answer "E" grades correct; any other answer grades wrong.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row E.
                textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel5.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView5.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label matching the raw answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: filled right style on row E.
                textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel5.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "" + score;
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView5.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Attached even when row E is hidden.
        ansLayoutE.setOnClickListener(listenE);

        // F
        View.OnClickListener listenF = v -> {
            // Tapping row F: same sequence for the sixth label.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#ffffff"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "F" whatever the sixth item's name is.
            rightTxt.setText("F");
            beans.get(index).getUserAnswerInfo().setUserAnswer("F");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // Example: answer "F" grades correct; "C" grades wrong, and the third row's content
            // turns green.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row F.
                textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel6.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView6.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label matching the raw answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: filled right style on row F.
                textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel6.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "" + score;
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView6.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Attached even when row F is hidden.
        ansLayoutF.setOnClickListener(listenF);

        // G
        View.OnClickListener listenG = v -> {
            // Tapping row G: same sequence for the seventh label.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#ffffff"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "G" whatever the seventh item's name is.
            rightTxt.setText("G");
            beans.get(index).getUserAnswerInfo().setUserAnswer("G");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // Example: answer "G" grades correct; any other answer grades wrong.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row G.
                textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel7.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView7.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label matching the raw answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: filled right style on row G.
                textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel7.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "" + score;
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView7.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Attached even when row G is hidden.
        ansLayoutG.setOnClickListener(listenG);

        // H
        View.OnClickListener listenH = v -> {
            // Tapping row H: same sequence for the eighth label.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#ffffff"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "H" whatever the eighth item's name is.
            rightTxt.setText("H");
            beans.get(index).getUserAnswerInfo().setUserAnswer("H");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // Example: answer "H" grades correct; "A" grades wrong, and the first row's content
            // turns green.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row H.
                textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel8.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                gainedScore = "0";
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView8.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label matching the raw answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel8.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                // H sets gainedScore before isRight; commitAnswer recomputes it from isRight in
                // any case.
                gainedScore = "" + score;
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting.
                callback.onAnswerSelected(answerState, index, info1);
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView8.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Attached even when row H is hidden.
        ansLayoutH.setOnClickListener(listenH);

        // I
        View.OnClickListener listenI = v -> {
            // Tapping row I: same sequence for the ninth label, which is visible only in the
            // nine-option branch.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#ffffff"));
            textLabel10.setTextColor(Color.parseColor("#5BB8FF"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "I" whatever the ninth item's name is.
            rightTxt.setText("I");
            beans.get(index).getUserAnswerInfo().setUserAnswer("I");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // Example: answer "I" grades correct; any other answer grades wrong.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row I.
                textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel9.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                // Set before isRight here; commitAnswer still recomputes it.
                gainedScore = "0";
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView9.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label matching the raw answer.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: filled right style on row I.
                textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel9.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                gainedScore = "" + score;
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting.
                callback.onAnswerSelected(answerState, index, info1);
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView9.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView10.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        ansLayoutI.setOnClickListener(listenI);

        // J
        View.OnClickListener listenJ = v -> {
            // bindOptions hides row J when there are one to nine options and leaves it untouched
            // otherwise, so this listener fires only if the row was already visible before the
            // call and stayed so.
            textLabel1.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel2.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel3.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel4.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel5.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel6.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel7.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel8.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel9.setBackground(activity.getResources().getDrawable(R.drawable.single_normal_textview_style));
            textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_sel_textview_style));
            textLabel1.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel2.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel3.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel4.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel5.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel6.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel7.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel8.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel9.setTextColor(Color.parseColor("#5BB8FF"));
            textLabel10.setTextColor(Color.parseColor("#ffffff"));
            // Shows the result panel, as on every tap.
            answerResultLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
            rightTxt.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
            resultLabelTv.setVisibility(View.VISIBLE);
            errorTxt.setVisibility(View.VISIBLE);
            explainTxtLayout1.setVisibility(View.VISIBLE);
            explainTxtWrapper.setVisibility(View.VISIBLE);
            explainTextView.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            explainTextView.setText(Html.fromHtml(beans.get(index).getExplain(), new HtmlImageGetter(explainTextView, activity), null));
            String answerTvText = "答案: " + beans.get(index).getAnswer();
            highlightAnswer(answerTv, answerTvText);
            // Records "J" whatever label ten shows.
            rightTxt.setText("J");
            beans.get(index).getUserAnswerInfo().setUserAnswer("J");
            selectedOption = rightTxt.getText().toString();
            // Same note rule as the other listeners.
            if (!TextUtils.isEmpty(beans.get(index).getUserAnswerInfo().getUserNote())) {
                linearLayout.setVisibility(View.VISIBLE);
                noteExtra.setVisibility(View.VISIBLE);
                noteTv.setVisibility(View.VISIBLE);
                noteTv.setText(beans.get(index).getUserAnswerInfo().getUserNote());
            } else {
                linearLayout.setVisibility(View.GONE);
                noteExtra.setVisibility(View.GONE);
                noteTv.setVisibility(View.GONE);
            }
            // Example: answer "J" grades correct; any other answer grades wrong.
            if (!rightTxt.getText().toString().equals(beans.get(index).getAnswer())) {
                // Wrong path: error style on row J.
                textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_error_textview_style));
                textLabel10.setTextColor(Color.parseColor("#FFFFFF"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.errorimage));
                errorTxt.setText("错误");
                gainedScore = "0";
                beans.get(index).getUserAnswerInfo().setIsRight(1);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // Calls back before submitting, with the bind-time answerState.
                callback.onAnswerSelected(answerState, index, info1);
                errorTxt.setTextColor(Color.parseColor("#FF7173"));
                rightTxt.setTextColor(Color.parseColor("#FF7173"));
                textView10.setTextColor(Color.parseColor("#FF7173"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
                // Green goes to the first label matching the raw answer. Label ten is checked
                // last, so an earlier label with the same text takes the green instead.
                if (textLabel1.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView1.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel2.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView2.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel3.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView3.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel4.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView4.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel5.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView5.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel6.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView6.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel7.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView7.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel8.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView8.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel9.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView9.setTextColor(Color.parseColor("#05CE9C"));
                } else if (textLabel10.getText().toString().equals(beans.get(index).getAnswer())) {
                    textView10.setTextColor(Color.parseColor("#05CE9C"));
                }
            } else {
                // Correct path: filled right style on row J.
                textLabel10.setBackground(activity.getResources().getDrawable(R.drawable.single_right_textview_style));
                textLabel10.setTextColor(Color.parseColor("#ffffff"));
                errorTxt.setBackground(activity.getResources().getDrawable(R.mipmap.rightimage));
                errorTxt.setText("正确");
                gainedScore = "" + score;
                beans.get(index).getUserAnswerInfo().setIsRight(0);
                beans.get(index).getUserAnswerInfo().setState("commited");
                SelfAnswerBean.UserAnswerInfo info1 = beans.get(index).getUserAnswerInfo();
                // A correct tap reports before submitting.
                callback.onAnswerSelected(answerState, index, info1);
                errorTxt.setTextColor(Color.parseColor("#05CE9C"));
                rightTxt.setTextColor(Color.parseColor("#05CE9C"));
                textView10.setTextColor(Color.parseColor("#05CE9C"));
                textView1.setTextColor(Color.parseColor("#333333"));
                textView2.setTextColor(Color.parseColor("#333333"));
                textView3.setTextColor(Color.parseColor("#333333"));
                textView4.setTextColor(Color.parseColor("#333333"));
                textView5.setTextColor(Color.parseColor("#333333"));
                textView6.setTextColor(Color.parseColor("#333333"));
                textView7.setTextColor(Color.parseColor("#333333"));
                textView8.setTextColor(Color.parseColor("#333333"));
                textView9.setTextColor(Color.parseColor("#333333"));
            }
            // Submission errors are printed and ignored.
            try {
                commitAnswer(beans.get(index), position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // Row J's listener is attached in every case, like the other nine.
        ansLayoutJ.setOnClickListener(listenJ);
    }

    /**
     * 将答题结果提交到服务器。
     */
    public void commitAnswer(SelfAnswerBean bean, int position) throws Exception {
        // Each click listener calls this after grading. It reads everything from the bean rather
        // than from the listener's state, so the bean's isRight and userAnswer must already be
        // set. Exceptions propagate to the caller; in this file the caller only prints them.
        PreferenceHelper preferences = PreferenceHelper.getInstance(activity);
        // Supplies the app id, user id and guid for the request.
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        // subjectId through unitId and questionText take bean values under these field names. Only
        // their position in the call below decides which request parameter each one fills.
        subjectId = bean.getAllTestId();
        courseId = bean.getChildTableId();
        questionText = bean.getType();
        sectionId = bean.getSrcId();
        classId = bean.getSbjId();
        // Overwrites the score field with the submitted bean's score, which matches what
        // bindOptions set unless another question was bound in between.
        score = bean.getScore();
        // Logs the whole bean at error level through its toString.
        Log.e("----http:", "reQuest: " + bean.toString());
        // Only an isRight of exactly 1 scores zero. An isRight of 0, or any other value, sends the
        // full score; for example, score 5.0f gives "5.0".
        if (bean.getUserAnswerInfo().getIsRight() == 1) {
            gainedScore = "0";
        } else {
            gainedScore = bean.getScore() + "";
        }
        // The letter the listener wrote, for example "C", is what the request sends as the chosen
        // option.
        selectedOption = bean.getUserAnswerInfo().getUserAnswer();
        // The last bean value copied before the request.
        unitId = bean.getStyleId();
        // The cast requires getExamHistoryId() to return a String or null. Anything else throws
        // ClassCastException, which the click listeners catch and only print.
        examHistoryId = (String) bean.getExamHistoryId();
        // String.valueOf keeps this log line working when the id is null, printing "null".
        Log.e("TAGEXAMHISTORYID", String.valueOf(examHistoryId));
        // A new CommonHttpUtils is created for each submission, built with the activity.
        CommonHttpUtils commonHttpUtils = new CommonHttpUtils(activity);
        // Argument order: examHistoryId, app id, user id, position as text (3 becomes "3"), the
        // five id fields with questionText third among them, the chosen letter, the float score,
        // the gained score, the stored USER_ID preference, the guid, then the constants "10" and
        // 0.
        commonHttpUtils.commitUserAnswerData(
                examHistoryId,
                userLoginInfo.getAppID(),
                userLoginInfo.getUserID(),
                String.valueOf(position),
                subjectId,
                courseId,
                questionText,
                sectionId,
                classId,
                unitId,
                selectedOption,
                score,
                gainedScore,
                preferences.getString("USER_ID"),
                userLoginInfo.getGuid(),
                "10",
                0
        );
    }

}
