/*
 * Handles taps in a nested chapter list and refreshes the progress counts of the chapter last
 * opened. bindAdapter routes item clicks to openItem, which either starts the exercise page for a
 * leaf chapter, storing its index in clickedPosition, or opens another instance of the same
 * chapter screen for a chapter with sub-chapters. refreshProgress later uses clickedPosition to
 * find that chapter in the model's data and copies the matching statistics into it. setModel must
 * be called before refreshProgress, and onCleared cancels any request still running.
 */
package com.norvetec.baodian.mvp.ui.chapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import common.log.Logger;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesFourActivity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class ChapterExercisesFourViewModel extends AndroidViewModel {
    private Context appContext;
    private CompositeDisposable disposables;
    /**
     * Index of the last leaf chapter opened; it starts at 0 and is not changed when a chapter with
     * sub-chapters is opened, so refreshProgress keeps updating the previous leaf.
     */
    private int clickedPosition;
    private ChapterExercisesModel model;

    /**
     * Request codes for startActivityForResult: 1 for the exercise page, 2 for a nested chapter
     * page.
     */
    private int comprehensiveCode = 1;
    private int detailCode = 2;

    public ChapterExercisesFourViewModel(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
        disposables = new CompositeDisposable();
    }

    public void setModel(ChapterExercisesModel model) {
        this.model = model;
    }

    public void bindAdapter(final ChapterExercisesFourActivity activity, ChapterExercisesOneAdapter adapter, List<ChapterExercisesBean.ChapterExercisesOneBean> data) {
        // The listener captures this data list, so the positions the adapter reports must index
        // this same list.
        adapter.setOnItemClickListener((adapter1, view, position) -> openItem(data, activity, adapter1, view, position));
    }

    /**
     * 打开当前章节的各个子打开那个
     *
     * @param data     章节集合
     * @param activity 打开哪个页面
     * @param adapter  适配器
     * @param view     当前view
     * @param position 打开集合中的哪个
     */
    private void openItem(List<ChapterExercisesBean.ChapterExercisesOneBean> data, ChapterExercisesFourActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        int tag;
        // A chapter with no sub-chapters is a leaf and opens the exercise page; its index is
        // stored only in this branch.
        if (data.get(position).datas == null || data.get(position).datas.size() == 0) {
            clickedPosition = position;
            intent = new Intent(activity, Comprehensive_exercise.class);
            intent.putExtra("TitleName", data.get(position).name.get());
            intent.putExtra("CtpId", data.get(position).ctpId.get());
            intent.putExtra("positions", position);
            intent.putExtra("type", 0);
            intent.putExtra("Avtivity", "ZZLX");
            tag = comprehensiveCode;
        } else {
            intent = new Intent(activity, ChapterExercisesFourActivity.class);
            // The whole chapter bean, sub-chapters included, is passed as a Serializable so the
            // next screen can show them without another request.
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_data), (Serializable) data.get(position));
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), position);
            tag = detailCode;
        }
        activity.startActivityForResult(intent, tag);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes pending subscriptions so a late response does not reach a cleared view model.
        disposables.clear();

    }

    /**
     * 章节练习统计数据
     * 用这个接口的统计计算当前章节的数据
     */
    public void refreshProgress() {

        // The statistics arrive as one list and are split into single entries so each can be
        // checked against the clicked chapter.
        disposables.add(model.loadRightNumStats()
                .flatMap(new Function<List<UserStasticsTopicBean.DataBean>, ObservableSource<UserStasticsTopicBean.DataBean>>() {
                    @Override
                    public ObservableSource<UserStasticsTopicBean.DataBean> apply(List<UserStasticsTopicBean.DataBean> dataBeans) throws Exception {
                        return Observable.fromIterable(dataBeans);
                    }
                }).flatMap(new Function<UserStasticsTopicBean.DataBean, ObservableSource<ChapterExercisesBean.ChapterExercisesOneBean>>() {
                    @Override
                    public ObservableSource<ChapterExercisesBean.ChapterExercisesOneBean> apply(UserStasticsTopicBean.DataBean dataBean) throws Exception {
                        // The chapter is looked up again for every entry; with entries for
                        // chapters 5 and 7 and a clicked chapter whose ctpId is 7, only the second
                        // entry writes its right and answered counts.
                        ChapterExercisesBean.ChapterExercisesOneBean bean = model.getChapterOneBean().datas.get(clickedPosition);

                        if (dataBean.getCptID() == bean.ctpId.get()) {
                            Logger.log("接口正确" + dataBean.getRightCount());
                            Logger.log("接口已答" + dataBean.getTestCount());
                            bean.correctAnswer.set(dataBean.getRightCount());
                            bean.alreadyNum.set(dataBean.getTestCount());
                        }
                        Logger.log("aaaaaaaaaaaaaaaaaaaaaaaaaa11111----" + bean);
                        // Writes the same bean back into its slot; the emitted item is the element
                        // that List.set replaced, and the subscriber ignores it, because the
                        // update lives in the bean's fields.
                        return Observable.just(model.getChapterOneBean().datas.set(clickedPosition, bean));
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                }, throwable -> Logger.log("loadRightNumStats error: " + throwable)));
    }

}
