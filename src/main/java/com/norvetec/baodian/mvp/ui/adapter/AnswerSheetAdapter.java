/*
 * Drives a RecyclerView answer sheet with one cell per entry in answerInfos. Each cell is labelled
 * with the question number from questions at the same position. Its colours depend on the commit
 * state, the isRight flag, the pyState flag, and whether the cell is the question currently shown.
 * Cells are made by createHolder, which hands the current listener to each AnswerViewHolder, and
 * are filled by bindHolder.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.AnswerClickListener;
import com.norvetec.baodian.utils.AnswerViewHolder;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;

/*
* 答题卡adapter
* */
public class AnswerSheetAdapter extends RecyclerView.Adapter {

    private List<SelfAnswerBean.UserAnswerInfo> answerInfos;//答题卡题目信息列表
    private List<SelfAnswerBean> questions;//问题列表
    private Context context;
    /**
     * Read when each holder is created, so setListener must run before the RecyclerView creates
     * its cells; holders created earlier were given the value held at that time.
     */
    private AnswerClickListener listener;
    private int currentIndex;//当前显示答题页的题号
    private String answerState; //答题状态

    public AnswerSheetAdapter(Context context, List<SelfAnswerBean.UserAnswerInfo> answerInfos, List<SelfAnswerBean> questions, int currentIndex, String answerState) {
        this.context = context;
        this.answerInfos = answerInfos;
        this.currentIndex = currentIndex;
        this.answerState=answerState;
        this.questions=questions;
    }

    public AnswerViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.iteam_answer_interface, parent, false);
        return new AnswerViewHolder(view,listener);
    }

    public void setListener(AnswerClickListener listener) {
        this.listener = listener;
    }


    /**
     * Colours come in two tiers: the current cell gets strong fills with one fixed text colour,
     * and the other cells get light fills with matching text. Within a tier, state "commited" with
     * isRight 0 picks one pair, "commited" with any other isRight picks a second pair, and an
     * empty or other state picks a neutral pair.
     */
    public void bindHolder(AnswerViewHolder holder, int position) {
        SelfAnswerBean.UserAnswerInfo info = answerInfos.get(position);

        holder.answerText.setText(questions.get(position).getQuestionNumber()+"");
        int flag=info.getIsRight();
        String state=info.getState();
        if (position == currentIndex) {//当前题目的显示
            if(!TextUtils.isEmpty(state) && state.equals("commited")){
                if(flag==0){
                    holder.answerText.setBackgroundColor(Color.parseColor("#00CD9B"));
                }else {
                    holder.answerText.setBackgroundColor(Color.parseColor("#FF7173"));
                }
            }else {
                holder.answerText.setBackgroundColor(Color.parseColor("#C4C4C4"));
            }
            holder.answerText.setTextColor(Color.parseColor("#ffffff"));
            // On the current question, an answer waiting to be graded (pyState 1) replaces whatever colours were chosen
            // above.
            if (answerInfos.get(position).getPyState() == 1) {
                holder.answerText.setBackgroundColor(Color.parseColor("#5BB8FF"));
                holder.answerText.setTextColor(Color.parseColor("#DEF1FF"));
                return;
            }
        } else {
            if(!TextUtils.isEmpty(state) && state.equals("commited")){
                if(flag==0){
                    holder.answerText.setBackgroundColor(Color.parseColor("#CCF5EB"));
                    holder.answerText.setTextColor(Color.parseColor("#00CD9B"));
                }else {
                    holder.answerText.setBackgroundColor(Color.parseColor("#FFE3E3"));
                    holder.answerText.setTextColor(Color.parseColor("#FF7173"));
                }
            }else {
                holder.answerText.setBackgroundColor(Color.parseColor("#E8E8E8"));
                holder.answerText.setTextColor(Color.parseColor("#A8A8A8"));
            }
            // Answers waiting to be graded get the light marked colours whatever their commit state.
            if (answerInfos.get(position).getPyState() == 1) {
                holder.answerText.setBackgroundColor(Color.parseColor("#DEF1FF"));
                holder.answerText.setTextColor(Color.parseColor("#5BB8FF"));
            }
        }

    }

    @Override
    public int getItemCount() {
        // The cell count follows answerInfos, and questions is read at the same positions, so
        // questions must be at least as long.
        return answerInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so the cast holds.
        bindHolder((AnswerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
