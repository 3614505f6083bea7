/*
 * Shows the favourites layout and binds its back image, two text views and an answer ViewPager
 * through ButterKnife. It registers as an answer-selection listener, but the callback body is
 * empty, so selections have no effect here.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;
import com.norvetec.baodian.utils.answer_sheet.OnAnswerSelectedListener;

public class UserFavActivity extends DbaseActivity implements OnAnswerSelectedListener {


    @BindView(R.id.backActivity_fav)
    ImageView backActivityFav;
    @BindView(R.id.chapter_level_two_text_fav)
    TextView chapterLevelTwoTextFav;
    @BindView(R.id.question_Card_Intent_fav)
    TextView questionCardIntentFav;
    @BindView(R.id.Answer_Viewpager_fav)
    ViewPager AnswerViewpagerFav;

    /**
     * Intentionally empty: reports of a chosen answer (page position, option index, answer info)
     * are accepted and discarded.
     */
    @Override
    public void onAnswerSelected(int position, int index, SelfAnswerBean.UserAnswerInfo answerInfo) {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fav);
        // Binding has to follow setContentView, because lookup searches the layout that call just
        // inflated.
        ButterKnife.bind(this);
    }
}
