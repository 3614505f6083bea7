/*
 * Shows and edits a note for each question. bindNoteButton records the question's UserAnswerInfo,
 * SelfAnswerBean and list position in fields, picks the note icon and opens a bottom dialog on
 * click. In the dialog, saving non-empty text calls commitNote, and clearing an existing note
 * calls deleteNote. Both build a CommonHttpUtils request from the stored fields and the cached
 * login, and the NoteChangeListener then receives the position and the new text. bindNoteButton
 * must run before the dialog opens, and one instance always works on the question bound last.
 */
package com.norvetec.baodian.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.io.IOException;

public class UserNoteDialog {
    private Activity activity;
    private SelfAnswerBean.UserAnswerInfo answerInfo;
    private SelfAnswerBean selfAnswer;
    private int questionPosition;
    private int subjectType;
    private int childTableId;
    private int questionId;
    private int tableId;
    private int vnOrder;
    private String endTime;
    private int appVn;

    /**
     * Receives the list position and the trimmed note text once a commit or delete request has
     * been started; for a delete the text is empty.
     */
    public interface NoteChangeListener {
        void onNoteChanged(int questionPosition, String note);
    }

    private NoteChangeListener noteListener;

    public UserNoteDialog(Activity activity, NoteChangeListener noteChangedListener) {
        this.activity = activity;
        this.noteListener = noteChangedListener;
    }

    /**
     * The dialog is shown first; then its window is widened to full width, dimmed at 0.5 and given
     * the inflated layout.
     */
    private void showNoteDialog(final TextView selfNoteBtn) {
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.DialogTransparent).create();
        // 得到当前的窗口
        final Window window = dialog.getWindow();
        // 设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // 设置点击外部可以关闭dialog
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // 设置dialog的宽度铺满屏幕
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The keyboard is requested visible when the dialog opens; the submit path later switches
        // this field to always hidden.
        wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Plain assignment replaces all window flags with FLAG_DIM_BEHIND alone.
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        // 获取布局
        View view = LayoutInflater.from(activity).inflate(R.layout.usernoteiteam,
                null);
        ImageView close = (ImageView) view.findViewById(R.id.userNoteClose);
        final Button commit = (Button) view.findViewById(R.id.userNoteCommit);
        final EditText userNote = (EditText) view.findViewById(R.id.userNoteText);
        dialog.setContentView(view);
        userNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an existing note, empty text keeps the active background, since committing
                // it deletes the note. With no note, empty text gets the empty-note background.
                // Any non-empty text gets the active background without changing the text colour.
                if (!TextUtils.isEmpty(answerInfo.getUserNote())) {
                    if (TextUtils.isEmpty(s)) {
                        commit.setBackground(activity.getResources().getDrawable(R.drawable.login_btn_bg_sel));
                        commit.setTextColor(Color.parseColor("#ffffff"));
                        return;

                    }
                } else {
                    if (TextUtils.isEmpty(s)) {
                        commit.setBackground(activity.getResources().getDrawable(R.drawable.note_null_textbutton));
                        commit.setTextColor(Color.parseColor("#ffffff"));
                        return;
                    }
                }
                commit.setBackground(activity.getResources().getDrawable(R.drawable.login_btn_bg_sel));

            }
        });
        //提交的点击事件
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm =
                        (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before either branch runs, using the clicked button's
                // window token.
                imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘


                // The note stored in answerInfo decides the branch. With an existing note "abc",
                // text that trims to empty (say "   ") deletes the note; without a note, the same
                // input only shows a toast. Text made only of spaces counts as empty.
                if (!TextUtils.isEmpty(answerInfo.getUserNote())) {
                    if (TextUtils.isEmpty(userNote.getText().toString().trim())) {
                        dialog.dismiss();
                        //删除笔记
                        try {

                            selfNoteBtn.setBackground(activity.getResources().getDrawable(R.drawable.radio_unnote));
                            // deleteNote receives the empty trimmed text, not the old note, and
                            // the listener is told the note is now an empty string.
                            deleteNote(userNote.getText().toString().trim());
                            noteListener.onNoteChanged(questionPosition, userNote.getText().toString().trim());
                            selfNoteBtn.setBackground(activity.getResources().getDrawable(R.drawable.radio_unnote));
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("TAGDAJDSFKENGELJGE", "没有执行:--" + e.getMessage());
                        }
                        return;
                    }
                }
                //点击的时候进行判断 如果是空 弹出toast
                if (TextUtils.isEmpty(userNote.getText().toString().trim())) {
                    Toast.makeText(activity, "请先输入笔记", Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager imm1 =
                            (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm1.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                    imm1.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

                    dialog.dismiss();
                    //提交
                    try {
                        window.getAttributes().softInputMode = WindowManager.LayoutParams.
                                SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                        // The trimmed text is what is sent and reported, so leading and trailing
                        // spaces are never stored by this path.
                        commitNote(userNote.getText().toString().trim());
                        noteListener.onNoteChanged(questionPosition, userNote.getText().toString().trim());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the typed text; nothing is sent and the listener is not called.
                dialog.dismiss();
            }
        });

        // Prefilling an existing note triggers the text watcher above, which gives the commit
        // button its active background.
        if (!TextUtils.isEmpty(answerInfo.getUserNote())) {
            userNote.setTextColor(Color.parseColor("#000000"));
            userNote.setText(answerInfo.getUserNote());
        }
    }

    /**
     * Fields are filled from differently named getters (questionId from getSrcId, appVn from
     * getCptId), and only endTime comes from the SelfAnswerBean. The argument order to CommitNote
     * is what counts, and deleteNote must keep the same order.
     */
    private void commitNote(String userNote) throws IOException {
        PreferenceHelper.getInstance(activity);
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

        subjectType = answerInfo.getAllTestId();
        childTableId = answerInfo.getChildTableId();
        questionId = answerInfo.getSrcId();
        tableId = answerInfo.getSbjId();
        vnOrder = answerInfo.getStyleId();
        appVn = answerInfo.getCptId();
        endTime = selfAnswer.getType();
        Log.e("TADGASDKSGDW", "ChildTableID：" + childTableId + "-----");


        CommonHttpUtils mCommonHttpUtils = new CommonHttpUtils(activity);
        mCommonHttpUtils.CommitNote(userLoginInfo.getAppID() + "",
                appVn + "",
                subjectType + "",
                childTableId + "",
                endTime,
                questionId + "",
                tableId + "",
                vnOrder + "",
                userNote,
                userLoginInfo.getGuid(),
                activity);
    }

    /**
     * Matches commitNote field for field and in argument order, but sends CommitNoteDelete.
     */
    private void deleteNote(String userNote) throws IOException {
        PreferenceHelper.getInstance(activity);
        UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

        subjectType = answerInfo.getAllTestId();
        childTableId = answerInfo.getChildTableId();
        questionId = answerInfo.getSrcId();
        tableId = answerInfo.getSbjId();
        vnOrder = answerInfo.getStyleId();
        appVn = answerInfo.getCptId();
        endTime = selfAnswer.getType();


        CommonHttpUtils mCommonHttpUtils = new CommonHttpUtils(activity);
        mCommonHttpUtils.CommitNoteDelete(userLoginInfo.getAppID() + "",
                appVn + "",
                subjectType + "",
                childTableId + "",
                endTime,
                questionId + "",
                tableId + "",
                vnOrder + "",
                userNote,
                userLoginInfo.getGuid(),
                activity);
    }



    public void bindNoteButton(RelativeLayout rlUserNote, final TextView userNote, SelfAnswerBean.UserAnswerInfo answerInfo, int positionForAnswer, SelfAnswerBean _selfAnswer) {

        this.selfAnswer = _selfAnswer;
        this.answerInfo = answerInfo;
        this.questionPosition = positionForAnswer;

        // An empty or null note shows the no-note icon; any text shows the note icon.
        if (TextUtils.isEmpty(answerInfo.getUserNote())) {
            //没有笔记的状态
            userNote.setBackground(activity.getResources().getDrawable(R.drawable.radio_unnote));
        } else {
            //有笔记的状态
            userNote.setBackground(activity.getResources().getDrawable(R.drawable.user_note));
        }
        // Every click opens a new dialog built from the fields set above.
        rlUserNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNoteDialog(userNote);
            }
        });
    }
}
