/*
 * Builds the chapter tree for the top-level chapter screen and merges the user's progress into it.
 * setModel starts loadChapters, an RxJava chain that picks a question bank from a first response,
 * parses its chapter menu JSON into a tree of QuestionBankBean nodes, zips in the progress
 * statistics, copies the counts into the tree with applyProgress and turns the tree into view
 * beans with convertToChapters. The result is appended to the datas of rootBean, which getRootBean
 * creates lazily for the screen to bind. Item taps go through openItem, which opens either the
 * exercise page for a leaf or the nested chapter screen.
 */
package com.norvetec.baodian.mvp.ui.chapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.GsonBuilder;
import common.log.Logger;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SuperQuestionBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesFourActivity;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesThreeActivity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ChapterExercisesViewModel extends AndroidViewModel {
    private Context appContext;
    private CompositeDisposable disposables;
    private ChapterExercisesModel model;
    /**
     * Created only by getRootBean; loadChapters writes into it on the main thread, so getRootBean
     * has to be called before the result arrives.
     */
    private ChapterExercisesBean.ChapterExercisesOneBean rootBean;

    /**
     * Request codes for startActivityForResult: 1 when an exercise page is opened, 2 when a nested
     * chapter page is opened.
     */
    private int comprehensiveCode = 1;
    private int detailCode = 2;

    public ChapterExercisesViewModel(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
        disposables = new CompositeDisposable();
    }

    public void setModel(ChapterExercisesModel model) {
        this.model = model;
        // Loading starts as soon as the model is set, and each call appends another full copy of
        // the chapters to rootBean.
        loadChapters();
    }

    public void bindAdapter(final ChapterExercisesThreeActivity activity, ChapterExercisesOneAdapter adapter, List<ChapterExercisesBean.ChapterExercisesOneBean> data) {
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
    private void openItem(List<ChapterExercisesBean.ChapterExercisesOneBean> data, ChapterExercisesThreeActivity activity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        int tag;
        // A null or empty datas counts as a leaf here and opens the exercise page.
        if (data.get(position).datas == null || data.get(position).datas.isEmpty()) {
            intent = new Intent(activity, Comprehensive_exercise.class);
            intent.putExtra("TitleName", data.get(position).name.get());
            intent.putExtra("CtpId", data.get(position).ctpId.get());
            intent.putExtra("positions", position);
            intent.putExtra("type", 0);
            intent.putExtra("Avtivity", "ZZLX");
            tag = comprehensiveCode;
        } else {
            intent = new Intent(activity, ChapterExercisesFourActivity.class);
            // The chapter bean travels with its whole subtree as a Serializable under the key
            // "data", with its index under "position".
            intent.putExtra("data", (Serializable) data.get(position));
            intent.putExtra("position", position);
            tag = detailCode;
        }
        activity.startActivityForResult(intent, tag);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    /**
     * 取章节数据并合并统计进度，转换成对象给页面展示。
     */
    public void loadChapters() {

        // Network work is subscribed on the io scheduler, and only the final list is delivered on
        // the main thread, where rootBean is changed.
        Disposable disposable = this.model
                .requestItembankTwo()
                .subscribeOn(Schedulers.io())
                .flatMap(this::checkAppEName)
                .flatMap(new Function<Chapter_List_Bean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Chapter_List_Bean chapter_list_bean) throws Exception {
                        // The chapter menu arrives as a JSON string inside the response and is
                        // parsed in the next step.
                        return Observable.just(
                                chapter_list_bean
                                        .getData()
                                        .getChapterMenuJson());
                    }
                }).flatMap(new Function<String, ObservableSource<SuperQuestionBankBean>>() {
                    @Override
                    public ObservableSource<SuperQuestionBankBean> apply(String s) throws Exception {
                        return Observable.just(
                                new GsonBuilder()
                                        .create()
                                        .fromJson(s,
                                                SuperQuestionBankBean.class));
                    }
                })

                .flatMap(new Function<SuperQuestionBankBean, ObservableSource<List<SuperQuestionBankBean.QuestionBankBean>>>() {
                    @Override
                    public ObservableSource<List<SuperQuestionBankBean.QuestionBankBean>> apply(SuperQuestionBankBean superQuestionBankBean) throws Exception {
                        // Only the root's Childs are kept; the root node itself is not shown.
                        return Observable.just(superQuestionBankBean.Childs);
                    }
                }).flatMap(new Function<List<SuperQuestionBankBean.QuestionBankBean>, ObservableSource<List<SuperQuestionBankBean.QuestionBankBean>>>() {
                    @Override
                    public ObservableSource<List<SuperQuestionBankBean.QuestionBankBean>> apply(List<SuperQuestionBankBean.QuestionBankBean> questionBankBeans) throws Exception {
                        // 进度的统计数据
                        return Observable.zip(Observable.just(questionBankBeans), model.loadRightNumStats().subscribeOn(Schedulers.io()),
                                new BiFunction<List<SuperQuestionBankBean.QuestionBankBean>, List<UserStasticsTopicBean.DataBean>, List<SuperQuestionBankBean.QuestionBankBean>>() {
                                    @Override
                                    public List<SuperQuestionBankBean.QuestionBankBean> apply(List<SuperQuestionBankBean.QuestionBankBean> bankBeans, List<UserStasticsTopicBean.DataBean> dataBeans) throws Exception {
                                        return applyProgress(bankBeans, dataBeans);
                                    }
                                });
                    }
                })
                .flatMap(new Function<List<SuperQuestionBankBean.QuestionBankBean>, ObservableSource<List<ChapterExercisesBean.ChapterExercisesOneBean>>>() {
                    @Override
                    public ObservableSource<List<ChapterExercisesBean.ChapterExercisesOneBean>> apply(List<SuperQuestionBankBean.QuestionBankBean> questionBankBeans) throws Exception {

                        // A fresh container is passed so each load builds a new list of top-level
                        // chapters.
                        return Observable.just(convertToChapters(new ArrayList<>(), questionBankBeans));
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChapterExercisesBean.ChapterExercisesOneBean>>() {
                               @Override
                               public void accept(List<ChapterExercisesBean.ChapterExercisesOneBean> chapterExercisesOneBeans) throws Exception {
                                   Logger.log("aaaaaaaaaaaaaaaaaaaaaaaaaa");
                                   // Appends rather than replaces, so the view sees the new
                                   // chapters through rootBean's own list.
                                   rootBean.datas.addAll(chapterExercisesOneBeans);
                               }
                           },
                        throwable -> logError((Throwable) throwable));
        // Kept so onCleared can cancel the request if the screen goes away first.
        disposables.add(disposable);
    }

    /**
     * 对列表进行综合练习统计数据处理
     *
     * @param list1 列表集合，左边
     * @param list2 列表集合，右边，接口返回来的结果
     * @return 列表集合
     */
    public List<SuperQuestionBankBean.QuestionBankBean> applyProgress(List<SuperQuestionBankBean.QuestionBankBean> list1, List<UserStasticsTopicBean.DataBean> list2) {
        // Null or empty lists are returned unchanged, which also ends the recursion.
        if (list1 == null || list1.size() <= 0) {
            return list1;
        }
        for (SuperQuestionBankBean.QuestionBankBean bean : list1) {
            // Every node is checked against every statistics entry; a node with ID 12 and an entry
            // with cpt id 12, 30 tests and 25 right gets DoneNum 30 and RightNum 25. If several
            // entries match, the last one wins, and nodes with no match keep their parsed values.
            for (UserStasticsTopicBean.DataBean dataBean : list2) {
                if (dataBean.getCptID() == bean.ID) {
                    bean.DoneNum = dataBean.getTestCount();
                    bean.RightNum = dataBean.getRightCount();
                }
            }
            if (bean.Childs != null && bean.Childs.size() > 0) {
                // Descends into children with the same statistics list, so nested chapters at any
                // depth get their counts; the nodes are changed in place.
                applyProgress(bean.Childs, list2);
            }
        }


        return list1;
    }


    public List<ChapterExercisesBean.ChapterExercisesOneBean> convertToChapters(List<ChapterExercisesBean.ChapterExercisesOneBean> container, List<SuperQuestionBankBean.QuestionBankBean> questionBankContainer) {
        // An empty input yields a new empty list rather than the container passed in.
        if (questionBankContainer == null || questionBankContainer.size() <= 0) {
            return new ArrayList<>();
        }
        for (SuperQuestionBankBean.QuestionBankBean bean : questionBankContainer) {
            // oneBean 就是视图想要的对象。
            ChapterExercisesBean.ChapterExercisesOneBean oneBean = new ChapterExercisesBean.ChapterExercisesOneBean();
            // Copies counts and identity one to one: RightNum to correctAnswer, DoneNum to
            // alreadyNum, TestNum to sumNum, Name to name and ID to ctpId.
            oneBean.correctAnswer.set(bean.RightNum);
            oneBean.alreadyNum.set(bean.DoneNum);
            oneBean.sumNum.set(bean.TestNum);
            oneBean.name.set(bean.Name);
            oneBean.ctpId.set(bean.ID);
            if (bean.Childs != null && bean.Childs.size() > 0) {
                // Children are converted depth-first into this bean's datas, so the view tree has
                // the same shape as the question bank tree; leaves get nothing added.
                oneBean.datas.addAll(convertToChapters(new ArrayList<>(), bean.Childs));
            }
            container.add(oneBean);
        }
        return container;
    }

    /**
     * 检查返回数据中是否包含当前应用的英文名，据此加载题库
     */
    private ObservableSource checkAppEName(ResponseBody checkResponse) throws Exception {

        // Reads the whole first response body as text and checks whether it contains the logged-in
        // user's app English name; the body can be read only once.
        boolean appEName = checkResponse
                .string()
                .contains(UserLoginCache
                        .getInstance(appContext)
                        .getUserLoginInfo()
                        .getAppEName());
        // The check selects the bank to load: 1 when the name is found, 0 otherwise.
        return model.loadQuestionBank(appEName ? 1 : 0)
                .subscribeOn(Schedulers.io());

    }

    public ChapterExercisesBean.ChapterExercisesOneBean getRootBean() {
        if (rootBean == null) {
            rootBean = new ChapterExercisesBean.ChapterExercisesOneBean();
        }
        return rootBean;
    }

    private static void logError(Throwable error) throws Exception {
        // Only the error message is logged; the stack trace is dropped.
        Logger.log(error.getMessage());
    }
}
