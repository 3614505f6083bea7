/*
 * Feeds an expandable list in which each question in answers is one group with exactly one child.
 * The group row shows a running number and the HTML title. The child row shows the rendered
 * correct answer, the explanation, and a button that opens Comprehensive_exercise for that
 * question. The mode string, fixed at construction, switches between the three lists named by the
 * inline comments: "0", "1" and "2". In mode "2" the user's note is read from userAnswers at the
 * same index, so both lists must line up position by position. All HTML goes through Html.fromHtml
 * with an HtmlImageGetter tied to the target TextView and the context cast to Activity, so the
 * context must be an Activity.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.utils.HtmlImageGetter;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;

public class AnswerExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Questions, one per group; its size is the group count, and every group and child method
     * indexes it by groupPosition.
     */
    List<SelfAnswerBean> answers;
    /**
     * Per-question user data, read only in mode "2" for the note text, at the same index as
     * answers.
     */
    List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    private Context context;
    /**
     * Scratch slots overwritten at the start of each getGroupView or getChildView call; they hold
     * only the holder of the row being bound and carry nothing from one call to the next.
     */
    private GroupViewHolder groupHolder;
    private ChildViewHolder childHolder;
    /**
     * In mode "2" the notes replace the mistake analysis, and "0", "1" or "2" choose the extras
     * sent when the answer button is tapped.
     */
    private String mode;
    /**
     * Zero-based page number that offsets question numbering in getGroupView.
     */
    private int pageIndex;

    public AnswerExpandableAdapter(List<SelfAnswerBean> answers, List<SelfAnswerBean.UserAnswerInfo> userAnswers, Context context, String mode, int pageIndex) {
        super();
        this.answers = answers;
        this.context = context;
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.userAnswers = userAnswers;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group has a single child, so the child object is the group's question itself,
        // whatever childPosition is.
        return answers.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        childHolder = null;
        // A fresh row inflates the layout and caches its views in a ChildViewHolder stored as the
        // tag; a recycled row reuses that tag, which is why every view below is set again on each
        // bind.
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.expandlist_item, null);
            childHolder.answerText = (TextView) convertView
                    .findViewById(R.id.childAnswer);
            childHolder.lookAnswerButton = (Button) convertView
                    .findViewById(R.id.wgzxLookAnswer);
            childHolder.analysisText = (TextView) convertView
                    .findViewById(R.id.childJieX);
            childHolder.typeView = convertView.
                    findViewById(R.id.typechildView);
            childHolder.mistakeAnalysisLayout = (RelativeLayout) convertView.findViewById(R.id.usermisTake_jieX);
            childHolder.mistakeAnswerLayout = (LinearLayout) convertView.findViewById(R.id.myMistakeAnswer);
            childHolder.noteLayout = (LinearLayout) convertView.findViewById(R.id.childNoteLayout);
            childHolder.noteText = (TextView) convertView.findViewById(R.id.childNoteText);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        String answerStr = answers.get(groupPosition)
                .getAnswer();
        // Choice type 3 shows the stored answer directly as HTML; the other types map option
        // letters to option texts.
        if (answers.get(groupPosition).getChoiceType() == 3) {
            childHolder.answerText.setText(Html.fromHtml(answerStr, new HtmlImageGetter(childHolder.answerText, (Activity) context), null));
        } else {
            if (!TextUtils.isEmpty(answerStr)) {
                StringBuffer stringBuffer = new StringBuffer();
                if (answerStr.contains("A")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(0)).getContent() + ";");
                }
                if (answerStr.contains("B")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(1)).getContent() + ";");
                }
                if (answerStr.contains("C")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(2)).getContent() + ";");
                }
                if (answerStr.contains("D")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(3)).getContent() + ";");
                }
                if (answerStr.contains("E")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(4)).getContent() + ";");
                }
                if (answerStr.contains("F")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(5)).getContent() + ";");
                }
                if (answerStr.contains("G")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(6)).getContent() + ";");
                }
                if (answerStr.contains("H")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(7)).getContent() + ";");
                }
                if (answerStr.contains("I")) {
                    stringBuffer.append(((ChapterSelectedItemsBean) answers.get(groupPosition).getSelectedItems()
                            .get(8)).getContent() + ";");
                }
                childHolder.answerText.setText(Html.fromHtml(stringBuffer.toString(), new HtmlImageGetter(childHolder.answerText, (Activity) context), null));
            } else {
                // Clears any text a recycled row still holds from its earlier question.
                childHolder.answerText.setText("");
            }

            // Choice type 4 replaces the letter mapping with one of two fixed labels: the first
            // when the answer contains A, the second otherwise.
            if (answers.get(groupPosition).getChoiceType() == 4) {
                childHolder.answerText.setText(answerStr.contains("A") ? "对" : "错");
            }
        }
        // The explanation is rendered for every choice type.
        childHolder.analysisText.setText(Html.fromHtml(answers.get(groupPosition).getExplain(), new HtmlImageGetter(childHolder.analysisText, (Activity) context), null));
        // Both branches set all three views because a recycled row keeps its previous visibility;
        // only mode "2" shows the note, taken from userAnswers at this group's index.
        if (mode.equals("2")) {
            childHolder.mistakeAnalysisLayout.setVisibility(View.GONE);
            childHolder.noteLayout.setVisibility(View.VISIBLE);
            childHolder.noteText.setVisibility(View.VISIBLE);
            childHolder.noteText.setText((userAnswers.get(groupPosition)).getUserNote()); //笔记内容
        } else {
            childHolder.mistakeAnalysisLayout.setVisibility(View.VISIBLE);
            childHolder.noteLayout.setVisibility(View.GONE);
            childHolder.noteText.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so a recycled row opens the question it now
        // shows; groupPosition is captured as final for the click.
        childHolder.lookAnswerButton
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Comprehensive_exercise.class);
                        // Both ids are sent as strings by concatenating them with an empty string.
                        intent.putExtra("allTestID", "" + answers.get(groupPosition).getAllTestId());
                        intent.putExtra("childTableId", "" + answers.get(groupPosition).getChildTableId());

                        // A mode other than "0", "1" or "2" still starts the activity, carrying
                        // only the two id extras.
                        if (mode.equals("0")) {//错题
                            intent.putExtra("Avtivity", "wenError");
                            intent.putExtra("postionwen", groupPosition);
                            intent.putExtra("TitleName", "我的错题");
                        } else if (mode.equals("1")) {//收藏
                            intent.putExtra("Avtivity", "wenCollection");
                            intent.putExtra("postionwen", groupPosition);
                            intent.putExtra("TitleName", "我的收藏");
                        } else if (mode.equals("2")) {//笔记
                            intent.putExtra("Avtivity", "wenNote");
                            intent.putExtra("postionwen", groupPosition);
                            intent.putExtra("TitleName", "我的笔记");
                        }
                        context.startActivity(intent);
                    }
                });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group: the answer block for that question.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return answers.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return answers.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, and hasStableIds reports true, so the list treats a position as the
        // same item across data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        groupHolder = null;
        // Caches the holder the same way as getChildView; views are set again on each bind because
        // rows are recycled.
        if (convertView == null) {
            groupHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.expandlist_group, null);
            groupHolder.titleText = (TextView) convertView
                    .findViewById(R.id.groupText);
            groupHolder.noteLayout = (LinearLayout) convertView.findViewById(R.id.groupNoteLayout);
            groupHolder.noteText = (TextView) convertView.findViewById(R.id.groupNoteText);
            groupHolder.typeView = convertView.
                    findViewById(R.id.typeView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        if (mode.equals("2")) {
            groupHolder.noteLayout.setVisibility(View.VISIBLE);
            groupHolder.noteText.setText((userAnswers.get(groupPosition)).getUserNote()); //笔记内容
        }
        // Numbering continues across pages: pageIndex 2 and groupPosition 3 give num 103, shown as
        // "104." before the title.
        int num = pageIndex * 50 + groupPosition;
        groupHolder.titleText.setText(Html.fromHtml((num + 1) + "."
                + answers.get(groupPosition).getTitle(), new HtmlImageGetter(groupHolder.titleText, (Activity) context), null));

        // Expansion decides the final visibility. An expanded group hides typeView and the note,
        // while the child row under it shows the note in mode "2". A collapsed group shows
        // typeView and, only in mode "2", the note refreshed from userAnswers.
        if (isExpanded) {
            groupHolder.typeView.setVisibility(View.GONE);
            groupHolder.noteLayout.setVisibility(View.GONE);
        } else {
            if (mode.equals("2")) { //笔记模块
                groupHolder.noteLayout.setVisibility(View.VISIBLE);
                groupHolder.noteText.setVisibility(View.VISIBLE);
                groupHolder.noteText.setText((userAnswers.get(groupPosition)).getUserNote()); //笔记内容
            } else {
                groupHolder.noteLayout.setVisibility(View.GONE);
            }
            groupHolder.typeView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Views of a group row, cached in the row's tag.
     */
    class GroupViewHolder {
        public TextView titleText;
        public View typeView;
        private LinearLayout noteLayout;
        private TextView noteText;

    }

    /**
     * Views of a child row, cached in the row's tag so a recycled row skips the lookups.
     */
    class ChildViewHolder {
        public TextView answerText;
        public TextView analysisText;
        public Button lookAnswerButton;
        public View typeView;
        public LinearLayout noteLayout;
        public TextView noteText;
        public RelativeLayout mistakeAnalysisLayout;
        public LinearLayout mistakeAnswerLayout;

    }

}
