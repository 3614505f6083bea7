/*
 * Loads a nested chapter tree for the logged-in user's question bank and lets a multi-level list
 * page walk down it. loadChapters runs a background RxJava chain: the first response picks a bank
 * index, that bank's chapter menu JSON is parsed with Gson, each chapter node gets the user's done
 * and right counts, and buildChapterTree turns the nodes into list items that replace
 * rootBean.datas on the main thread. rootBean holds the whole tree, while currentBean holds the
 * chapter whose children are on screen; selectChapter moves it down a level and setCurrentBean
 * sets it back. A click on a leaf opens the exercise screen, and a click on a branch asks the
 * activity for the next level.
 */
package com.norvetec.baodian.mvp.ui.chapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.GsonBuilder;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SuperQuestionBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.Comprehensive_exercise;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.mvp.ui.fragment.ChapterExercisesTwoFragment;
import com.norvetec.baodian.utils.UserLoginCache;

import common.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ChapterExercisesPresenter extends AndroidViewModel {

    private Context context;
    /**
     * Holds every load subscription so onCleared can drop them; a load cut off this way never
     * writes to rootBean.
     */
    private CompositeDisposable disposables;
    /**
     * Must be set through setModel, since every step of a load calls it.
     */
    private ChapterExercisesModel model;
    //章节习题第一页列表
    private ChapterExercisesBean.ChapterExercisesOneBean rootBean;

    public ChapterExercisesPresenter(Application application) {
        super(application);
        context = application.getApplicationContext();
        disposables = new CompositeDisposable();
    }

    public void setModel(ChapterExercisesModel model) {
        this.model = model;
        // Setting the model starts loading at once, so the model must be set before any load. Each
        // call starts another request, and its result replaces rootBean.datas.
        loadChapters();
    }

    /**
     * The listener keeps the activity and fragment passed here and uses them on each later click.
     */
    public void bindAdapter(ChapterExercisesTwoActivity activity, ChapterExercisesOneAdapter adapter, ChapterExercisesTwoFragment fragment) {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(activity, fragment, baseQuickAdapter, view, position));
    }

    /*
        item点击事件
     */
    private void onItemClick(ChapterExercisesTwoActivity activity, ChapterExercisesTwoFragment fragment, BaseQuickAdapter adapter,
                             View view, int position) {
        // position indexes currentBean.datas, so selectChapter must have run first. A chapter
        // without sub-chapters opens the exercise screen; one with sub-chapters goes one level
        // deeper.
        if (currentBean.datas.get(position).datas == null || currentBean.datas.get(position).datas.size() == 0) {
            // Leaf chapter: the title, chapter id, clicked position, type 0 and the source marker
            // go as extras, and the screen is started from the fragment with request code 1, so
            // its result returns to that fragment's onActivityResult.
            Intent intent = new Intent(activity, Comprehensive_exercise.class);
            intent.putExtra("TitleName", currentBean.datas.get(position).name.get());
            intent.putExtra("CtpId", currentBean.datas.get(position).ctpId.get());
            intent.putExtra("positions", position);
            intent.putExtra("type", 0);
            intent.putExtra("Avtivity", "ZZLX");
            fragment.startActivityForResult(intent, 1);
        } else {
            // Branch chapter: only the position is handed to the activity; currentBean is not
            // changed here and moves only when selectChapter runs.
            activity.navigateToFragment(position);
        }
    }


    //当前选中的章节
    private ChapterExercisesBean.ChapterExercisesOneBean currentBean;

    /**
     * With no current chapter, position indexes the top-level list in rootBean; otherwise it
     * indexes the current chapter's children, and the chosen one becomes current. For example,
     * selectChapter(2) from the root makes the third top-level chapter current, and a following
     * selectChapter(0) makes that chapter's first child current. An out-of-range position throws
     * IndexOutOfBoundsException from List.get.
     */
    public ChapterExercisesBean.ChapterExercisesOneBean selectChapter(int position) {
        ChapterExercisesBean.ChapterExercisesOneBean selected;
        if (currentBean == null) {
            selected = rootBean.datas.get(position);
        } else {
            selected = currentBean.datas.get(position);
            currentBean = null;
        }
        currentBean = selected;
        return currentBean;
    }


    /**
     * Makes chapter (null: none, the root) the current one again, when its page shows again.
     */
    public void setCurrentBean(ChapterExercisesBean.ChapterExercisesOneBean chapter) {
        currentBean = chapter;
    }

    /**
     * Returns the field as it is; ensureRootBean calls it right after creating the bean, so there
     * it yields that new bean.
     */
    private ChapterExercisesBean.ChapterExercisesOneBean getRootBean(){
        ObservableField<Object> object =  new ObservableField<>();
        return rootBean;
    }


    /**
     * Pipeline: pick the question bank, read the chapter menu JSON, parse it with Gson, take the
     * top-level Childs, merge in the user's right and done counts, convert to list items, then
     * put them in rootBean in place of the ones before, on the main thread. Any failure is only
     * logged, and the list stays as it was.
     */
    public void loadChapters() {
        // resolveAppChapters reads this response's body once and switches the chain to the request
        // for the chosen bank.
        Disposable disposable = model.requestItembankTwo()
                .subscribeOn(Schedulers.io())
                .flatMap(responseBody -> resolveAppChapters(responseBody))

                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        Chapter_List_Bean chapterListBean = (Chapter_List_Bean) o;

                        // Only the chapter menu JSON string goes on; a null data field throws here
                        // and the chain ends in logError.
                        return Observable.just(chapterListBean.getData().getChapterMenuJson());
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        String chapterListJson = (String) o;
                        // Malformed JSON makes Gson throw, so the chain ends in the error handler
                        // and the shown list stays unchanged.
                        SuperQuestionBankBean chapterList = new GsonBuilder().create().fromJson(chapterListJson, SuperQuestionBankBean.class);
                        return Observable.just(chapterList);
                    }
                })
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        SuperQuestionBankBean chapterList = (SuperQuestionBankBean) o;
                        // Only the top-level nodes are passed on; their nested Childs stay
                        // attached and are walked by the later steps.
                        return Observable.just(chapterList.Childs);
                    }
                })
                .flatMap(new Function<List<SuperQuestionBankBean.QuestionBankBean>, ObservableSource<List<SuperQuestionBankBean.QuestionBankBean>>>() {
                    @Override
                    public ObservableSource<List<SuperQuestionBankBean.QuestionBankBean>> apply(List<SuperQuestionBankBean.QuestionBankBean> questionBankBeanList) throws Exception {
                        for (SuperQuestionBankBean.QuestionBankBean questionBank : questionBankBeanList) {
                        }
                        // zip pairs the single chapter list with the first stats list from
                        // loadRightNumStats, so one merged list comes out; if the stats request
                        // fails, the whole load fails.
                        return Observable.zip(Observable.just(questionBankBeanList), model.loadRightNumStats().subscribeOn(Schedulers.io()), new BiFunction() {
                            @Override
                            public Object apply(Object o, Object o2) throws Exception {
                                List<SuperQuestionBankBean.QuestionBankBean> questionBankBeanList = (List<SuperQuestionBankBean.QuestionBankBean>) o;
                                List<UserStasticsTopicBean.DataBean> userStasticsTopicBeanList = (List<UserStasticsTopicBean.DataBean>) o2;

                                return applyUserStats(questionBankBeanList, userStasticsTopicBeanList);
                            }
                        });

                    }
                })
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        List<SuperQuestionBankBean.QuestionBankBean> questionBankBeanList = (List<SuperQuestionBankBean.QuestionBankBean>) o;

                        // A fresh list is passed so each load builds a new item tree instead of
                        // adding to an old one.
                        return Observable.just(buildChapterTree(new ArrayList<>(), questionBankBeanList));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   List<ChapterExercisesBean.ChapterExercisesOneBean> chapterExercisesOneBeanList = (List<ChapterExercisesBean.ChapterExercisesOneBean>) o;
                                   // Cleared and refilled in place, so anything already holding
                                   // rootBean or its datas sees the new items; rootBean must have
                                   // been created by ensureRootBean before this runs.
                                   rootBean.datas.clear();
                                   rootBean.datas.addAll(chapterExercisesOneBeanList);

                               }
                           }
                        , throwable -> logError((Throwable) throwable));
        disposables.add(disposable);
    }

    /*
        过滤登录的app
     */
    private ObservableSource resolveAppChapters(ResponseBody model) throws Exception {
        // Bank index 1 is chosen when the body text contains the logged-in user's app English
        // name, otherwise 0.
        int index = 0;
        // string() reads the whole body into memory, and a response body can be read this way only
        // once.
        String json = model.string();
        if (json.contains(UserLoginCache.getInstance(context).getUserLoginInfo().getAppEName())) {
            index = 1;
        }
        return this.model.loadQuestionBank(index)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only the message is logged; the exception type and stack trace are not kept.
     */
    private static void logError(Throwable throwable) throws Exception {
        Logger.error(throwable.getMessage());
    }

    /*
         加载完成正确率数据后，配合章节目录数据设置给各目录
     */
    public List<SuperQuestionBankBean.QuestionBankBean> applyUserStats(List<SuperQuestionBankBean.QuestionBankBean> questionBankBeanList, List<UserStasticsTopicBean.DataBean> userUserStasticsTopicBeanList) {

        // Writes the user's counts into the chapter nodes in place and returns the same list. Each
        // node takes DoneNum and RightNum from the stats entry whose getCptID() == its ID; with
        // several matches the last wins, and with none the node keeps its parsed values. Childs go
        // through the same call, so every depth is covered. For example, a stats entry with id 7,
        // testCount 20 and rightCount 15 gives a nested node with ID 7 DoneNum 20 and RightNum 15.
        if (questionBankBeanList != null && questionBankBeanList.size() > 0) {
            for (SuperQuestionBankBean.QuestionBankBean questionBankBean : questionBankBeanList) {
                for (UserStasticsTopicBean.DataBean dataBean : userUserStasticsTopicBeanList) {
                    if (dataBean.getCptID() == questionBankBean.ID) {
                        questionBankBean.DoneNum = dataBean.getTestCount();
                        questionBankBean.RightNum = dataBean.getRightCount();
                    }
                }
                if (questionBankBean.Childs != null && questionBankBean.Childs.size() > 0) {
                    applyUserStats(questionBankBean.Childs, userUserStasticsTopicBeanList);
                }
            }
        }
        return questionBankBeanList;
    }


    /*
       列表组装
    */
    public List<ChapterExercisesBean.ChapterExercisesOneBean> buildChapterTree(List<ChapterExercisesBean.ChapterExercisesOneBean> list, List<SuperQuestionBankBean.QuestionBankBean> questionBankList) {
        // Appends one item per node to list, copying the counts, total, name and id, and fills
        // each item's datas from the node's Childs by calling itself with a fresh list. A null or
        // empty input returns a new empty list, not list. For example, two top-level nodes where
        // the first has three Childs give two items, the first with three entries in datas.
        if (questionBankList == null || questionBankList.size() <= 0) {
            return new ArrayList<>();
        }
        for (SuperQuestionBankBean.QuestionBankBean questionBank : questionBankList) {
            ChapterExercisesBean.ChapterExercisesOneBean item = new ChapterExercisesBean.ChapterExercisesOneBean();
            item.correctAnswer.set(questionBank.RightNum);
            item.alreadyNum.set(questionBank.DoneNum);
            item.sumNum.set(questionBank.TestNum);
            item.name.set(questionBank.Name);
            item.ctpId.set(questionBank.ID);
            if (questionBank.Childs != null && questionBank.Childs.size() > 0) {
                item.datas.addAll(buildChapterTree(new ArrayList<>(), questionBank.Childs));
            }
            list.add(item);
        }
        return list;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the pending loads keeps their results from reaching rootBean after the view
        // model is cleared.
        disposables.clear();
    }

    /**
     * Creates the root holder on the first call and returns that same instance afterwards; it must
     * run before a load finishes, since the load writes into rootBean.datas.
     */
    public ChapterExercisesBean.ChapterExercisesOneBean ensureRootBean() {
        if (rootBean == null) {
            rootBean = new ChapterExercisesBean.ChapterExercisesOneBean();
            rootBean = getRootBean();
        }
        return rootBean;
    }
}
