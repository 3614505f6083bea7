/*
 * Supplies network streams for question bank items and right-answer statistics, reading the app
 * name, app ID and guid from UserLoginCache through the stored activity. It also keeps one
 * ChapterExercisesOneBean that the caller sets. When registered as a lifecycle observer, onDestroy
 * runs on ON_DESTROY and drops the activity, so the load methods must be called before that.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public class ChapterExercisesModel extends BaseModel implements LifecycleObserver {

    private ChapterExercisesBean.ChapterExercisesOneBean chapterOneBean;
    /**
     * A second reference to the activity, used for UserLoginCache lookups and cleared in
     * onDestroy.
     */
    private Activity activity2;

    public ChapterExercisesModel(Activity activity) {
        super(activity);
        activity2=activity;
    }

    public Observable<ResponseBody> requestItembankTwo() {
        return commonHttp.UserItembankTwo();
    }


    public Observable<Chapter_List_Bean> loadQuestionBank(int tid) {
        return commonHttp.getQuestionBank(UserLoginCache.getInstance(activity2).getAppEName(),tid);
    }



    public void setChapterOneBean(ChapterExercisesBean.ChapterExercisesOneBean bean) {
        this.chapterOneBean =bean;
    }

    public Observable<List<UserStasticsTopicBean.DataBean>> loadRightNumStats() {
        // flatMap with Observable.just only unwraps the data list from the reply, acting as a map.
        // Errors from the request pass straight through.
        return commonHttp.getRightNumTwo(UserLoginCache.getInstance(activity2).getAppID(),
                UserLoginCache.getInstance(activity2).getGuid()).flatMap(new Function<UserStasticsTopicBean, ObservableSource<List<UserStasticsTopicBean.DataBean>>>() {
            @Override
            public ObservableSource<List<UserStasticsTopicBean.DataBean>> apply(UserStasticsTopicBean userStasticsTopicBean) throws Exception {
            return Observable.just(userStasticsTopicBean.getData());
            }
        });
    }

    public ChapterExercisesBean.ChapterExercisesOneBean getChapterOneBean() {
        return chapterOneBean;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        activity2 = null;
    }
}
