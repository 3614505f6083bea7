/*
 * Holds the state of exam registration and subject choice. It decodes the registration list and
 * the subject list from JSON, picks the subject with the highest vnorder, and writes a chosen
 * subject into the cached login info. The index, label and class id are plain fields kept for the
 * caller. getExamData needs parseRegisterExam to have run first.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;
import java.util.List;

public class RegisterExamModel extends BaseModel{
    private String subjectLabel = "";
    private RegisterExaminationBean registerExam;
    private SubjectBean subjectData;
    private SubjectBean.DataBean.ArBean selectedAr;
    private int subjectIndex;
    private int classId;
    public RegisterExamModel(Activity activity) {
        super(activity);
    }



    public List<RegisterExaminationBean.DataBean> getExamData(){
        return registerExam.getData();
    }

    public void setSubjectIndex(int index){
        subjectIndex = index;
    }

    public void saveSubject(SubjectBean.DataBean.ArBean arBean, int classId){
        // Changed functions are cleared and basic info kept before the new subject overwrites the
        // login record; with a null arBean only these two steps happen.
        clearChangedFunctions();
        UserLoginCache.getInstance(activity).keepBasicInfo();
        if (arBean != null) {
            UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
            userLoginInfo.setAppID(arBean.getAppID());
            userLoginInfo.setAppEName(arBean.getAppEName());
            userLoginInfo.setAppName(arBean.getAppName());
            userLoginInfo.setAppCName(arBean.getCName());
            userLoginInfo.setAppVn(arBean.getVn());
            userLoginInfo.setVnOrder(arBean.getVnorder());
            // A vip of 0 means not VIP and clears the version name; any other value counts as VIP.
            if (arBean.getVip() == 0) {
                userLoginInfo.setAppVnName(null);
                userLoginInfo.setVip(false);
            } else {
                userLoginInfo.setAppVnName(arBean.getVname());
                userLoginInfo.setVip(true);
            }
            // The class id comes from the argument, not from the classId field.
            userLoginInfo.setKsbClassID(classId);
            // Writing the edited info back lets later UserLoginCache reads see the new subject.
            UserLoginCache.getInstance(activity).setUserLoginInfo(userLoginInfo);
        }
    }

    public void parseRegisterExam(String str){
        registerExam = gson.fromJson(str, RegisterExaminationBean.class);
    }


    public int getSubjectIndex() {
        return subjectIndex;
    }

    public void setSubjectLabel(String s){
        subjectLabel = s;
    }

    public void setClassId(int id){
        classId = id;
    }

    public int getClassId(){
        return classId;
    }

    public SubjectBean.DataBean.ArBean pickTopSubject(String str){
        subjectData = gson.fromJson(str,SubjectBean.class);
        List<SubjectBean.DataBean.ArBean> ar = subjectData.getData().getAr();
        //按vnorder降序排列
        List<SubjectBean.DataBean.ArBean> tempList = new ArrayList<>();
        // Sorting a copy leaves the decoded list in its original order.
        for(int i = 0; i < ar.size() ; i++){
            tempList.add(ar.get(i));
        }
        // Each outer pass bubbles the largest remaining vnorder from the end down to index i, and
        // the strict < keeps ties in their original order. For vnorders 2, 5, 3 the first pass
        // gives 5, 2, 3 and the second gives 5, 3, 2.
        if(tempList.size() > 1){
            SubjectBean.DataBean.ArBean tempBean;
            for(int i=0;i<tempList.size();i++) {
                for(int j=tempList.size()-1;j>i;j--) {
                    if(tempList.get(j-1).getVnorder() < tempList.get(j).getVnorder()) {
                        tempBean=tempList.get(j);
                        tempList.set(j,tempList.get(j-1));
                        tempList.set(j-1, tempBean);
                    }
                }
            }

        }
        // Reset on each call, so an empty subject list returns null rather than an earlier pick.
        selectedAr = null;
        if(tempList.size() > 0){
            selectedAr = tempList.get(0);
        }
        if(selectedAr != null){
            return selectedAr;
        }else{
            return null;
        }
    }
}
