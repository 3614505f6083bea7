/*
 * Toggles a question's collection state. bindCollectionButton stores the question bean and its
 * getCptId() as answerId, paints the button from the answer's isFav flag and installs a click
 * handler. A click calls syncCollection with 1 or 0. That method reads the stored bean and sends
 * an add or remove request through CommonHttpUtils, using the cached login's app ID and guid. The
 * click handler then swaps the icon and reports the new state to the CollectionChangeListener.
 * bindCollectionButton must run before any syncCollection call, because syncCollection reads the
 * bean it stores.
 */
package com.norvetec.baodian.utils;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

public class AnswerCollectionHelper {
    private Activity activity;
    private SelfAnswerBean answerBean;
    private int subjectId;
    private int tableId;
    private String endTime;
    private int appId;
    private int vnOrder;
    private int questionType;
    private String answerTime;
    private int collectionState;
    private float scoreRate;
    private CollectionChangeListener changeListener;
    private int answerId;

    public AnswerCollectionHelper(Activity activity, CollectionChangeListener callback) {
        this.activity = activity;
        this.changeListener = callback;
    }

    public interface CollectionChangeListener {
        void onCollectionChanged(int positionForAnswer, boolean isCollected);
    }

    /**
     * Only 1 selects the add request; any other value, for example 0, sends userDleCollection.
     * Both requests carry the same arguments in the same order, built from the bean stored by the
     * last bindCollectionButton call.
     */
    public void syncCollection(int isCollected) {
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

        subjectId = answerBean.getAllTestId();
        tableId = answerBean.getChildTableId();
        endTime = answerBean.getType();
        appId = answerBean.getSrcId();
        vnOrder = answerBean.getSbjId();
        scoreRate = answerBean.getScore();
        questionType = answerBean.getStyleId();
        // answerTime takes the same getType() value as endTime, and answerTime is the one
        // sent in both requests.
        answerTime = answerBean.getType();

        CommonHttpUtils commonHttpUtils = new CommonHttpUtils(activity);
        if (isCollected == 1) {
            commonHttpUtils.UserCollection(userLoginInfo.getAppID() + "",
                    answerId + "",
                    subjectId + "",
                    tableId + "",
                    answerTime,
                    appId + "",
                    vnOrder + "",
                    questionType + "",
                    userLoginInfo.getGuid(),
                    activity);
        } else {
            commonHttpUtils.userDleCollection(userLoginInfo.getAppID() + "",
                    answerId + "",
                    subjectId + "",
                    tableId + "",
                    answerTime,
                    appId + "",
                    vnOrder + "",
                    questionType + "",
                    userLoginInfo.getGuid(),
                    activity);
        }

    }

    public void bindCollectionButton(SelfAnswerBean answerBean, SelfAnswerBean.UserAnswerInfo answer, int positionForAnswer, TextView btnCollection, RelativeLayout rlCollection) {

        // Each bind replaces the stored bean and answerId, so a helper shared by several buttons
        // sends the fields of whichever question was bound last.
        this.answerBean = answerBean;
        answerId = answerBean.getCptId();

        // An isFav value other than 0 or 1 leaves the background unchanged and makes a click do
        // nothing.
        if (answer.getIsFav() == 0) {
            btnCollection.setBackground(activity.getResources().getDrawable(R.drawable.nocollection));
        } else if (answer.getIsFav() == 1) {
            btnCollection.setBackground(activity.getResources().getDrawable(R.drawable.iscollection));
        }
        rlCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //未收藏的点击事件
                if (answer.getIsFav() == 0) {
                    collectionState = 1;
                    // The request goes out before the icon swap and the listener call. isFav is
                    // read again on each click and is not written here.
                    syncCollection(collectionState);
                    btnCollection.setBackground(activity.getResources().getDrawable(R.drawable.iscollection));
                    changeListener.onCollectionChanged(positionForAnswer, true);
                } else if (answer.getIsFav() == 1) {
                    //收藏的点击事件
                    collectionState = 0;
                    syncCollection(collectionState);
                    btnCollection.setBackground(activity.getResources().getDrawable(R.drawable.nocollection));
                    changeListener.onCollectionChanged(positionForAnswer, false);
                }

            }
        });
    }
}
