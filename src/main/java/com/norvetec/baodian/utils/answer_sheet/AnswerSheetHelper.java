/*
 * Turns server responses, given as nested maps of Double numbers, Strings and Lists, into
 * per-question beans for an exam screen, then folds the user's saved records and per-question
 * statistics back into those beans. parseExamPaper walks test.StyleItems and builds two lists in
 * matching order: SelfAnswerBean questions under "answerData" and their UserAnswerInfo records
 * under "userInfo", with each record also attached to its question. mergeUserAnswers and
 * buildPyAnswerMap update such records in place by matching AllTestID and ChildTableID against
 * result.info. buildPyAnswerMap also scores each matched answer into a UserPyBean, reading the
 * question list at the same index as the record list. applyTestStatistics copies counts from
 * result.testInfo by position, and countAnswerStats only tallies result.info; all methods are
 * static and keep no state between calls.
 */
package com.norvetec.baodian.utils.answer_sheet;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.utils.ImageTextFormatter;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every lookup here expects numeric fields boxed as Double and text fields as String; a value of
 * any other type makes the casts throw ClassCastException, which propagates to the caller along
 * with the declared Exception.
 */
public class AnswerSheetHelper {

    /**
     * Convert Object (Double) to int, null gives 0
     */
    public static int toInt(Object value) {
        // A missing key and an explicit null both read as 0, which is how the callers below turn
        // absent flags such as IsFav or IsRight into "off".
        if (value == null) return 0;
        // The cast requires a Double, so an Integer or a String throws ClassCastException; the
        // fraction is truncated toward zero, e.g. 3.9 gives 3 and -1.5 gives -1.
        return Double.valueOf((Double) value).intValue();
    }

    /**
     * Merges the user's saved answer records from {@code result.info} into the answer list.
     */
    public static List<SelfAnswerBean.UserAnswerInfo> mergeUserAnswers(
            Map<String, Object> result,
            List<SelfAnswerBean.UserAnswerInfo> listInfo,
            Context context) throws Exception {

        // listInfo_new is the same list object as listInfo, so every setter below changes the
        // caller's records in place, and the returned value is that same list.
        List<SelfAnswerBean.UserAnswerInfo> listInfo_new = listInfo;
        List<Map> QuestionList;

        int isencoded;

        ImageTextFormatter imageTextFormatter = new ImageTextFormatter(context);

        if (result.containsKey("encoded")) {
            isencoded = Double.valueOf((Double) result.get("encoded")).intValue();
        } else {
            isencoded = 0;
        }
        Log.e("---------------", isencoded + "-----");
        DesCipher d = new DesCipher();
        int QuestionsInfoLength = 0;

        // info is the list of saved answer records; when it or listInfo is null both loops are
        // skipped and listInfo comes back untouched, possibly null.
        QuestionList = (List<Map>) result.get("info");
        if (QuestionList != null && listInfo_new != null) {
            QuestionsInfoLength = QuestionList.size();

            for (int i = 0; i < QuestionsInfoLength; i++) {
                Map QuestionItems = QuestionList.get(i);

                QuestionItems.toString();
                // The branch is picked by the presence of the IsPy key alone, not its value, so a
                // record carrying IsPy = 0 still takes the first branch.
                boolean IsPy = QuestionItems.containsKey("IsPy");

                // Defaults for absent keys are IsFav 1, IsRight 1, StyleID 0 and empty strings for
                // the text fields; the text casts need real Strings or null.
                int IsFav = QuestionItems.containsKey("IsFav") ? toInt(QuestionItems.get("IsFav")) : 1;
                String LastReplyTime = QuestionItems.containsKey("LastReplyTime") ? (String) (QuestionItems.get("LastReplyTime")) : "";
                int IsRight = QuestionItems.containsKey("IsRight") ? toInt(QuestionItems.get("IsRight")) : 1;

                int StyleID = QuestionItems.containsKey("StyleID") ? toInt(QuestionItems.get("StyleID")) : 0;
                String NoteTime = QuestionItems.containsKey("NoteTime") ? (String) (QuestionItems.get("NoteTime")) : "";
                String State = QuestionItems.containsKey("State") ? (String) (QuestionItems.get("State")) : "";
                String UserNote = QuestionItems.containsKey("UserNote") ? (String) (QuestionItems.get("UserNote")) : "";

                if (IsPy) {
                    int AllTestID = toInt(QuestionItems.get("AllTestID"));
                    int ChildTableID = toInt(QuestionItems.get("ChildTableID"));
                    int mCptID = toInt(QuestionItems.get("CptID"));

                    String ukStr = (String) QuestionItems.get("UserAnswer");
                    // Every list entry whose AllTestId and ChildTableId equal the record's is
                    // updated, not just the first; CptId takes no part in the match, and the ID
                    // setters below write back the values just read from the entry, so its
                    // identifiers stay as they were.
                    for (int j = 0; j < listInfo_new.size(); j++) {
                        SelfAnswerBean.UserAnswerInfo question_item = listInfo_new.get(j);
                        int questionID = question_item.getAllTestId();
                        int alltestID = question_item.getChildTableId();
                        int ChildTableIDs = question_item.getCptId();
                        if (questionID == AllTestID && alltestID == ChildTableID) {
                            listInfo_new.get(j).setUserAnswer(ukStr);
                            listInfo_new.get(j).setAllTestId(questionID);
                            listInfo_new.get(j).setChildTableId(alltestID);
                            listInfo_new.get(j).setCptId(ChildTableIDs);
                            listInfo_new.get(j).setIsFav(IsFav);
                            listInfo_new.get(j).setIsRight(IsRight);
                            listInfo_new.get(j).setIsFav(IsFav);
                            listInfo_new.get(j).setLastReplyTime(LastReplyTime);
                            listInfo_new.get(j).setNoteTime(NoteTime);
                            listInfo_new.get(j).setIsFav(IsFav);
                            listInfo_new.get(j).setState(State);
                            listInfo_new.get(j).setUserAnswer(ukStr);
                            listInfo_new.get(j).setUserNote(UserNote);
                            // This branch leaves StyleId and RecordState as they were and sets
                            // PyState to 1, which distinguishes IsPy-filled entries from those
                            // filled by the other branch.
                            listInfo_new.get(j).setPyState(1);
                        }
                    }
                } else {
                    // IsFav and IsRight are re-read here without the defaults above: toInt maps an
                    // absent key to 0, so a record lacking IsFav ends with 1 in the IsPy branch
                    // but 0 here. The text fields keep their empty-string defaults.
                    IsFav = toInt(QuestionItems.get("IsFav"));
                    IsRight = toInt(QuestionItems.get("IsRight"));

                    int SbjID = toInt(QuestionItems.get("SbjID"));
                    int SrcID = toInt(QuestionItems.get("SrcID"));
                    // UserAnswer is null when the record has no such key, and it is written to the
                    // entry as is.
                    String UserAnswer = (String) QuestionItems.get("UserAnswer");
                    int AllTestID = toInt(QuestionItems.get("AllTestID"));
                    int ChildTableID = toInt(QuestionItems.get("ChildTableID"));
                    int mCptID = toInt(QuestionItems.get("CptID"));

                    for (int r2 = 0; r2 < listInfo_new.size(); r2++) {
                        SelfAnswerBean.UserAnswerInfo question_item2 = listInfo_new.get(r2);
                        int tempQuestionAnswerIDraw2 = question_item2.getAllTestId();
                        int tempAlltestID = question_item2.getChildTableId();
                        int tempChildTableID = question_item2.getCptId();
                        // Same two-id match as the IsPy branch, again updating every matching
                        // entry.
                        if (tempQuestionAnswerIDraw2 == AllTestID
                                && tempAlltestID == ChildTableID) {
                            listInfo_new.get(r2).setIsFav(IsFav);
                            listInfo_new.get(r2).setIsRight(IsRight);
                            listInfo_new.get(r2).setIsFav(IsFav);
                            listInfo_new.get(r2).setLastReplyTime(LastReplyTime);
                            listInfo_new.get(r2).setNoteTime(NoteTime);
                            listInfo_new.get(r2).setIsFav(IsFav);
                            listInfo_new.get(r2).setState(State);
                            // Unlike the IsPy branch, StyleId is overwritten with the record's
                            // StyleID, which is 0 when the key is absent.
                            listInfo_new.get(r2).setStyleId(StyleID);
                            listInfo_new.get(r2).setUserAnswer(UserAnswer);
                            listInfo_new.get(r2).setUserNote(UserNote);
                            // RecordState 1 with PyState 0 marks the entry as filled from an
                            // ordinary record.
                            listInfo_new.get(r2).setRecordState(1);
                            listInfo_new.get(r2).setPyState(0);
                        }
                    }
                }
            }
        }
        // Returns the caller's own list, with matched entries updated and all others unchanged.
        return listInfo_new;
    }


    /**
     * Merges the user's saved answer records into the answer list and builds a
     * {@link UserPyBean} for each answered question, keyed by "AllTestID-ChildTableID".
     *
     * @return map with "listInfo" (the answer list) and "pyList" (the built records)
     */
    public static Map<String, Object> buildPyAnswerMap(
            int gongnengleixing,
            List<SelfAnswerBean> mListData_syl,
            UserLoginBean.UserLoginInfo mUserLoginInfo,
            Map<String, Object> result,
            List<SelfAnswerBean.UserAnswerInfo> listInfo,
            Context context
    ) throws Exception {
        // pykey stays empty when info or listInfo is null, so callers then get neither a
        // "listInfo" nor a "pyList" key rather than empty values.
        Map<String, Object> pykey = new HashMap<>();

        // The preference store supplies the USER_ID string passed into every UserPyBean built
        // below; it is read again for each bean rather than once.
        PreferenceHelper mPreferenceHelper = PreferenceHelper.getInstance(context);
        ImageTextFormatter imageTextFormatter = new ImageTextFormatter(context);
        int isencoded;
        if (result.containsKey("encoded")) {
            isencoded = Double.valueOf((Double) result.get("encoded")).intValue();
        } else {
            isencoded = 0;
        }
        Log.e("---------------", isencoded + "-----");
        DesCipher d = new DesCipher();

        // mUserLoginInfo is dereferenced before any check on the inputs, so it must be non-null
        // even when result holds no info list.
        int appid = mUserLoginInfo.getAppID();

        List<Map> questionList = (List<Map>) result.get("info");
        // pyList is keyed by AllTestID + "-" + ChildTableID; for a plain question with AllTestID
        // 120 and ChildTableID -1 the key is "120--1". A later record with the same pair replaces
        // the earlier bean.
        Map<String, UserPyBean> pyList = new HashMap<>();
        if (questionList != null && listInfo != null) {
            for (int i = 0; i < questionList.size(); i++) {

                Map question_items = questionList.get(i);
                question_items.toString();
                // As in mergeUserAnswers, only the presence of IsPy selects the branch, and absent
                // keys fall back to IsFav 1, IsRight 1, StyleID 0 and empty strings.
                boolean IsPy = question_items.containsKey("IsPy");
                int IsFav = question_items.containsKey("IsFav") ? toInt(question_items.get("IsFav")) : 1;
                String LastReplyTime = question_items.containsKey("LastReplyTime") ? (String) (question_items.get("LastReplyTime")) : "";
                int IsRight = question_items.containsKey("IsRight") ? toInt(question_items.get("IsRight")) : 1;

                int StyleID = question_items.containsKey("StyleID") ? toInt(question_items.get("StyleID")) : 0;
                String NoteTime = question_items.containsKey("NoteTime") ? (String) (question_items.get("NoteTime")) : "";
                String State = question_items.containsKey("State") ? (String) (question_items.get("State")) : "";
                String UserNote = question_items.containsKey("UserNote") ? (String) (question_items.get("UserNote")) : "";

                if (IsPy) {
                    int AllTestID = toInt(question_items.get("AllTestID"));
                    int ChildTableID = toInt(question_items.get("ChildTableID"));
                    int cptid = toInt(question_items.get("CptID"));
                    String UserAnswer = (String) question_items.get("UserAnswer");

                    for (int j = 0; j < listInfo.size(); j++) {
                        SelfAnswerBean.UserAnswerInfo question_item = listInfo.get(j);
                        int QuestionAnswerIDraw = question_item.getAllTestId();
                        int mAlltestID = question_item.getChildTableId();
                        int mChildTableID = question_item.getCptId();
                        // Same two-id match as mergeUserAnswers; mListData_syl is then read at the
                        // matched index j, so it must be ordered like listInfo and be at least as
                        // long, as parseExamPaper's answerData and userInfo lists are.
                        if (QuestionAnswerIDraw == AllTestID && mAlltestID == ChildTableID) {
                            listInfo.get(j).setUserAnswer(UserAnswer);
                            listInfo.get(j).setAllTestId(QuestionAnswerIDraw);
                            listInfo.get(j).setChildTableId(mAlltestID);
                            listInfo.get(j).setCptId(mChildTableID);
                            listInfo.get(j).setIsFav(IsFav);
                            listInfo.get(j).setIsRight(IsRight);
                            listInfo.get(j).setIsFav(IsFav);
                            listInfo.get(j).setLastReplyTime(LastReplyTime);
                            listInfo.get(j).setNoteTime(NoteTime);
                            listInfo.get(j).setIsFav(IsFav);
                            listInfo.get(j).setState(State);
                            // StyleId is written before the bean is built, so the pyOldCreateTime
                            // value read back from getStyleId below is this record's StyleID, or 0
                            // when absent.
                            listInfo.get(j).setStyleId(StyleID);
                            listInfo.get(j).setUserAnswer(UserAnswer);
                            listInfo.get(j).setUserNote(UserNote);
                            listInfo.get(j).setPyState(1);

                            // qSubScore is the question's full mark, which parseExamPaper takes
                            // from its style's Score.
                            float qSubScore = mListData_syl.get(j).getScore();
                            // full score only when the answer matches
                            float curScore = 0.0f;
                            // The comparison is exact String equality: a standard answer "AB"
                            // against a user answer "BA" scores 0.0, and a null UserAnswer also
                            // scores 0.0 because equals(null) is false.
                            if (mListData_syl.get(j).getAnswer().equals(UserAnswer)) {
                                curScore = mListData_syl.get(j).getScore();
                            }
                            // The use time passed to the bean is a fixed 10 here; nothing in the
                            // record feeds it.
                            int UseTime = 10;
                            int zshh = listInfo.get(j).getSbjId();
                            // OldTestJson is dereferenced, so every matched question needs it set;
                            // parseExamPaper fills it only when the server item carries that key.
                            String pyOldTestJson = mListData_syl.get(j).getOldTestJson().toString();
                            int pySubGroup = listInfo.get(j).getSrcId();
                            int pyOldCreateTime = listInfo.get(j).getStyleId();
                            // Arguments go in this order: list index j, AllTestID, appid,
                            // ChildTableID, question type, the record's CptID, old test JSON,
                            // gongnengleixing, answer, earned score, SbjId as zshh, full mark, use
                            // time, SrcId as pySubGroup, StyleId as pyOldCreateTime, and the user
                            // id.
                            UserPyBean up = new UserPyBean(
                                    j,
                                    AllTestID,
                                    appid,
                                    ChildTableID,
                                    mListData_syl.get(j).getType(),
                                    cptid,
                                    pyOldTestJson,
                                    gongnengleixing,
                                    UserAnswer,
                                    curScore,
                                    zshh,
                                    qSubScore,
                                    UseTime,
                                    pySubGroup,
                                    pyOldCreateTime,
                                    mPreferenceHelper.getString("USER_ID")
                            );
                            pyList.put(AllTestID + "-" + ChildTableID, up);
                        }
                    }
                } else {
                    // Unlike mergeUserAnswers, this branch re-reads every field without defaults:
                    // IsFav and IsRight become 0 when absent, StyleID becomes 0, and
                    // LastReplyTime, NoteTime, State and UserNote become null.
                    IsFav = toInt(question_items.get("IsFav"));
                    IsRight = toInt(question_items.get("IsRight"));
                    LastReplyTime = (String) question_items.get("LastReplyTime");
                    NoteTime = (String) question_items.get("NoteTime");

                    int SbjID = toInt(question_items.get("SbjID"));
                    int SrcID = toInt(question_items.get("SrcID"));
                    State = (String) question_items.get("State");
                    StyleID = toInt(question_items.get("StyleID"));
                    UserNote = (String) question_items.get("UserNote");
                    String UserAnswer = (String) question_items.get("UserAnswer");
                    int AllTestID = toInt(question_items.get("AllTestID"));
                    int ChildTableID = toInt(question_items.get("ChildTableID"));
                    int mCptID = toInt(question_items.get("CptID"));

                    for (int r2 = 0; r2 < listInfo.size(); r2++) {
                        SelfAnswerBean.UserAnswerInfo question_item2 = listInfo.get(r2);
                        int tempQuestionAnswerIDraw2 = question_item2.getAllTestId();
                        int tempAlltestID = question_item2.getChildTableId();
                        int tempChildTableID = question_item2.getCptId();
                        // Same two-id match; each matching entry is updated and, in most paths
                        // below, scored at its own index r2.
                        if (tempQuestionAnswerIDraw2 == AllTestID
                                && tempAlltestID == ChildTableID) {
                            // Records whose State is "uncommited" produce a UserPyBean only when
                            // they carry a non-empty answer, while any other State, null included,
                            // produces one for every match; keeping the literal on the left lets a
                            // null State reach the else path without throwing.
                            if ("uncommited".equals(State)) {
                                listInfo.get(r2).setIsFav(IsFav);
                                listInfo.get(r2).setIsRight(IsRight);
                                listInfo.get(r2).setIsFav(IsFav);
                                listInfo.get(r2).setLastReplyTime(LastReplyTime);
                                listInfo.get(r2).setNoteTime(NoteTime);
                                listInfo.get(r2).setIsFav(IsFav);
                                listInfo.get(r2).setState(State);
                                listInfo.get(r2).setStyleId(StyleID);
                                listInfo.get(r2).setUserNote(UserNote);
                                listInfo.get(r2).setRecordState(1);
                                // A non-empty answer is stored with PyState 1 and scored; a null
                                // or empty one is replaced by "" with PyState 0 and adds nothing
                                // to pyList.
                                if (UserAnswer != null && UserAnswer.length() > 0) {
                                    listInfo.get(r2).setUserAnswer(UserAnswer);
                                    listInfo.get(r2).setPyState(1);

                                    // Scoring follows the IsPy branch: full mark from
                                    // mListData_syl at r2, earned mark only on an exact string
                                    // match.
                                    float qSubScore = mListData_syl.get(r2).getScore();
                                    // full score only when the answer matches
                                    float curScore = 0.0f;
                                    if (mListData_syl.get(r2).getAnswer().equals(UserAnswer)) {
                                        curScore = mListData_syl.get(r2).getScore();
                                    }
                                    int UseTime = 10;
                                    int zshh = listInfo.get(r2).getSbjId();
                                    String pyOldTestJson = mListData_syl.get(r2).getOldTestJson().toString();
                                    int pySubGroup = listInfo.get(r2).getSrcId();
                                    int pyOldCreateTime = listInfo.get(r2).getStyleId();
                                    // The CptID passed here is the record's mCptID, not the
                                    // entry's CptId.
                                    UserPyBean up = new UserPyBean(
                                            r2,
                                            AllTestID,
                                            appid,
                                            ChildTableID,
                                            mListData_syl.get(r2).getType(),
                                            mCptID,
                                            pyOldTestJson,
                                            gongnengleixing,
                                            UserAnswer,
                                            curScore,
                                            zshh,
                                            qSubScore,
                                            UseTime,
                                            pySubGroup,
                                            pyOldCreateTime,
                                            mPreferenceHelper.getString("USER_ID")
                                    );
                                    // Keyed as in the IsPy branch, so an IsPy and a plain record
                                    // for the same id pair leave only whichever came later.
                                    pyList.put(AllTestID + "-" + ChildTableID, up);
                                } else {
                                    listInfo.get(r2).setUserAnswer("");
                                    listInfo.get(r2).setPyState(0);
                                }
                            } else {
                                // Any other State copies the record's answer as is, null included,
                                // keeps PyState 0 and still builds a bean; with a null answer the
                                // earned score stays 0.0.
                                listInfo.get(r2).setIsFav(IsFav);
                                listInfo.get(r2).setIsRight(IsRight);
                                listInfo.get(r2).setIsFav(IsFav);
                                listInfo.get(r2).setLastReplyTime(LastReplyTime);
                                listInfo.get(r2).setNoteTime(NoteTime);

                                listInfo.get(r2).setIsFav(IsFav);
                                listInfo.get(r2).setState(State);
                                listInfo.get(r2).setStyleId(StyleID);
                                listInfo.get(r2).setUserAnswer(UserAnswer);
                                listInfo.get(r2).setUserNote(UserNote);
                                listInfo.get(r2).setRecordState(1);
                                listInfo.get(r2).setPyState(0);

                                float qSubScore = mListData_syl.get(r2).getScore();
                                // full score only when the answer matches
                                float curScore = 0.0f;
                                // Same exact-match rule as above: an answer that differs only in
                                // letter order or case earns 0.0.
                                if (mListData_syl.get(r2).getAnswer().equals(UserAnswer)) {
                                    curScore = mListData_syl.get(r2).getScore();
                                }
                                int UseTime = 10;
                                int zshh = listInfo.get(r2).getSbjId();
                                String pyOldTestJson = mListData_syl.get(r2).getOldTestJson().toString();
                                int pySubGroup = listInfo.get(r2).getSrcId();
                                int pyOldCreateTime = listInfo.get(r2).getStyleId();
                                UserPyBean up = new UserPyBean(
                                        r2,
                                        AllTestID,
                                        appid,
                                        ChildTableID,
                                        mListData_syl.get(r2).getType(),
                                        mCptID,
                                        pyOldTestJson,
                                        gongnengleixing,
                                        UserAnswer,
                                        curScore,
                                        zshh,
                                        qSubScore,
                                        UseTime,
                                        pySubGroup,
                                        pyOldCreateTime,
                                        mPreferenceHelper.getString("USER_ID")
                                );
                                // So plain records yield a bean for every match except an
                                // "uncommited" record with no answer.
                                pyList.put(AllTestID + "-" + ChildTableID, up);
                            }
                        }
                    }
                }
            }
            // listInfo is the caller's list, changed in place, so the "listInfo" entry is the very
            // object passed in.
            pykey.put("listInfo", listInfo);
            pykey.put("pyList", pyList);
        }
        return pykey;
    }

    /**
     * Counts notes, favourites and entries with IsRight == 1 in {@code result.info}.
     */
    public static Map<String, Integer> countAnswerStats(Map<String, Object> result) {

        // All three keys are set unconditionally at the end, so with no info list each count is 0.
        Map<String, Integer> pykey = new HashMap<>();
        List<Map> QuestionList;
        int QuestionsInfoLength;

        QuestionList = (List<Map>) result.get("info");
        QuestionsInfoLength = 0;
        int view_note = 0;
        int view_fav = 0;
        int view_right = 0;

        if (QuestionList != null) {
            QuestionsInfoLength = QuestionList.size();

            for (int i = 0; i < QuestionsInfoLength; i++) {
                Map question_items = QuestionList.get(i);
                // toInt turns an absent IsFav or IsRight into 0, so only an explicit value of 1 is
                // counted; a value of 2 is not.
                int getIsfav = toInt(question_items.get("IsFav"));
                int getIsright = toInt(question_items.get("IsRight"));
                // The cast requires UserNote to be a String or null.
                String getUserNote = (String) question_items.get("UserNote");

                if (getIsfav == 1) {
                    view_fav = view_fav + 1;
                }
                if (getIsright == 1) {
                    view_right = view_right + 1;
                }
                // TextUtils.isEmpty treats null and "" alike, so only a non-empty UserNote counts;
                // entries with IsFav 1, 0, 1 and notes "x", null, "" give fave 2 and note 1.
                if (!TextUtils.isEmpty(getUserNote)) {
                    view_note = view_note + 1;
                }
            }
        }
        pykey.put("note", view_note);
        pykey.put("fave", view_fav);
        // The "error" key carries the number of entries whose IsRight is exactly 1, as counted
        // above.
        pykey.put("error", view_right);
        return pykey;
    }

    /**
     * Parses an exam paper into question beans.
     *
     * @param result server data
     * @return map with "answerData" (question list) and "userInfo" (answer info list)
     */
    public static Map<String, Object> parseExamPaper(Map<String, Object> result,Context mcontext) throws Exception {

        // resultMap is filled only when test.StyleItems is a non-empty list; otherwise the caller
        // gets an empty map with neither key.
        Map<String, Object> resultMap = new HashMap<>();


        ImageTextFormatter mFormatter = new ImageTextFormatter(mcontext);


        boolean encoded_code = false;
        int isencoded;

        if (result.containsKey("encoded")) {
            isencoded = Double.valueOf((Double) result.get("encoded")).intValue();
        } else {
            isencoded = 0;
        }
        // Only an encoded value of exactly 1 turns decryption on, while 0, 2 or an absent key
        // leave titles as received; decryption touches question titles and the A3 front title
        // only, never answers, explanations or option text.
        if (isencoded == 1) {
            encoded_code = true;
        }
        Log.e("---------------", isencoded + "-----");
        DesCipher d = new DesCipher();
        List<SelfAnswerBean> result_list = new ArrayList<>();
        List<SelfAnswerBean.UserAnswerInfo> result_qlist = new ArrayList<>();

        // index_t numbers questions from 1 across all styles in reading order: each A3 or B
        // sub-question adds one, each single question adds one, and skipped items or unknown types
        // add none.
        int index_t = 0;


        Map test = (Map) result.get("test");
        // examHistoryID is stored on each question as the raw object, with no conversion, and may
        // be null.
        Object examHistoryID = result.get("examHistoryID");
        if (test != null){
            List StyleItems = (List) test.get("StyleItems");

            if (StyleItems != null && StyleItems.size() > 0) {
                for (int ram = 0; ram < StyleItems.size(); ram++) {
                    Map StyleItemsBean = (Map) StyleItems.get(ram);
                    // Type, Style and StyleID must be present in every style item, or toString and
                    // the unboxing throw; Type picks the branch below, and Style also decides the
                    // choice type of single questions.
                    String Type = StyleItemsBean.get("Type").toString();
                    String Style = StyleItemsBean.get("Style").toString();
                    int StyleID = Double.valueOf((Double) StyleItemsBean.get("StyleID")).intValue();
                    // A style item with no TestItems, or an empty list, is only logged and
                    // contributes no questions.
                    List TestItems = (List) StyleItemsBean.get("TestItems");
                    if (TestItems != null && TestItems.size() > 0) {
                        for (int i = 0; i < TestItems.size(); i++) {
                            Map TestItemsBeane = (Map) TestItems.get(i);
                            if (TestItemsBeane != null) {
                                // An A3 group yields one question per entry of A3TestItems, all
                                // sharing the group's AllTestID, CptID, SbjID and SrcID, with
                                // ChildTableId taken from each A3TestItemID.
                                if (Type.equals("A3TEST")) {
                                    String FrontTitle = (String) TestItemsBeane.get("FrontTitle");
                                    if (encoded_code) {
                                        // The front title is decrypted once per group, before the
                                        // sub-question loop, so it is plain text when prefixed to
                                        // each decrypted sub-title.
                                        FrontTitle = d.decrypt(FrontTitle);
                                    }
                                    List A3TestItems = (List) TestItemsBeane.get("A3TestItems");
                                    // SubType is read from the style item, so every group in the
                                    // style shares one choice type.
                                    String SubType = StyleItemsBean.get("SubType").toString();
                                    if (A3TestItems != null) {
                                        for (int j = 0; j < A3TestItems.size(); j++) {
                                            Map A3TestItemBean = (Map) A3TestItems.get(j);
                                            SelfAnswerBean result_item = new SelfAnswerBean();
                                            result_item.setStyleId(StyleID);
                                            int go = Double.valueOf((Double) TestItemsBeane.get("AllTestID")).intValue();
                                            result_item.setAllTestId(go);
                                            int go1 = Double.valueOf((Double) A3TestItemBean.get("A3TestItemID")).intValue();
                                            result_item.setChildTableId(go1);
                                            result_item.setStyleIndex(ram);
                                            result_item.setTestIndex(i);
                                            result_item.setChildIndex(j);
                                            // The counter is raised before it is stored, so the
                                            // first question of the paper gets number 1.
                                            index_t = index_t + 1;
                                            result_item.setQuestionNumber(index_t);
                                            result_item.setExamHistoryId(examHistoryID);
                                            result_item.setType(Type);
                                            result_item.setStyle(Style);
                                            // Every question carries its style's Score, not a
                                            // per-question mark, and buildPyAnswerMap uses it as
                                            // the full mark.
                                            float score1 = Double.valueOf((Double) StyleItemsBean.get("Score")).floatValue();
                                            result_item.setScore(score1);
                                            // QuestionKey joins the decimal digits of the two ids
                                            // with no separator: AllTestID 120 and A3TestItemID 7
                                            // give "1207".
                                            result_item.setQuestionKey("" + Double.valueOf((Double) TestItemsBeane.get("AllTestID")).intValue() +
                                                    Double.valueOf((Double) A3TestItemBean.get("A3TestItemID")).intValue());

                                            result_item.setCptIdText("" + Double.valueOf((Double) TestItemsBeane.get("CptID")).intValue());
                                            int ctPid = Double.valueOf((Double) TestItemsBeane.get("CptID")).intValue();
                                            result_item.setCptId(ctPid);
                                            int sbid = Double.valueOf((Double) TestItemsBeane.get("SbjID")).intValue();
                                            result_item.setSbjId(sbid);
                                            int srid = Double.valueOf((Double) TestItemsBeane.get("SrcID")).intValue();
                                            result_item.setSrcId(srid);
                                            // String concatenation turns a missing Answer into the
                                            // text "null" rather than null, so the option
                                            // comparisons below still run.
                                            String answer = "" + A3TestItemBean.get("Answer");
                                            result_item.setAnswer(answer);
                                            String Explain = (String) A3TestItemBean.get("Explain");
                                            // An Explain that is null or empty falls back to the
                                            // literal "无"; any other text goes through normalize
                                            // and then format with mode 0.
                                            result_item.setExplain(!StringUtils.isEmpty(Explain) ?
                                                    mFormatter.format(mFormatter.normalize(Explain),0) : "无");
                                            String Tiele = "" + A3TestItemBean.get("Title");
                                            // the group's front title is prefixed to every sub question
                                            Tiele = encoded_code ? FrontTitle + d.decrypt(Tiele) : FrontTitle + Tiele;
                                            // Titles are formatted with mode 1, while explanations
                                            // and option text use mode 0, each after normalize.
                                            result_item.setTitle(mFormatter.format(mFormatter.normalize(Tiele),1));

                                            // SubType "单项" gives choice type 1; any other SubType
                                            // gives 2.
                                            if (SubType.equals("单项")) {
                                                result_item.setChoiceType(1);
                                            } else {
                                                result_item.setChoiceType(2);
                                            }

                                            // Each A3 sub-question has its own SelectedItems list,
                                            // and when it is absent the question gets an empty
                                            // option list rather than null.
                                            List selecteditems = (List) A3TestItemBean.get("SelectedItems");
                                            List<ChapterSelectedItemsBean> mlist = new ArrayList<>();
                                            if (selecteditems != null) {
                                                for (int k = 0; k < selecteditems.size(); k++) {
                                                    Map selectdItemsBean = (Map) selecteditems.get(k);
                                                    ChapterSelectedItemsBean mselectdItemsBean = new ChapterSelectedItemsBean();
                                                    // An option is marked right only when its ItemName
                                                    // equals the whole answer, so an answer "AB" marks
                                                    // neither "A" nor "B".
                                                    mselectdItemsBean.setRight(answer.equals((String) selectdItemsBean.get("ItemName")));
                                                    mselectdItemsBean.setItemName((String) selectdItemsBean.get("ItemName"));

                                                    mselectdItemsBean.setContent(mFormatter.format(
                                                            mFormatter.normalize((String) selectdItemsBean.get("Content"))
                                                            ,0));
                                                    mlist.add(mselectdItemsBean);
                                                }
                                            }
                                            result_item.setSelectedItems(mlist);
                                            // The record starts with State "no" and RecordState 0
                                            // and copies the question's ids; the same object goes
                                            // into userInfo and onto the question, so an update
                                            // made through either reference is visible from the
                                            // other.
                                            SelfAnswerBean.UserAnswerInfo childAnswerBean = new SelfAnswerBean.UserAnswerInfo();
                                            childAnswerBean.setState("no");
                                            childAnswerBean.setAllTestId(result_item.getAllTestId());
                                            childAnswerBean.setChildTableId(result_item.getChildTableId());
                                            childAnswerBean.setCptId(result_item.getCptId());
                                            childAnswerBean.setSbjId(result_item.getSbjId());
                                            childAnswerBean.setSrcId(result_item.getSrcId());
                                            childAnswerBean.setRecordState(0);
                                            result_qlist.add(childAnswerBean);
                                            result_item.setUserAnswerInfo(childAnswerBean);
                                            // DealInfo, OperateTime and OldTestJson are optional
                                            // and copied through toString only when their keys
                                            // exist; a key present with a null value would throw.
                                            if (A3TestItemBean.containsKey("DealInfo")) {
                                                result_item.setDealInfo(A3TestItemBean.get("DealInfo").toString());
                                            }
                                            if (A3TestItemBean.containsKey("OperateTime")) {
                                                result_item.setOperateTime(A3TestItemBean.get("OperateTime").toString());
                                            }
                                            if (A3TestItemBean.containsKey("OldTestJson")) {
                                                result_item.setOldTestJson(A3TestItemBean.get("OldTestJson").toString());
                                            }
                                            Log.e("TAGARRDTA", result_item.toString());
                                            result_list.add(result_item);
                                        }

                                    }
                                } else if (Type.equals("BTEST")) {
                                    // A B group yields one question per entry of BTestItems,
                                    // sharing the group's ids, with ChildTableId taken from each
                                    // BTestItemID.
                                    List BTestItems = (List) TestItemsBeane.get("BTestItems");
                                    String SubType = StyleItemsBean.get("SubType").toString();
                                    if (BTestItems != null) {
                                        for (int j = 0; j < BTestItems.size(); j++) {
                                            Map btestitemsbean = (Map) BTestItems.get(j);
                                            SelfAnswerBean result_item = new SelfAnswerBean();

                                            result_item.setStyleId(StyleID);
                                            int go = Double.valueOf((Double) TestItemsBeane.get("AllTestID")).intValue();
                                            result_item.setAllTestId(go);
                                            int go1 = Double.valueOf((Double) btestitemsbean.get("BTestItemID")).intValue();
                                            result_item.setChildTableId(go1);
                                            result_item.setStyleIndex(ram);
                                            result_item.setTestIndex(i);
                                            result_item.setChildIndex(j);
                                            index_t = index_t + 1;
                                            result_item.setQuestionNumber(index_t);
                                            result_item.setType(Type);

                                            result_item.setExamHistoryId(examHistoryID);
                                            result_item.setStyle(Style);
                                            float score1 = Double.valueOf((Double) StyleItemsBean.get("Score")).floatValue();
                                            result_item.setScore(score1);

                                            result_item.setQuestionKey("" + Double.valueOf((Double) TestItemsBeane.get("AllTestID")).intValue() +
                                                    Double.valueOf((Double) btestitemsbean.get("BTestItemID")).intValue());

                                            result_item.setCptIdText("" + Double.valueOf((Double) TestItemsBeane.get("CptID")).intValue());
                                            int ctPid = Double.valueOf((Double) TestItemsBeane.get("CptID")).intValue();
                                            result_item.setCptId(ctPid);
                                            int sbid = Double.valueOf((Double) TestItemsBeane.get("SbjID")).intValue();
                                            result_item.setSbjId(sbid);
                                            int srid = Double.valueOf((Double) TestItemsBeane.get("SrcID")).intValue();
                                            result_item.setSrcId(srid);
                                            // Answer is cast rather than concatenated, so it stays
                                            // null when absent, and the option loop below needs it
                                            // whenever the group has SelectedItems.
                                            String answer = (String) btestitemsbean.get("Answer");
                                            result_item.setAnswer(answer);
                                            String Tiele = (String) btestitemsbean.get("Title");
                                            // B sub-titles are decrypted on their own; unlike A3
                                            // there is no front title to prefix.
                                            Tiele = encoded_code ? d.decrypt(Tiele) : Tiele;
                                            result_item.setTitle(mFormatter.format(mFormatter.normalize(Tiele),1));
                                            String Explain = (String) btestitemsbean.get("Explain");
                                            result_item.setExplain(!StringUtils.isEmpty(Explain) ?
                                                    mFormatter.format(mFormatter.normalize(Explain),0) : "无");
                                            // B-type options are shared by all sub questions of the group
                                            List selecteditems = (List) TestItemsBeane.get("SelectedItems");
                                            List<ChapterSelectedItemsBean> mlist = new ArrayList<>();
                                            if (selecteditems != null) {
                                                for (int k = 0; k < selecteditems.size(); k++) {
                                                    Map selectdItemsBean = (Map) selecteditems.get(k);
                                                    ChapterSelectedItemsBean mselectdItemsBean = new ChapterSelectedItemsBean();
                                                    mselectdItemsBean.setRight(answer.equals((String) selectdItemsBean.get("ItemName")));
                                                    mselectdItemsBean.setItemName((String) selectdItemsBean.get("ItemName"));
                                                    mselectdItemsBean.setContent(mFormatter.format(
                                                            mFormatter.normalize((String) selectdItemsBean.get("Content")),
                                                            0));
                                                    mlist.add(mselectdItemsBean);
                                                }
                                            }
                                            result_item.setSelectedItems(mlist);
                                            // "多项" or "不定项" give 2 and any other SubType, "单项"
                                            // included, gives 1, the reverse default of the A3
                                            // branch: an unrecognised SubType "X" yields 2 for A3
                                            // but 1 here.
                                            if (SubType.equals("多项") || SubType.equals("不定项")) {
                                                result_item.setChoiceType(2);
                                            } else {
                                                result_item.setChoiceType(1);
                                            }
                                            // Same record setup as the A3 branch, so userInfo
                                            // stays in step with answerData one entry per
                                            // question.
                                            SelfAnswerBean.UserAnswerInfo childAnswerBean = new SelfAnswerBean.UserAnswerInfo();
                                            childAnswerBean.setState("no");
                                            childAnswerBean.setAllTestId(result_item.getAllTestId());
                                            childAnswerBean.setChildTableId(result_item.getChildTableId());
                                            childAnswerBean.setCptId(result_item.getCptId());
                                            childAnswerBean.setSbjId(result_item.getSbjId());
                                            childAnswerBean.setSrcId(result_item.getSrcId());
                                            childAnswerBean.setRecordState(0);
                                            result_qlist.add(childAnswerBean);
                                            result_item.setUserAnswerInfo(childAnswerBean);
                                            if (btestitemsbean.containsKey("DealInfo")) {
                                                result_item.setDealInfo(btestitemsbean.get("DealInfo").toString());
                                            }
                                            if (btestitemsbean.containsKey("OperateTime")) {
                                                result_item.setOperateTime(btestitemsbean.get("OperateTime").toString());
                                            }
                                            if (btestitemsbean.containsKey("OldTestJson")) {
                                                result_item.setOldTestJson(btestitemsbean.get("OldTestJson").toString());
                                            }
                                            result_list.add(result_item);
                                            Log.e("TAGARRDTA", result_item.toString());
                                        }

                                    }
                                } else if (Type.equals("ATEST") || Type.equals("JDTEST") || Type.equals("PDTEST") || Type.equals("TKTEST") || Type.equals("XTEST")) {
                                    SelfAnswerBean result_item = new SelfAnswerBean();
                                    // AllTestID must be present; unboxing a null Double throws.
                                    double go = (Double) TestItemsBeane.get("AllTestID");
                                    result_item.setStyleId(StyleID);
                                    result_item.setAllTestId(Double.valueOf(go).intValue());
                                    result_item.setChildTableId(-1);
                                    result_item.setChildIndex(ram);
                                    result_item.setTestIndex(i);
                                    result_item.setExamHistoryId(examHistoryID);
                                    index_t = index_t + 1;
                                    result_item.setQuestionNumber(index_t);
                                    result_item.setType(Type);
                                    result_item.setStyle(Style);
                                    float score1 = Double.valueOf((Double) StyleItemsBean.get("Score")).floatValue();
                                    result_item.setScore(score1);
                                    result_item.setCptIdText("" + Double.valueOf((Double) TestItemsBeane.get("CptID")).intValue());
                                    int ctPid = Double.valueOf((Double) TestItemsBeane.get("CptID")).intValue();
                                    result_item.setCptId(ctPid);
                                    int sbid = Double.valueOf((Double) TestItemsBeane.get("SbjID")).intValue();
                                    result_item.setSbjId(sbid);
                                    int srid = Double.valueOf((Double) TestItemsBeane.get("SrcID")).intValue();
                                    result_item.setSrcId(srid);
                                    // Answer must be present here, since toString is called on it.
                                    String answer = TestItemsBeane.get("Answer").toString();
                                    // JDTEST and TKTEST answers are free text and go through the
                                    // formatter; ATEST and XTEST keep the raw answer, and a PDTEST
                                    // answer other than "对", "错" included, becomes "B".
                                    if (Type.equals("JDTEST") || Type.equals("TKTEST")) {
                                        result_item.setAnswer(mFormatter.format(mFormatter.normalize(answer),0));
                                    } else {
                                        // true/false answers are stored as option A / B
                                        result_item.setAnswer(Type.equals("PDTEST") ? (answer.equals("对") == true ? "A" : "B") : answer);
                                    }
                                    String Explain = (String) TestItemsBeane.get("Explain");
                                    result_item.setExplain(!StringUtils.isEmpty(Explain) ?
                                            mFormatter.format(mFormatter.normalize(Explain),0) : "无");
                                    String Tiele = (String) TestItemsBeane.get("Title");
                                    Tiele = encoded_code ? d.decrypt(Tiele) : Tiele;
                                    Log.e("------jiexi---",Tiele);
                                    result_item.setTitle(mFormatter.format(mFormatter.normalize(Tiele),1));
                                    // ATEST and PDTEST go by Style, where "多项" or "不定项" give 2 and
                                    // anything else 1; XTEST gives 2 for anything but "单项". JDTEST
                                    // and TKTEST get 3 below, and PDTEST is forced back to 1 below
                                    // whatever Style said.
                                    if (Type.equals("ATEST") || Type.equals("PDTEST")) {
                                        if (Style.equals("多项") || Style.equals("不定项")) {
                                            result_item.setChoiceType(2);
                                        } else {
                                            result_item.setChoiceType(1);
                                        }
                                    } else if (Type.equals("XTEST")) {
                                        if (!Style.equals("单项")) {
                                            result_item.setChoiceType(2);
                                        } else {
                                            result_item.setChoiceType(1);
                                        }

                                    }
                                    List<ChapterSelectedItemsBean> mlist = new ArrayList<>();
                                    // The two true/false options are built here rather than read
                                    // from the server; their right flags compare the raw answer,
                                    // so an answer that is neither "对" nor "错" marks no option
                                    // right even though the stored answer is "B".
                                    if (Type.equals("PDTEST")) {
                                        result_item.setChoiceType(1);
                                        ChapterSelectedItemsBean mselect1 = new ChapterSelectedItemsBean();
                                        mselect1.setItemName("A");
                                        mselect1.setContent("对");
                                        mselect1.setRight(answer.equals("对"));
                                        mlist.add(mselect1);
                                        ChapterSelectedItemsBean mselect2 = new ChapterSelectedItemsBean();
                                        mselect2.setItemName("B");
                                        mselect2.setContent("错");
                                        mselect2.setRight(answer.equals("错"));
                                        mlist.add(mselect2);
                                    } else {
                                        // Free-text types get choice type 3 and no options at all.
                                        if (Type.equals("JDTEST") || Type.equals("TKTEST")) {
                                            result_item.setChoiceType(3);
                                        } else {
                                            // ATEST and XTEST read their options from
                                            // SelectedItems; when it is absent the question has an
                                            // empty option list.
                                            List selecteditems = (List) TestItemsBeane.get("SelectedItems");
                                            if (selecteditems != null) {
                                                for (int k = 0; k < selecteditems.size(); k++) {
                                                    Map selectdItemsBean = (Map) selecteditems.get(k);
                                                    ChapterSelectedItemsBean mselectdItemsBean = new ChapterSelectedItemsBean();
                                                    mselectdItemsBean.setRight(answer.equals((String) selectdItemsBean.get("ItemName")));
                                                    mselectdItemsBean.setItemName((String) selectdItemsBean.get("ItemName"));
                                                    mselectdItemsBean.setContent(mFormatter.format(
                                                            mFormatter.normalize((String) selectdItemsBean.get("Content")),0));
                                                    mlist.add(mselectdItemsBean);
                                                }
                                            }
                                        }
                                    }
                                    result_item.setSelectedItems(mlist);

                                    // Same record setup as the group branches, keeping one
                                    // userInfo entry per question in the same order.
                                    SelfAnswerBean.UserAnswerInfo childAnswerBean = new SelfAnswerBean.UserAnswerInfo();
                                    childAnswerBean.setState("no");
                                    childAnswerBean.setAllTestId(result_item.getAllTestId());
                                    childAnswerBean.setChildTableId(result_item.getChildTableId());
                                    childAnswerBean.setCptId(result_item.getCptId());
                                    childAnswerBean.setSbjId(result_item.getSbjId());
                                    childAnswerBean.setSrcId(result_item.getSrcId());
                                    childAnswerBean.setRecordState(0);
                                    result_qlist.add(childAnswerBean);
                                    result_item.setUserAnswerInfo(childAnswerBean);
                                    if (TestItemsBeane.containsKey("DealInfo")) {
                                        result_item.setDealInfo(TestItemsBeane.get("DealInfo").toString());
                                    }
                                    if (TestItemsBeane.containsKey("OperateTime")) {
                                        result_item.setOperateTime(TestItemsBeane.get("OperateTime").toString());
                                    }
                                    if (TestItemsBeane.containsKey("OldTestJson")) {
                                        result_item.setOldTestJson(TestItemsBeane.get("OldTestJson").toString());
                                    }
                                    result_list.add(result_item);
                                    Log.e("TAGARRDTA",result_item.toString());
                                }
                            } else {
                                // A null test item is only logged; it gets no question number, so
                                // numbering continues from the previous question.
                                Log.e("---", "testItemsBean==null----题型解析");
                            }
                        }
                    } else {
                        Log.e("---", "testItems==null----题型解析");
                    }
                }
                // Both keys are set once, after every style has been walked, and hold the lists in
                // matching order.
                resultMap.put("answerData", result_list);
                resultMap.put("userInfo", result_qlist);
            }
        }
        return resultMap;
    }


    /**
     * Copies the right count and user count of each question's statistics into the answer list.
     *
     * @param result server data
     * @return the updated list
     */
    public static List<SelfAnswerBean.UserAnswerInfo> applyTestStatistics(
            Map<String, Object> result,
            List<SelfAnswerBean.UserAnswerInfo> listInfo,
            Context context)
            throws Exception {
        List<Map> testInfoList;
        // listInfo_new is the caller's list, so the counts below are written into the caller's
        // records in place.
        List<SelfAnswerBean.UserAnswerInfo> listInfo_new = listInfo;
        ImageTextFormatter mFormatter = new ImageTextFormatter(context);
        int isencoded;

        if (result.containsKey("encoded")) {
            isencoded = Double.valueOf((Double) result.get("encoded")).intValue();
        } else {
            isencoded = 0;
        }
        Log.e("---------------", isencoded + "-----");
        DesCipher d = new DesCipher();

        // When testInfo or listInfo is null nothing is written and listInfo is returned as given.
        testInfoList = (List<Map>) result.get("testInfo");
        if (testInfoList != null && listInfo_new != null) {
            // Matching is positional: entry i of testInfo updates entry i of listInfo with no id
            // check, so listInfo must be at least as long as testInfo and in the same order.
            for (int i = 0; i < testInfoList.size(); i++) {
                Map testInfoItem = testInfoList.get(i);
                // Counts restart at 0 for each entry, so an entry lacking Statistics or
                // Statistics.Test, or with a null one, writes 0 and 0 over any earlier counts.
                int view_rigth = 0;
                int view_all = 0;
                if (testInfoItem.containsKey("Statistics")) {

                    Map statistics_new = (Map) testInfoItem.get("Statistics");
                    if (statistics_new != null) {
                        if (statistics_new.containsKey("Test")) {
                            Map statistics = (Map) statistics_new.get("Test");
                            if (statistics != null) {
                                // Counts arrive as Double and are truncated by toInt: RightCount
                                // 42.0 and UserCount 60.0 store 42 and 60, and an absent key
                                // stores 0.
                                view_rigth = toInt(statistics.get("RightCount"));
                                view_all = toInt(statistics.get("UserCount"));
                            }


                        }

                    }
                }


                SelfAnswerBean.UserAnswerInfo question_item = listInfo_new.get(i);
                listInfo_new.get(i).setRightCount(view_rigth);
                listInfo_new.get(i).setUserCount(view_all);


            }
        }
        // Returns the caller's own list, with the first testInfo.size() entries updated.
        return listInfo_new;
    }

}
