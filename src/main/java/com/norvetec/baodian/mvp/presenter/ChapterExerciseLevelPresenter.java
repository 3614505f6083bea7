/*
 * Loads the done and correct counts for one chapter item and writes them into the activity's list.
 * loadStatistics saves the chosen row and a params map holding the topic id, then sends request 1.
 * doInBackground calls getNum with the user's app ID and guid. onSuccess parses the reply and sets
 * the counts on the saved row. reload resends the last params, so it relies on an earlier
 * loadStatistics.
 */
package com.norvetec.baodian.mvp.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.model.ExerciseStatisticsModel;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterExerciseLevelPresenter extends HttpPresenter {

    private ExerciseStatisticsModel statisticsModel;

    private Chaper_Exercise_level_Four activity;

    //选中
    private int selectedPosition;
    /**
     * Kept between calls so that reload can send the same topic id again.
     */
    private Map<String, Object> params;

    public ChapterExerciseLevelPresenter(Chaper_Exercise_level_Four baseActivity) {
        super(baseActivity);
        activity = baseActivity;
        statisticsModel = new ExerciseStatisticsModel(baseActivity);
    }
    public void reload(){
        requestDataWithParams(1, params);
        // This refreshes the list at once with the counts it already has. The result of the new
        // request refreshes it again in onSuccess.
        activity.getAdapter().notifyDataSetChanged();
    }

    public void loadStatistics(int position, int currentTopic) {
        activity.showLoadingDialog();
        params = new HashMap<>();
        // The id is stored as a String because doInBackground casts it back to String. For
        // example, topic 12 becomes "12".
        params.put("id", currentTopic+"");
        selectedPosition = position;
        requestDataWithParams(1, params);
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws Exception {
        switch (requestCode) {
            case 1:
                //加载统计数据
                String id = (String) params.get("id");
                return httpUtils.getNum(statisticsModel.getUserLoginInfo().getAppID(),
                        statisticsModel.getUserLoginInfo().getGuid(), id);
        }

        return super.doInBackground(requestCode, params);
    }

    @Override
    public void onSuccess(int requestCode, Object data) throws Exception {

        if (data == null) return;
        switch (requestCode) {
            case 1:
                // The dialog closes before parsing, so it is dismissed even when the status is not
                // 200.
                activity.dismissLoadingDialog();
                Map map = statisticsModel.gson.fromJson((String) data, Map.class);
                List list = (List) map.get("data");
                // Gson reads JSON numbers in a plain Map as Double, so the value is cast to double
                // and then truncated. For example, 200.0 becomes 200.
                int statusCode = Double.valueOf((double) map.get("status")).intValue();
                if (statusCode == 200) {
                    int rightCount =0;
                    // Only the first entry of data is read. When data is empty, the correct count
                    // stays 0.
                    if (list!=null&&list.size()>0){
                        Map map1 = (Map) list.get(0);

                        //已做
                        int doneNum = Double.valueOf((double) map1.get("testCount")).intValue();
                        //正确数
                        rightCount = Double.valueOf((double) map1.get("RightCount")).intValue();
                        ((Chapter_Classa_List_Bean.ChildsBeanXX) activity.getChapterItems().get(selectedPosition)).setDoneNum(doneNum);
                    }else {
                        // The cached flag is read once and then removed, so it affects only one
                        // reply.
                        String ZJLXRE = statisticsModel.cacheUtils.getString("ZJLXRE");
                        statisticsModel.cacheUtils.remove("ZJLXRE");
                        if (ZJLXRE !=null&&ZJLXRE.length()>0){
                            // With "true", the row is reset to 0 done and, below, 0 correct. A
                            // missing or different flag returns without touching the row or
                            // refreshing.
                            boolean b = ZJLXRE.equals("true");
                            if (b){

                                ((Chapter_Classa_List_Bean.ChildsBeanXX) activity.getChapterItems().get(selectedPosition)).setDoneNum(0);
                            }else {
                                return;
                            }
                        }else {
                            return;
                        }
                    }

                    ((Chapter_Classa_List_Bean.ChildsBeanXX) activity.getChapterItems().get(selectedPosition)).setRightNum(rightCount);
                    activity.getAdapter().notifyDataSetChanged();
                }
                break;
        }
    }
}
