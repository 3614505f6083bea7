/*
 * Builds the mock-exam menu for the question bank as a four-stage RxJava chain. It fetches the
 * user's item-bank list, then requests the current app's question bank with a flag saying whether
 * that list mentions the app. It pulls the chapter-menu JSON out of that response, turns it into
 * menu entries and may append a dialogue entry. Each stage is a flatMap, so an exception thrown in
 * any stage ends the chain with an error.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.R;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class QuestionBankModel extends BaseModel {
    /**
     * Markers searched for in the chapter-menu JSON; finding either one adds the mock-paper entry.
     */
    private String mockExam="模拟考试";
    private String mockTitle="模拟试题";
    private List<AbaseBean> items;

    public QuestionBankModel(Activity activity) {
        super(activity);
    }


    public List<AbaseBean> getItems() {
        return items;
    }

    public void setItems(List<AbaseBean> items) {
        this.items = items;
    }

    public Observable<List<AbaseBean>> loadItemBankChain(){

        // Subscribing on the io scheduler keeps the network calls, and the body read in
        // fetchQuestionBank, off the calling thread.
        return
                commonHttp.UserItembankTwo()
                .subscribeOn(Schedulers.io())
                .flatMap(bean -> fetchQuestionBank(bean))
                .flatMap(bean -> extractMenuJson(bean))
                .flatMap(str -> buildMockEntries(str))
                .flatMap(ls -> appendHumanChat(ls));

    }

    //第二步: 取出章节菜单JSON
    private static ObservableSource<String> extractMenuJson(Chapter_List_Bean it) throws Exception {
        return Observable.just(it.getData().getChapterMenuJson());
    }

    //第三步: 判断是否有模拟考试
    private ObservableSource<List<AbaseBean>> buildMockEntries(String str) throws Exception {
        List<AbaseBean> ls=new ArrayList<>();
        // A plain substring test over the raw JSON, so a match anywhere in the menu text counts.
        // The random-mock entry below is added in every case, giving one or two entries.
        if (str.contains(mockTitle)||str.contains(mockExam)) {
            AbaseBean bean=new AbaseBean();
            bean.setName("模拟试题");
            bean.setTag("仿真试卷 知根知底");
            bean.setResourceId(R.mipmap.simulationexam_mnst);
            ls.add(bean);
        }
        AbaseBean bean=new AbaseBean();
        bean.setName("随机模考");
        bean.setTag("模拟考试 还原现场");
        bean.setResourceId(R.mipmap.simulationexam_sjmk);
        ls.add(bean);
        return Observable.just(ls);
    }



    //第一步: 拉取题库配置
    private ObservableSource<Chapter_List_Bean> fetchQuestionBank(ResponseBody it) throws Exception {
        // ResponseBody.string() consumes the body, so it is read only once here. The second
        // argument is 1 when that text contains the current English app name and 0 otherwise.
        if (it.string().contains(getAppEName2())) {
            return commonHttp. getQuestionBank(getAppEName2(),1).subscribeOn(Schedulers.io());
        }
        return commonHttp. getQuestionBank(getAppEName2(),0).subscribeOn(Schedulers.io());
    }

    //第四步: 判断是否有人机对话
    private ObservableSource<List<AbaseBean>> appendHumanChat(List<AbaseBean> ls) throws Exception {
        // The dialogue entry is appended to the same list, so it comes last, and only for app
        // codes in the Gjzc list.
        if ( CourseCodeCatalog.getInstance().getGjzcCodes().indexOf(getUserLoginInfo().getAppEName()) != -1) {
            AbaseBean bean=new AbaseBean();
            bean.setName("人机对话");
            bean.setTag("全真模拟 实战对话");
            bean.setResourceId(R.mipmap.simulationexam_rjdh);
            ls.add(bean);
        }
        return Observable.just(ls);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
