/*
 * Answer sheet that shows questions in a five-column grid and returns the chosen question's number
 * to the caller. onCreate creates two lists, fills them from JSON extras in the launching intent
 * (optionally keeping only unanswered questions) and hands both to AnswerSheetAdapter. The lists
 * stay index-aligned, so position i in userAnswers and cardAnswers describes the same question.
 * Tapping a cell sets result code 200 with a NextId extra and finishes.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.adapter.AnswerSheetAdapter;
import com.norvetec.baodian.utils.AnswerClickListener;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class Answer_interface_Activity extends DbaseActivity {


    @BindView(R.id.Question_cardList)
    RecyclerView QuestionCardList;
    private List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    private List<SelfAnswerBean> cardAnswers;
    private int currentItem;
    private int allAnswerSize;//所有试题的长度
    private String typeData;
    private int position;

    /**
     * Despite its name, this reads the intent extras. cardData and cardDataNO hold JSON arrays
     * that Gson parses; a missing cardData parses to null and leaves both lists empty.
     */
    private void showNetworkTipIfOffline() {
        Intent intent = getIntent();
        allAnswerSize = intent.getIntExtra("AllAnswerSize", 0);
        currentItem = intent.getIntExtra("CurrentItem",0);
        String cardData = intent.getStringExtra("cardData");
        String cardData2 = intent.getStringExtra("cardDataNO");
        typeData = intent.getStringExtra("TYPEDATA");
        position = intent.getIntExtra("postion",0);
        List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos = new Gson().fromJson(cardData, new TypeToken<ArrayList<SelfAnswerBean.UserAnswerInfo>>() {
        }.getType());
        List<SelfAnswerBean> answerBeanList = new Gson().fromJson(cardData2,new TypeToken<ArrayList<SelfAnswerBean>>(){}.getType());
        // Clearing first means a rerun adds no duplicates; both lists must already exist.
        cardAnswers.clear();
        userAnswers.clear();
        if(userAnswerInfos!=null) {
            // TYPEDATA must be present whenever cardData is, since equals is called on it. In
            // NoAnswer mode an entry is kept only if its state is not commited and its user answer
            // is empty. Take three entries: commited with no answer, not commited with answer A,
            // and not commited with no answer; only the third is kept. answerBeanList is read at
            // the same index, so it must be at least as long as userAnswerInfos.
            if (typeData.equals("NoAnswer")) {
                for (int i = 0; i < userAnswerInfos.size(); i++) {
                    if (!"commited".equals(userAnswerInfos.get(i).getState()) && TextUtils.isEmpty(userAnswerInfos.get(i).getUserAnswer())) {
                        userAnswers.add(userAnswerInfos.get(i));
                        cardAnswers.add(answerBeanList.get(i));
                    }
                }
            } else {
                userAnswers.addAll(userAnswerInfos);
                cardAnswers.addAll(answerBeanList);
            }
        }
    }

    private void setupCardList() {
        AnswerSheetAdapter adapter  = new AnswerSheetAdapter(this,userAnswers,cardAnswers,currentItem,typeData);
        // Five cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,5);
        QuestionCardList.setLayoutManager(gridLayoutManager);
        QuestionCardList.setAdapter(adapter);
        adapter.setListener(new AnswerClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // index points into the possibly filtered cardAnswers. In NoAnswer mode cell 0 is
                // the first unanswered question, and its number is what the caller receives.
                Log.e("dev----", "onItemClick: "+index+"----"+cardAnswers.get(index).getQuestionNumber() );
                Intent intent = new Intent();
                intent.putExtra("NextId",cardAnswers.get(index).getQuestionNumber());
                setResult(200,intent);
                finish();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_interface_);
        // Both lists must exist before showNetworkTipIfOffline clears and fills them, and before
        // setupCardList passes them to the adapter.
        userAnswers = new ArrayList<>();
        cardAnswers = new ArrayList<>();
        showNetworkTipIfOffline();
        setupCardList();
        activityContext.setTitle("题卡");


    }
}
