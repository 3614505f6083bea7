/*
 * Shows a paged list of mistaken answers in a ViewPager, driven by one of three presenters picked
 * from the launching intent's status extra. showAnswers takes the loaded answers, a page count and
 * the page index the data belongs to; only the page at that index gets an expandable list adapter,
 * and every other page is an empty list. Swiping to a page shows a loading dialog and asks the
 * presenter that exists to load that page. At most one presenter field is ever set, since the
 * status string can equal only one of "0", "1" and "2", and onDestroy releases that one.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserMyMistakeBean;
import com.norvetec.baodian.mvp.presenter.MistakePresenter2;
import com.norvetec.baodian.mvp.presenter.MistakePresenter3;
import com.norvetec.baodian.mvp.presenter.MyMistakePresenter;
import com.norvetec.baodian.mvp.ui.adapter.AnswerExpandableAdapter;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class My_mistake_Activity extends DbaseActivity {

    /**
     * Raw status extra from the intent; it is passed into every AnswerExpandableAdapter built by
     * the pager, and for "2" it is also stored in preferences.
     */
    private String status;

    // presenter for status "0"
    private MyMistakePresenter zeroStatusPresenter;

    // presenter for status "1"
    private MistakePresenter2 oneStatusPresenter;

    // presenter for status "2"
    private MistakePresenter3 twoStatusPresenter;
    @BindView(R.id.myMistakaViewPager)
    public ViewPager myMistakaViewPager;
    @BindView(R.id.firstIteam)
    public TextView firstIteam;
    @BindView(R.id.curriteamText)
    public TextView curriteamText;
    @BindView(R.id.seckendIteam)
    public TextView seckendIteam;
    @BindView(R.id.nextIteam)
    public LinearLayout nextIteam;
    List<View> pageViews = new ArrayList<>();
    List<UserMyMistakeBean.DataBean.TestBean.StyleItemsBean> styleItems = new ArrayList<>();
    /**
     * Holds a copy of the latest answers; after the first showAnswers call the pager adapter reads
     * this list instead of the caller's list.
     */
    List<SelfAnswerBean> selfAnswers;
    /**
     * Reassigned each time instantiateItem builds the page matching mistakePage, so it refers to
     * the most recently created list adapter.
     */
    public AnswerExpandableAdapter mistakeAdapter;
    private int currentPosition = 0;
    public MistakePagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mistake_);
        // View fields are filled here, so myMistakaViewPager is non-null when the page listener is
        // attached below.
        ButterKnife.bind(this);
        showNetworkTipIfOffline();
        // showAnswers clears and refills this list on every call.
        selfAnswers = new ArrayList<>();


        myMistakaViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                showLoadingDialog();
                if (zeroStatusPresenter != null) {
                    zeroStatusPresenter.setPage(i);
                } else if (oneStatusPresenter != null) {
                    oneStatusPresenter.goToPage(i);
                } else if (twoStatusPresenter != null) {
                    twoStatusPresenter.setPage(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // creates the presenter that matches the "status" extra
    private void showNetworkTipIfOffline() {
        Intent intent = getIntent();
        status = intent.getStringExtra("status");
        if (status.equals("0")) {
            zeroStatusPresenter = new MyMistakePresenter(this);
            // Only status "0" requests page 0 at once; statuses "1" and "2" create their presenter
            // without a page request here.
            zeroStatusPresenter.setPage(0);
        }
        if (status.equals("1")) {
            oneStatusPresenter = new MistakePresenter2(this);
        }
        if (status.equals("2")) {
            twoStatusPresenter = new MistakePresenter3(this);
            // The status is stored under "Status" for status "2" only.
            PreferenceHelper.getInstance(activityContext).putString("Status", status);
        }
    }



    /**
     * Precondition: answers holds at least one element, since the first one is read before
     * anything else. The adapter is built on the first call only, so count comes from that call.
     * Later calls replace the answers, userAnswerInfos and mistakePage.
     */
    public void showAnswers(List<SelfAnswerBean> answers, List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos, int count, int mistakePage) {
        // Copying first lets the adapter update below point at selfAnswers rather than at the
        // caller's list.
        selfAnswers.clear();
        selfAnswers.addAll(answers);
        Timber.d("" + answers.get(0).toString());
        if (pagerAdapter == null) {
            pagerAdapter = new MistakePagerAdapter(answers, userAnswerInfos, count, mistakePage);
            myMistakaViewPager.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setAnswers(selfAnswers);
            pagerAdapter.mistakePage = mistakePage;
            pagerAdapter.userAnswerInfos = userAnswerInfos;
            // Because getItemPosition returns POSITION_NONE, this rebuilds every page, so the list
            // adapter moves to the page that now equals mistakePage.
            pagerAdapter.notifyDataSetChanged();
        }

        // More than 50 answers shows nextIteam; for example, 51 answers gives VISIBLE and 50 gives
        // GONE.
        if(answers.size()>50){
            nextIteam.setVisibility(View.VISIBLE);
        }else {
            nextIteam.setVisibility(View.GONE);
        }
    }


    /**
     * Pager with count pages, each a freshly inflated view; it reads the activity's status and
     * assigns the activity's mistakeAdapter when it builds the data page.
     */
    public class MistakePagerAdapter extends PagerAdapter {
        private int mistakePage;
        private List<SelfAnswerBean> answers;
        private int count; //一共需要答题的张数
        private List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos;

        public MistakePagerAdapter(List<SelfAnswerBean> answers, List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos, int count, int mistakePage) {
            this.answers = answers;
            this.count = count;
            this.mistakePage = mistakePage;
            this.userAnswerInfos = userAnswerInfos;

        }

        public void setAnswers(List<SelfAnswerBean> answers) {
            this.answers = answers;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the key object and the view are the
            // same instance.
            return view == object;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(Object object) {
            // Treats every page as changed, so notifyDataSetChanged destroys and re-creates each
            // page instead of keeping an old list.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and then added to the container below, which is what
            // destroyItem removes.
            View answerView = View.inflate(container.getContext(), R.layout.my_mistake_iteam, null);
            ExpandableListView mkExpandableListView = (ExpandableListView) answerView.findViewById(R.id.mistakeList);

            // only the page that holds the loaded data gets an adapter
            if (mistakePage == position) {
                Timber.d("page   " + mistakePage + "position  " + position);
                // The adapter gets the page index too, and the new instance replaces the
                // activity's mistakeAdapter.
                mkExpandableListView.setAdapter(mistakeAdapter = new AnswerExpandableAdapter(answers, userAnswerInfos, My_mistake_Activity.this, status, mistakePage));
            }
            container.addView(answerView);
            return answerView;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the single presenter that was created and drops the reference.
        if (zeroStatusPresenter != null) {
            zeroStatusPresenter.onDestroy();
            zeroStatusPresenter = null;
        } else if (oneStatusPresenter != null) {
            oneStatusPresenter.onDestroy();
            oneStatusPresenter = null;
        } else if (twoStatusPresenter != null) {
            twoStatusPresenter.onDestroy();
            twoStatusPresenter = null;
        }
    }
}
