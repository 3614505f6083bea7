/*
 * Shows a chapter list whose behaviour follows the STATUS string in the starting intent. "moni",
 * "zhangjie" and "linian" each get their own presenter, built with this activity, and only
 * "zhangjie" shows the MoniAndLiNian panel. onCreate picks the presenter once. onStart, and for
 * "zhangjie" also onRestart, then call that presenter to restore or reorder the chapter menu. The
 * bound list and progress views are public or exposed through getChapterListView.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.mvp.presenter.ChapterListPresenter;
import com.norvetec.baodian.mvp.presenter.ChapterListPresenter2;
import com.norvetec.baodian.mvp.presenter.ChapterListPresenter3;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.MyListView;

public class Chapter_list_Activity extends DbaseActivity {
    /**
     * Set once in onCreate from the intent and read by every later lifecycle call. If the STATUS
     * extra is missing it is null, and the first equals call throws.
     */
    private String status;
    @BindView(R.id.chapter_ListView)
    MyListView chapterListView;
    @BindView(R.id.MoniAndLiNian)
    LinearLayout MoniAndLiNian;
    /**
     * At most one of the three presenters is created, the one matching status; the others stay
     * null.
     */
    private ChapterListPresenter2 moniPresenter;
    private ChapterListPresenter lianNianPresenter;
    private ChapterListPresenter3 zhangJiePresenter;
    public ListView getChapterListView(){
        return chapterListView;
    }
    public void onZhangHeadReceived(ZhangHead zhangHead) {
        Log.e("TAGDAKDHSJDGWH","3333333333");
    }
    @BindView(R.id.air_ProgressBar)
    public AttendanceProgressBar airProgressBar;
    @BindView(R.id.answered_Text_Yellow)
    public TextView answeredTextYellow;
    @BindView(R.id.answered_Text_Write)
    public TextView answeredTextWrite;
    @BindView(R.id.right_Text_Yellow)
    public TextView rightTextYellow;
    @BindView(R.id.right_Text_Write)
    public TextView rightTextWrite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DbaseActivity.setContentView places this layout under the title bar and binds the
        // annotated fields.
        setContentView(R.layout.activity_chapter_list_);
        ButterKnife.bind(this);
         status = getIntent().getStringExtra("STATUS");
        // Any other status value creates no presenter and leaves the panel at its layout default,
        // and the lifecycle calls below then do nothing but log.
        if (status.equals("moni")){
            moniPresenter = new ChapterListPresenter2(this);
            MoniAndLiNian.setVisibility(View.GONE);
        }else if (status.equals("zhangjie")){
            zhangJiePresenter=new ChapterListPresenter3(this);
            MoniAndLiNian.setVisibility(View.VISIBLE);
        }else if (status.equals("linian")){
            lianNianPresenter = new ChapterListPresenter(this);
            MoniAndLiNian.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When a "zhangjie" screen comes back from the background, restoreCachedMenu runs here and
        // again in the onStart that follows.
        if (status.equals("zhangjie")){
            zhangJiePresenter.restoreCachedMenu();
        }
        Log.e("TAGDAKDHSJDGWH","222222222222");

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen. Each kind applies the chapter menu saved
        // while the user was away.
        if (status.equals("moni")){
            // onStart also runs right after onCreate on first launch, so the presenter chosen
            // there is called straight away.
            moniPresenter.refreshMenuOrder();
        }else if (status.equals("zhangjie")){
            zhangJiePresenter.restoreCachedMenu();
        }else if (status.equals("linian")){
            lianNianPresenter.restoreMenuCache();
        }

    }
}
