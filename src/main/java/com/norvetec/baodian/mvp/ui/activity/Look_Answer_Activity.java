/*
 * Screen showing answer statistics for a chapter (mode 0) or a single session (mode 1). onCreate
 * binds the views and reads the intent extras in showNetworkTipIfOffline, which also creates the
 * LookAnswerPresenter and picks which rows to show for the mode. onStart asks the presenter to
 * load answers each time the screen becomes visible. showAnswerRate and showCounts are public
 * entry points that fill the views; the count rows open Comprehensive_exercise only when the
 * "VIPINFO" preference equals "200". The title-bar back button, the againAnswer row and the
 * hardware back key all finish with result code 300 and the position extra.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.LookAnswerBean;
import com.norvetec.baodian.mvp.presenter.LookAnswerPresenter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.text.NumberFormat;
import java.util.Map;

/**
 * 查看答题情况
 */
public class Look_Answer_Activity extends DbaseActivity {
    @BindView(R.id.typeImage)
    ImageView typeImage;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.allText)
    TextView allText;
    @BindView(R.id.currText)
    TextView currText;
    @BindView(R.id.allCurr)
    TextView allCurr;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.shouText)
    TextView shouText;
    @BindView(R.id.noteText)
    TextView noteText;
    @BindView(R.id.restartAnswer)
    TextView restartAnswer;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.userIsFav)
    LinearLayout userIsFav;
    @BindView(R.id.userNote)
    LinearLayout userNote;
    @BindView(R.id.againAnswer)
    RelativeLayout againAnswer;
    @BindView(R.id.userView)
    View userView;
    @BindView(R.id.userViewtwo)
    View userViewtwo;
    private LookAnswerPresenter presenter;
    private String title;//标题
    /**
     * Read from the "types" extra; 0 and 1 select a layout, and any other value leaves visibility
     * as the layout defines it.
     */
    private int mode;
    private int cptId;//章节ID
    private int questionCount;//题数
    /**
     * From the "AllAnswerSize" extra; shown in allCurr.
     */
    private int answerCount;
    /**
     * Taken from the "position" extra and sent back unchanged in every result intent.
     */
    private int position = 0;
    /**
     * This and the next two fields are filled only in mode 0; otherwise they stay 0 but are still
     * passed on to Comprehensive_exercise.
     */
    private int exerciseType;
    private int bookId;
    private int chapterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look__answer_);
        ButterKnife.bind(this);
        // The title-bar back button returns result 300 carrying the position, the same result as
        // the back key and the againAnswer row.
        getLeftTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(300, intent);
                finish();

            }
        });
        // The presenter must exist before onStart uses it; the lifecycle always calls onCreate
        // first.
        showNetworkTipIfOffline();
        againAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(300, intent);
                finish();
            }
        });
    }

    private void showNetworkTipIfOffline() {
        Intent intent = getIntent();
        title = intent.getStringExtra("titles");
        mode = intent.getIntExtra("types", 0);
        cptId = intent.getIntExtra("cptid", 0);
        questionCount = intent.getIntExtra("tishu", 0);
        answerCount = intent.getIntExtra("AllAnswerSize", 0);
        position = intent.getIntExtra("position", 0);
        allCurr.setText(Integer.toString(answerCount));//全部当前答题数
        presenter = new LookAnswerPresenter(this);
        // Mode 0 shows the error, favourite and note rows; mode 1 hides them and their dividers
        // and shows the answer-again row.
        if (mode == 0) {//本章进入
            againAnswer.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            userIsFav.setVisibility(View.VISIBLE);
            userNote.setVisibility(View.VISIBLE);
            userView.setVisibility(View.VISIBLE);
            activityContext.setTitle("本章答题情况");
            exerciseType = intent.getIntExtra("type", 0);
            bookId = intent.getIntExtra("bookID", 0);
            chapterType = intent.getIntExtra("chapterType", 0);
        } else if (mode == 1) {//本次进入
            errorLayout.setVisibility(View.GONE);
            userIsFav.setVisibility(View.GONE);
            userNote.setVisibility(View.GONE);
            againAnswer.setVisibility(View.VISIBLE);
            userView.setVisibility(View.GONE);
            userViewtwo.setVisibility(View.GONE);
            activityContext.setTitle("本次答题情况");
        }

    }

    /**
     * The click on agine_ly asks the presenter to confirm a reset.
     */
    @OnClick(R.id.agine_ly)
    public void onViewClicked() {
        presenter.confirmReset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the data loads again when the user comes back from another
        // screen.
        presenter.loadAnswers();
    }


    /**
     * The correct rate is formatted to 2 decimals, then parsed back and truncated to an int. The
     * rounding comes first: 14999 right out of 25000 gives 59.996, which formats as "60" and lands
     * in the 60–89 bracket. By contrast, 7 of 9 gives 77.78, which becomes 77.
     */
    public void showAnswerRate(LookAnswerBean lookAnswerBean) throws Exception {
        int rightCount = lookAnswerBean.getData().getRightCount();
        int testCount = lookAnswerBean.getData().getTestCount();
        // Both allText and currText show the test count.
        rightText.setText("" + rightCount);
        currText.setText("" + testCount);
        allText.setText("" + testCount);
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format(rightCount * 100.0 / testCount);
        int res = numberFormat.parse(result).intValue();
        // Three brackets pick the image and message: below 60, 60 to 89, and 90 or more.
        if (res >= 0 && res < 60) {
            typeImage.setImageResource(R.mipmap.bujige);
            typeText.setText("很遗憾，您本章正确率为" + res + "%再接再厉!");
        } else if (res >= 60 && res < 90) {
            typeImage.setImageResource(R.mipmap.jige);
            typeText.setText("不错哦，您本章正确率为" + res + "%继续加油!");
        } else if (res >= 90) {
            typeImage.setImageResource(R.mipmap.youxiu);
            typeText.setText("好棒啊，您本章正确率为" + res + "%继续保持!");
        }

    }
    //题的数据统计

    public void showCounts(Map<String, Integer> map) {
        // Expects the keys "fave", "error" and "note"; each value is unboxed to int.
        int favCount = map.get("fave");
        int errorCount = map.get("error");
        int noteCount = map.get("note");
        errorText.setText(errorCount + "");
        noteText.setText(noteCount + "");
        shouText.setText(favCount + "");
        // Declared final so the click listeners below can capture it, as they also capture the
        // three counts.
        final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        UserLoginCache.getInstance(activityContext).getUserLoginInfo();
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "200" shows the VIP dialog; with "200" and a count of 0,
                // the click does nothing.
                if (!preferenceHelper.getString("VIPINFO").equals("200")) {
                    showVipDialog();
                } else {
                    if (errorCount > 0) {
                        Intent intent = new Intent(Look_Answer_Activity.this, Comprehensive_exercise.class);
                        // The error row sends the title under "TitleName", while the favourite and
                        // note rows use "titles".
                        intent.putExtra("TitleName", title);
                        intent.putExtra("CtpId", cptId);
                        intent.putExtra("currentNum", errorCount);
                        intent.putExtra("typetk", exerciseType);
                        intent.putExtra("bookID", bookId);
                        intent.putExtra("chapterType", chapterType);
                        // The "Avtivity" extra tells the target screen which list to show:
                        // "ERROR", "Collection" or "Note".
                        intent.putExtra("Avtivity", "ERROR");
                        startActivity(intent);
                    }
                }
            }
        });
        userIsFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!preferenceHelper.getString("VIPINFO").equals("200")) {
                    showVipDialog();
                } else {
                    if (favCount > 0) {
                        Intent intent = new Intent(Look_Answer_Activity.this, Comprehensive_exercise.class);
                        intent.putExtra("titles", title);
                        intent.putExtra("CtpId", cptId);
                        intent.putExtra("currentNum", favCount);
                        intent.putExtra("typetk", exerciseType);
                        intent.putExtra("bookID", bookId);
                        intent.putExtra("chapterType", chapterType);
                        intent.putExtra("Avtivity", "Collection");
                        startActivity(intent);
                    }
                }
            }
        });
        userNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!preferenceHelper.getString("VIPINFO").equals("200")) {
                    showVipDialog();
                } else {
                    if (noteCount > 0) {
                        Intent intent = new Intent(Look_Answer_Activity.this, Comprehensive_exercise.class);
                        intent.putExtra("titles", title);
                        intent.putExtra("CtpId", cptId);
                        intent.putExtra("currentNum", noteCount);
                        intent.putExtra("typetk", exerciseType);
                        intent.putExtra("bookID", bookId);
                        intent.putExtra("chapterType", chapterType);
                        intent.putExtra("Avtivity", "Note");
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Reads two config values and passes them to the dialog manager.
     */
    private void showVipDialog() {
        String baseTest = ConfigHelper.getInstance(activityContext).getValue("BaseTest");
        String testVip = ConfigHelper.getInstance(activityContext).getValue();
        DialogManager.getInstance().showBcDtyDialog(activityContext, testVip, baseTest);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key press (repeat count 0) sets the result and finishes; the event
        // still goes to super afterwards.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(300, intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
