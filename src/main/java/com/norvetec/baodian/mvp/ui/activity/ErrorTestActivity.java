/*
 * Screen built on DbaseActivity that registers as an OnAnswerSelectedListener. onCreate places its
 * layout under the title frame and binds a ViewPager, two text views and a back image. It also
 * prepares empty lists for pages, user answers and pending indexes, and shows the "titles" intent
 * extra as the heading.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;
import com.norvetec.baodian.utils.answer_sheet.OnAnswerSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ErrorTestActivity extends DbaseActivity implements OnAnswerSelectedListener {
    @BindView(R.id.Answer_Viewpager_error)
    ViewPager AnswerViewpagerError;
    @BindView(R.id.chapter_level_two_text_error)
    TextView chapterLevelTwoTextError;
    @BindView(R.id.question_Card_Intent_error)
    TextView questionCardIntentError;
    @BindView(R.id.backActivity_error)
    ImageView backActivityError;

    /**
     * Created with the instance; the two lists below are created in onCreate.
     */
    private List<View> pageViews = new ArrayList<>();

    private List<SelfAnswerBean.UserAnswerInfo> userAnswers;
    List<Integer> pendingIndexes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_test);
        ButterKnife.bind(this);
        userAnswers = new ArrayList<>();
        pendingIndexes = new ArrayList<>();


        // A missing extra gives null, which TextView shows as empty text.
        String titles = getIntent().getStringExtra("titles");
        chapterLevelTwoTextError.setText(titles);
    }

    @Override
    public void onAnswerSelected(int position, int id, SelfAnswerBean.UserAnswerInfo answerInfo) {

    }
}
