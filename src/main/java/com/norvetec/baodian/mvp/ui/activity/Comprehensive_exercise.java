/*
 * Shows a set of exercise questions one per page in a ViewPager, lets the user answer them, and
 * sends the answers to a result screen or uploads them on leaving. onCreate reads the launch
 * extras and creates the presenter that matches the "Avtivity" mode. loadData then fills the
 * question and answer-info lists, installs the pager adapter and wires the back, answer-card and
 * submit buttons. Each page is drawn by fillItemView through one of three option binders, and
 * those binders report choices back through onAnswerSelected, which fills answeredItems,
 * pendingAnswers and submitData for the submit and leave paths to read. questions and answerInfos
 * are both indexed by page position. Results from the answer card (request 100) and from the
 * result screen (request 3) come back through onActivityResult, which either jumps to a page or
 * resets every answer.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserCurrIteam;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.presenter.CollectionPresenter;
import com.norvetec.baodian.mvp.presenter.ComprehensiveExercisePresenter;
import com.norvetec.baodian.mvp.presenter.MistakePresenter;
import com.norvetec.baodian.mvp.presenter.NotePresenter;
import com.norvetec.baodian.mvp.presenter.PracticePresenter;
import com.norvetec.baodian.mvp.ui.adapter.BasePagerAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.AnswerCollectionHelper;
import com.norvetec.baodian.utils.AnswerInputBinder;
import com.norvetec.baodian.utils.AnswerSheetController;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.HtmlImageGetter;
import com.norvetec.baodian.utils.MultiChoiceBinder;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;
import com.norvetec.baodian.utils.UserNoteDialog;
import com.norvetec.baodian.utils.answer_sheet.OnAnswerSelectedListener;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own answer, note and favourite listener, so the binders and dialogs created
 * here call straight back into it and change the shared answerInfos list.
 */
public class Comprehensive_exercise extends DbaseActivity implements OnAnswerSelectedListener, AnswerCollectionHelper.CollectionChangeListener, UserNoteDialog.NoteChangeListener {
    @BindView(R.id.Answer_Viewpager)
    public ViewPager AnswerViewpager;
    @BindView(R.id.backActivity)
    ImageView backActivity;
    @BindView(R.id.Collection_User_Answer)
    TextView CollectionUserAnswer;
    @BindView(R.id.Collection_User_Answer_ly)
    RelativeLayout Collection_User_Answer_ly;
    @BindView(R.id.testText)
    TextView testText;
    @BindView(R.id.question_Card_Intent)
    TextView questionCardIntent;
    @BindView(R.id.user_note)
    TextView userNote;
    @BindView(R.id.mark_ly)
    RelativeLayout markLy;
    @BindView(R.id.user_note_ly)
    RelativeLayout userNoteLy;
    @BindView(R.id.chapter_level_two_text)
    TextView chapterLevelTwoText;
    /**
     * Set by the first selection in a session and cleared only by a reset from the result screen.
     * The leave paths check it before writing the answered flag, and the submit button checks it
     * before opening results when no answers are pending.
     */
    private boolean isAnswered = false;
    private List<View> pageViews = new ArrayList<>();
    List<Integer> pageCounts = new ArrayList<>();
    private String activityType;
    private List<SelfAnswerBean> questions;
    /**
     * Holds one answer record per page, in the same order as questions. Every lookup by page index
     * reads both lists, so they must have the same length.
     */
    private List<SelfAnswerBean.UserAnswerInfo> answerInfos;
    /**
     * Holds the "positions" launch extra. It is returned unchanged in the result intent and sent
     * as "postion" to the answer card, so it is not the page currently shown.
     */
    private int position;
    /**
     * Holds the "CtpId" launch extra. It is passed to every option binder and returned as "cptID"
     * when the screen closes.
     */
    private int ctpId;
    /**
     * Holds the chapter id read from the first answer record in loadData. It is saved to
     * preferences under "CTPIDS" as a decimal string.
     */
    private int chapterId;
    UserCurrIteam userCurrItem = new UserCurrIteam();
    /**
     * Holds the page to open first. It must be set before loadData runs, because loadData reads it
     * to pick the starting page and the first toolbar state.
     */
    private int jumpPosition = 0;
    AnswerPagerAdapter pagerAdapter;
    private CollectionPresenter collectionPresenter;
    private MistakePresenter errorPresenter;
    private NotePresenter notePresenter;
    private PracticePresenter practicePresenter;
    private ComprehensiveExercisePresenter msdtPresenter;
    /**
     * Only onPageSelected updates this value, so it stays 0 until the first page change. The
     * toolbar bindings and the last-page checks read it.
     */
    private int currentPosition;
    /**
     * Keys are "allTestId-childTableId". Its size counts distinct answered questions and is
     * compared with questions.size() to decide whether the set is complete. The values are
     * placeholders, and only the keys matter.
     */
    private Map<String, UserPyBean> answeredItems;
    /**
     * Holds the pixel offset from the previous onPageScrolled call. It starts at -1, so the first
     * callback can never look like a repeat.
     */
    private int lastScrollPosition = -1;
    /**
     * Raised while the user drags on the last page without moving it. It is consumed when the
     * pager next goes idle.
     */
    private boolean wantsSubmit = false;
    /**
     * Is true only while the pager reports the dragging state. onPageScrolled ignores callbacks
     * from settling or programmatic scrolls.
     */
    private boolean isDragging = false;
    private int pendingCount = 0;
    /**
     * Holds full answer records keyed like answeredItems, waiting for the submit step. In "ZZLX"
     * mode loadData seeds it from saved data, onAnswerSelected adds to it, and a reset clears it.
     */
    private Map<String, UserPyBean> pendingAnswers;
    /**
     * Holds small per-question maps (chapter, question ids, last reply) that are uploaded as a
     * JSON array when the user leaves in "ZZLX" mode. The submit confirmations empty it.
     */
    private Map<String, Object> submitData;
    private UserNoteDialog noteManager;
    private AnswerCollectionHelper collectionManager;
    private int correctCount = 0;
    private int wrongCount = 0;
    private int exerciseType = 0;
    private int chapterIndex = 0;
    private int bookId = 0;
    private SpannableString spannableText;
    private int lastPosition = 0;
    private String isVipBuy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comprehensive_exercise);
        ButterKnife.bind(this);
        submitData = new HashMap<>();
        noteManager = new UserNoteDialog(this, this);
        pendingAnswers = new HashMap<>();
        answeredItems = new HashMap<>();
        collectionManager = new AnswerCollectionHelper(this, this);
        // All launch extras are read once here. Later changes to the intent are not picked up.
        exerciseType = getIntent().getIntExtra("type", 0);
        bookId = getIntent().getIntExtra("bookid", 0);
        chapterIndex = getIntent().getIntExtra("chapter", 0);
        activityType = getIntent().getStringExtra("Avtivity");
        isVipBuy = getIntent().getStringExtra("IsVipBuy");
        int viewPager = getIntent().getIntExtra("postionwen", 0);
        // Switching on a String throws when the value is null, so callers must always supply the
        // "Avtivity" extra. Every mode except "ZZLX" and unrecognised values hides the submit
        // button, so only self-practice reaches the submit flow.
        switch (activityType) {

            case "ERROR":
                // The error, collection and note modes each create their own presenter. The others
                // stay null, so methods that use practicePresenter are only valid in "ZZLX" mode.
                errorPresenter = new MistakePresenter(this);
                markLy.setVisibility(View.GONE);
                break;
            case "ZZLX":
                practicePresenter = new PracticePresenter(this);
                break;
            case "Collection":
                collectionPresenter = new CollectionPresenter(this);
                markLy.setVisibility(View.GONE);
                break;
            case "Note":
                notePresenter = new NotePresenter(this);
                markLy.setVisibility(View.GONE);
                break;
            case "wenError":
                AnswerViewpager.setCurrentItem(viewPager);
                errorPresenter = new MistakePresenter(this);
                markLy.setVisibility(View.GONE);
                break;
            case "wenCollection":
                collectionPresenter = new CollectionPresenter(this);
                AnswerViewpager.setCurrentItem(viewPager);
                markLy.setVisibility(View.GONE);
                break;
            case "wenNote":
                AnswerViewpager.setCurrentItem(viewPager);
                notePresenter = new NotePresenter(this);
                markLy.setVisibility(View.GONE);
                break;
            case "MSDT":
                msdtPresenter = new ComprehensiveExercisePresenter(this);
                markLy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        ctpId = getIntent().getIntExtra("CtpId", 0);
        position = getIntent().getIntExtra("positions", 0);
        String comprehensiveTitle = getIntent().getStringExtra("TitleName");
        chapterLevelTwoText.setText(comprehensiveTitle);
        userCurrItem.getCurriteam();
        if (userCurrItem.getCurriteam() != 0) {
            AnswerViewpager.setCurrentItem(userCurrItem.getCurriteam());
        }
        // Both lists start empty and are filled only by loadData. Until then, any page callback
        // that indexes them would throw.
        answerInfos = new ArrayList<SelfAnswerBean.UserAnswerInfo>();
        questions = new ArrayList<SelfAnswerBean>();
    }

    public void refresh() {
    }

    public void setJumpPosition(int questionId) {
        jumpPosition = questionId;
    }

    /**
     * Entry point for the loaded question set. It fills the page lists, creates the adapter, opens
     * the jump page and attaches all click and page listeners, so none of the buttons or swipe
     * handling work before it runs. Each call appends to questions but replaces answerInfos, so
     * the two lists stay aligned only when it runs once.
     */
    public void loadData(List<SelfAnswerBean> listTest, List<SelfAnswerBean.UserAnswerInfo> userAnswer, Map<String, UserPyBean> getUserData) throws Exception {
        dismissLoadingDialog();
        // Only self-practice restores earlier answers. Clearing first and copying into both maps
        // makes those answers count both as answered and as pending for the next submit.
        if (activityType.equals("ZZLX")) {

            pendingAnswers.clear();
            answeredItems.clear();
            pendingAnswers.putAll(getUserData);
            answeredItems.putAll(getUserData);
        }
        Log.e("py", "getUserData: " + pendingAnswers.toString());
        questions.addAll(listTest);

        // If listTest is non-empty, userAnswer must also be non-empty, because the chapter id is
        // read from its first element.
        if (listTest != null && listTest.size() > 0) {
            chapterId = userAnswer.get(0).getCptId();
            PreferenceHelper.getInstance(this).putString("CTPIDS", chapterId + "");
        }
        pageCounts.add(listTest.size());
        answerInfos.clear();
        answerInfos.addAll(userAnswer);
        pageCounts.add(listTest.size());
        for (int i = 0; i < listTest.size(); i++) {

            View view = new View(this);
            pageViews.add(view);
        }
        // The back arrow closes the screen. In "ZZLX" mode it first records the page being viewed
        // and uploads the queued replies. An upload failure is only logged, and the screen still
        // closes.
        backActivity.setOnClickListener(view -> {
            int s = AnswerViewpager.getCurrentItem();
            SelfAnswerBean.UserAnswerInfo userAnswerInfo = answerInfos.get(s);
            if (activityType.equals("ZZLX")) {
                practicePresenter.browseRecord(userAnswerInfo);
                try {
                    List<Map<String, Object>> list = new ArrayList<>();
                    // Each value in submitData is a Map<String, Object>, so the cast holds. The
                    // list becomes a JSON array of those maps in whatever order the HashMap
                    // iterates.
                    for (Iterator<Map.Entry<String, Object>> it = submitData.entrySet().iterator(); it.hasNext(); ) {
                        Map.Entry<String, Object> item = it.next();
                        Map<String, Object> map = (Map<String, Object>) item.getValue();
                        list.add(map);
                    }
                    Gson gson = new Gson();
                    practicePresenter.submitPyData(gson.toJson(list));
                    gson.toJson(list);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isAnswered) {
                PreferenceHelper.getInstance(Comprehensive_exercise.this).putString("答题recode", "done");
            }
            Intent intent = new Intent();
            intent.putExtra("cptID", ctpId + "");
            intent.putExtra("position", position);
            intent.putExtra("isDone", isAnswered);
            // Result code 120 carries the chapter id as a string, the original "positions" value
            // and whether anything was answered. It is sent whether or not an upload happened.
            setResult(120, intent);
            finish();

        });
        // This listener holds the swipe-past-the-end submit. A drag on the last page that does not
        // move the page sets wantsSubmit, and the following idle state acts on it. Each idle state
        // also rebinds the note and favourite buttons to the page in view.
        AnswerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

                // ViewPager states are 0 idle, 1 dragging and 2 settling. Only 1 counts as
                // dragging, so settling after a release clears the flag.
                if (state == 1) {
                    isDragging = true;
                } else {
                    isDragging = false;
                }
                // Idle (0) is reached after every swipe and every cancelled drag. This makes it
                // the one place where both the pending submit and the toolbar refresh run.
                if (state == 0) {
                    if (wantsSubmit) {
                        wantsSubmit = false;
                        // The submit prompt appears only if the user is still on the last page
                        // when the drag ends. If some questions are unanswered, the VIP/unfinished
                        // check runs instead of the confirmation.
                        if (currentPosition == questions.size() - 1) {
                            if (answeredItems.size() < questions.size()) {
                                checkUnfinishedVip();
                            } else {
                                confirmSubmit();
                            }
                        }
                    }
                    // The toolbar buttons are rebound from the current page's records, because
                    // each page has its own note and favourite state.
                    noteManager.bindNoteButton(userNoteLy, userNote, answerInfos.get(currentPosition), currentPosition, questions.get(currentPosition));
                    collectionManager.bindCollectionButton(questions.get(currentPosition), answerInfos.get(currentPosition), currentPosition, CollectionUserAnswer, Collection_User_Answer_ly);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                Log.e("---00--", position + "position--" + positionOffset + "---" + positionOffsetPixels);

                // Scroll callbacks from programmatic jumps and from settling after release are
                // ignored. Only user drags can arm the submit.
                if (!isDragging) {

                    return;
                }
                // an unchanged offset while dragging on the last page means the user pulls past the end
                if (lastScrollPosition <= positionOffsetPixels && lastScrollPosition >= positionOffsetPixels) {
                    if (lastScrollPosition == positionOffsetPixels) {

                        // A stuck drag counts as pulling past the end only on the last index with
                        // a zero offset. For example, with 20 questions, page 19 dragged left
                        // stays at 0 px and arms the submit. The same drag on page 5 clears it.
                        if (currentPosition == questions.size() - 1 && positionOffset == 0 && positionOffsetPixels == 0) {
                            Log.e("---00--", currentPosition + "position--最后一页" + positionOffset + "---" + positionOffsetPixels);
                            wantsSubmit = true;
                        } else {
                            wantsSubmit = false;
                        }
                    }
                }

                // The offset is stored after the comparison, so the next callback compares against
                // this one. Two consecutive equal readings are needed to arm the submit.
                lastScrollPosition = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                // The selected index is stored here. The toolbar itself is rebound only when
                // scrolling goes idle.
                currentPosition = position;
            }

        });
        // The adapter wraps the same questions list, so later edits to questions or answerInfos
        // appear after notifyDataSetChanged.
        pagerAdapter = new AnswerPagerAdapter(questions);
        AnswerViewpager.setAdapter(pagerAdapter);
        AnswerViewpager.setCurrentItem(jumpPosition);
        // jumpPosition must be a valid index into both lists. An empty question set makes these
        // lookups throw IndexOutOfBoundsException.
        collectionManager.bindCollectionButton(questions.get(jumpPosition), answerInfos.get(jumpPosition), jumpPosition, CollectionUserAnswer, Collection_User_Answer_ly);
        noteManager.bindNoteButton(userNoteLy, userNote, answerInfos.get(jumpPosition), jumpPosition, questions.get(jumpPosition));
        // The first page's note icon is chosen from the answer info stored inside the question
        // bean, not from answerInfos. After that, the toolbar bindings use answerInfos.
        if (TextUtils.isEmpty(questions.get(jumpPosition).getUserAnswerInfo().getUserNote())) {
            userNote.setBackground(getResources().getDrawable(R.drawable.radio_unnote));
        } else {
            userNote.setBackground(getResources().getDrawable(R.drawable.user_note));
        }
        // Favourite flag 0 shows the empty icon and 1 the filled one. Any other value leaves the
        // background unchanged.
        if (questions.get(jumpPosition).getUserAnswerInfo().getIsFav() == 0) {
            CollectionUserAnswer.setBackground(getResources().getDrawable(R.drawable.nocollection));
        } else if (questions.get(jumpPosition).getUserAnswerInfo().getIsFav() == 1) {
            CollectionUserAnswer.setBackground(getResources().getDrawable(R.drawable.iscollection));
        }
        // Opens the answer card with request 100, passing both lists as JSON plus the current
        // index. A reply with result 200 makes onActivityResult jump to the chosen question.
        questionCardIntent.setOnClickListener(view -> {

            int length = questions.size();
            Intent intent3 = new Intent(Comprehensive_exercise.this, Answer_interface_Activity.class);
            intent3.putExtra("AllAnswerSize", length);
            intent3.putExtra("CurrentItem", currentPosition);
            Gson gson = new Gson();
            String json = gson.toJson(answerInfos);
            intent3.putExtra("cardDataNO", gson.toJson(questions));
            intent3.putExtra("cardData", json);
            intent3.putExtra("TYPEDATA", "Answer");
            startActivityForResult(intent3, 100);
        });
        // Submit button. It turns pending answers into result items, marks them committed, and
        // then either opens the result screen directly or asks first. The choice depends on
        // whether the user is on the last page and whether every question has been answered.
        markLy.setOnClickListener(view -> {
            List<UserPyBean.UserPyBeanItem> userPyBeanItems = new ArrayList<>();
            int size = questions.size();
            submitData.clear();
            // Collects the records to submit. Every question except type 1 is marked "commited"
            // with py state 0; type 1 entries keep their state.
            for (Iterator<Map.Entry<String, UserPyBean>> it = pendingAnswers.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, UserPyBean> item = it.next();
                userPyBeanItems.add(item.getValue().getUserPyBeanItem());

                // The stored position ties each pending record back to its page, so the matching
                // answer info can be marked.
                int position = item.getValue().getPosition();
                if (questions.get(position).getChoiceType() != 1) {

                    answerInfos.get(position).setState("commited");
                    answerInfos.get(position).setPyState(0);
                }

            }
            // When pending answers exist and the user is not on the last page, results open at
            // once without checking completeness. On the last page, a partial set goes to the
            // unfinished dialog and a full set goes to the confirmation.
            if (userPyBeanItems.size() > 0) {
                if (currentPosition + 1 != size) {

                    // The reset flag is removed before the result screen opens. Any value read in
                    // onActivityResult for request 3 is therefore one written after this point.
                    PreferenceHelper.getInstance(Comprehensive_exercise.this).remove("ZJLXRE");
                    Gson gson = new Gson();
                    String json = gson.toJson(userPyBeanItems);
                    Intent intent3 = new Intent(Comprehensive_exercise.this, Look_Answer_Activity.class);
                    intent3.putExtra("AllAnswerSize", size);
                    intent3.putExtra("types", 1);
                    intent3.putExtra("userpydata", json);
                    intent3.putExtra("tishu", userPyBeanItems.size());
                    intent3.putExtra("cptid", ctpId);
                    intent3.putExtra("type", exerciseType);
                    intent3.putExtra("bookID", bookId);
                    intent3.putExtra("chapter", chapterIndex);
                    intent3.putExtra("chapterType", chapterIndex);
                    startActivityForResult(intent3, 3);

                } else {

                    if (answeredItems.size() < questions.size()) {
                        showUnfinishedDialog(size, userPyBeanItems);
                    } else {
                        confirmSubmitSimple();
                    }

                }

            } else {

                // With nothing pending, results open only if something was answered this session,
                // and then with empty "userpydata". If nothing was answered, the unfinished dialog
                // is shown instead.
                if (isAnswered) {
                    if (currentPosition + 1 != size) {

                        PreferenceHelper.getInstance(Comprehensive_exercise.this).remove("ZJLXRE");
                        Intent intent3 = new Intent(Comprehensive_exercise.this, Look_Answer_Activity.class);
                        intent3.putExtra("AllAnswerSize", size);
                        intent3.putExtra("types", 1);
                        intent3.putExtra("userpydata", "");
                        intent3.putExtra("tishu", userPyBeanItems.size());
                        intent3.putExtra("cptid", ctpId);
                        intent3.putExtra("type", exerciseType);
                        intent3.putExtra("bookID", bookId);
                        intent3.putExtra("chapter", chapterIndex);
                        intent3.putExtra("chapterType", chapterIndex);
                        startActivityForResult(intent3, 3);
                    } else {
                        if (answeredItems.size() < questions.size()) {
                            showUnfinishedDialog(size, userPyBeanItems);
                        } else {
                            confirmSubmitSimple();
                        }
                    }

                } else {
                    showUnfinishedDialog(size, userPyBeanItems);
                }

            }

        });
    }

    /**
     * Fills one inflated page: the overall correct rate, the numbered HTML title, the option block
     * for the question's choice type and the user's note. The chosen binder receives every view
     * and the question lists and attaches the answer handling.
     */
    private void fillItemView(int position, View view) {
        TextView textTitle = view.findViewById(R.id.textTitleAnsewr);
        View isRadioButton = view.findViewById(R.id.isRadioButton);
        View isCheckBox = view.findViewById(R.id.isCheckBox);
        View isShort = view.findViewById(R.id.isShort);
        LinearLayout analysisTitle = view.findViewById(R.id.analysis_title);
        LinearLayout analysisContent = view.findViewById(R.id.analysis_content);
        TextView analysisText = view.findViewById(R.id.Answe_analysis_Text);
        RelativeLayout Correct_Rate_Layout = view.findViewById(R.id.Correct_Rate_Layout);
        LinearLayout userChange = view.findViewById(R.id.userChange);
        LinearLayout viewHoll = view.findViewById(R.id.viewHoll);
        TextView right_error_image = view.findViewById(R.id.right_error_image);
        TextView right_Answer = view.findViewById(R.id.right_Answer);
        TextView userChangeText = view.findViewById(R.id.userChangeText);
        LinearLayout analysis_layout = view.findViewById(R.id.All_stations_Right);
        TextView station_right_text = view.findViewById(R.id.station_right_text);
        // The rate is rightCount * 100 / userCount, cut to an int. For example, 3 right out of 4
        // users gives 75. With both values 0 the division gives NaN, and intValue turns that into
        // 0.
        int rightNum = answerInfos.get(position).getRightCount();
        int rightNums = answerInfos.get(position).getUserCount();
        Double num1 = Double.valueOf(rightNum);
        Double num2 = Double.valueOf(rightNums);
        int num3 = Double.valueOf(num1 * 100 / num2).intValue();
        setHighlightText(station_right_text, "全网正确率为" + num3 + "%");
        LinearLayout analysis_note = view.findViewById(R.id.analysis_note);
        LinearLayout analysis_content_icon = view.findViewById(R.id.analysis_content_note);
        TextView analysis_icon = view.findViewById(R.id.Note_analysis_Text);
        String questionTitle = questions.get(position).getTitle();
        int questionNumber = questions.get(position).getQuestionNumber();
        String allTest = "/" + questions.size();
        // Builds the title as the coloured question number, then "/" and the total, then the
        // coloured style in brackets, then the question text. With 20 questions, number 3 and
        // style "单选" this gives "3/20 [单选] …".
        questionTitle = "<font color='#73C3FF'> " + questionNumber + "</font>" + allTest + "<font color='#73C3FF'> [" + questions.get(position).getStyle() + "]</font> " + questionTitle;
        // HtmlImageGetter resolves the <img> tags inside the question HTML against this TextView.
        textTitle.setText(Html.fromHtml(questionTitle, new HtmlImageGetter(textTitle, this), null));
        LinearLayout Click_LayoutA = isRadioButton.findViewById(R.id.Click_LayoutA);
        LinearLayout Click_LayoutB = isRadioButton.findViewById(R.id.Click_LayoutB);
        LinearLayout Click_LayoutC = isRadioButton.findViewById(R.id.Click_LayoutC);
        LinearLayout Click_LayoutD = isRadioButton.findViewById(R.id.Click_LayoutD);
        LinearLayout Click_LayoutE = isRadioButton.findViewById(R.id.Click_LayoutE);
        LinearLayout Click_LayoutF = isRadioButton.findViewById(R.id.Click_LayoutF);
        LinearLayout Click_LayoutG = isRadioButton.findViewById(R.id.Click_LayoutG);
        LinearLayout Click_LayoutH = isRadioButton.findViewById(R.id.Click_LayoutH);
        LinearLayout Click_LayoutI = isRadioButton.findViewById(R.id.Click_LayoutI);
        LinearLayout Click_LayoutJ = isRadioButton.findViewById(R.id.Click_LayoutJ);
        TextView Click_ButtonA = isRadioButton.findViewById(R.id.Click_ButtonA);
        TextView Click_ButtonB = isRadioButton.findViewById(R.id.Click_ButtonB);
        TextView Click_ButtonC = isRadioButton.findViewById(R.id.Click_ButtonC);
        TextView Click_ButtonD = isRadioButton.findViewById(R.id.Click_ButtonD);
        TextView Click_ButtonE = isRadioButton.findViewById(R.id.Click_ButtonE);
        TextView Click_ButtonF = isRadioButton.findViewById(R.id.Click_ButtonF);
        TextView Click_ButtonG = isRadioButton.findViewById(R.id.Click_ButtonG);
        TextView Click_ButtonH = isRadioButton.findViewById(R.id.Click_ButtonH);
        TextView Click_ButtonI = isRadioButton.findViewById(R.id.Click_ButtonI);
        TextView Click_ButtonJ = isRadioButton.findViewById(R.id.Click_ButtonJ);
        TextView Click_TextA = isRadioButton.findViewById(R.id.Click_TextA);
        TextView Click_TextB = isRadioButton.findViewById(R.id.Click_TextB);
        TextView Click_TextC = isRadioButton.findViewById(R.id.Click_TextC);
        TextView Click_TextD = isRadioButton.findViewById(R.id.Click_TextD);
        TextView Click_TextE = isRadioButton.findViewById(R.id.Click_TextE);
        TextView Click_TextF = isRadioButton.findViewById(R.id.Click_TextF);
        TextView Click_TextG = isRadioButton.findViewById(R.id.Click_TextG);
        TextView Click_TextH = isRadioButton.findViewById(R.id.Click_TextH);
        TextView Click_TextI = isRadioButton.findViewById(R.id.Click_TextI);
        TextView Click_TextJ = isRadioButton.findViewById(R.id.Click_TextJ);
        RelativeLayout Multiple_choice_LayoutA = isCheckBox.findViewById(R.id.Multiple_choice_LayoutA);
        RelativeLayout Multiple_choice_LayoutB = isCheckBox.findViewById(R.id.Multiple_choice_LayoutB);
        RelativeLayout Multiple_choice_LayoutC = isCheckBox.findViewById(R.id.Multiple_choice_LayoutC);
        RelativeLayout Multiple_choice_LayoutD = isCheckBox.findViewById(R.id.Multiple_choice_LayoutD);
        RelativeLayout Multiple_choice_LayoutE = isCheckBox.findViewById(R.id.Multiple_choice_LayoutE);
        RelativeLayout Multiple_choice_LayoutF = isCheckBox.findViewById(R.id.Multiple_choice_LayoutF);
        RelativeLayout Multiple_choice_LayoutG = isCheckBox.findViewById(R.id.Multiple_choice_LayoutG);
        RelativeLayout Multiple_choice_LayoutH = isCheckBox.findViewById(R.id.Multiple_choice_LayoutH);
        RelativeLayout Multiple_choice_LayoutI = isCheckBox.findViewById(R.id.Multiple_choice_LayoutI);
        RelativeLayout Multiple_choice_LayoutJ = isCheckBox.findViewById(R.id.Multiple_choice_LayoutJ);
        RelativeLayout Multiple_choice_LayoutK = isCheckBox.findViewById(R.id.Multiple_choice_LayoutK);
        RelativeLayout Multiple_choice_LayoutL = isCheckBox.findViewById(R.id.Multiple_choice_LayoutL);
        RelativeLayout Multiple_choice_LayoutM = isCheckBox.findViewById(R.id.Multiple_choice_LayoutM);
        RelativeLayout Multiple_choice_LayoutN = isCheckBox.findViewById(R.id.Multiple_choice_LayoutN);
        TextView Multiple_choice_ButtonA = isCheckBox.findViewById(R.id.Multiple_choice_ButtonA);
        TextView Multiple_choice_ButtonB = isCheckBox.findViewById(R.id.Multiple_choice_ButtonB);
        TextView Multiple_choice_ButtonC = isCheckBox.findViewById(R.id.Multiple_choice_Buttonc);
        TextView Multiple_choice_ButtonD = isCheckBox.findViewById(R.id.Multiple_choice_ButtonD);
        TextView Multiple_choice_ButtonE = isCheckBox.findViewById(R.id.Multiple_choice_ButtonE);
        TextView Multiple_choice_ButtonF = isCheckBox.findViewById(R.id.Multiple_choice_ButtonF);
        TextView Multiple_choice_ButtonG = isCheckBox.findViewById(R.id.Multiple_choice_ButtonG);
        TextView Multiple_choice_ButtonH = isCheckBox.findViewById(R.id.Multiple_choice_ButtonH);
        TextView Multiple_choice_ButtonI = isCheckBox.findViewById(R.id.Multiple_choice_ButtonI);
        TextView Multiple_choice_ButtonJ = isCheckBox.findViewById(R.id.Multiple_choice_ButtonJ);
        TextView Multiple_choice_ButtonK = isCheckBox.findViewById(R.id.Multiple_choice_ButtonK);
        TextView Multiple_choice_ButtonL = isCheckBox.findViewById(R.id.Multiple_choice_ButtonL);
        TextView Multiple_choice_ButtonM = isCheckBox.findViewById(R.id.Multiple_choice_ButtonM);
        TextView Multiple_choice_ButtonN = isCheckBox.findViewById(R.id.Multiple_choice_ButtonN);
        CheckBox Multiple_choice_TextA = isCheckBox.findViewById(R.id.Multiple_choice_TextA);
        CheckBox Multiple_choice_TextB = isCheckBox.findViewById(R.id.Multiple_choice_TextB);
        CheckBox Multiple_choice_TextC = isCheckBox.findViewById(R.id.Multiple_choice_TextC);
        CheckBox Multiple_choice_TextD = isCheckBox.findViewById(R.id.Multiple_choice_TextD);
        CheckBox Multiple_choice_TextE = isCheckBox.findViewById(R.id.Multiple_choice_TextE);
        CheckBox Multiple_choice_TextF = isCheckBox.findViewById(R.id.Multiple_choice_TextF);
        CheckBox Multiple_choice_TextG = isCheckBox.findViewById(R.id.Multiple_choice_TextG);
        CheckBox Multiple_choice_TextH = isCheckBox.findViewById(R.id.Multiple_choice_TextH);
        CheckBox Multiple_choice_TextI = isCheckBox.findViewById(R.id.Multiple_choice_TextI);
        CheckBox Multiple_choice_TextJ = isCheckBox.findViewById(R.id.Multiple_choice_TextJ);
        CheckBox Multiple_choice_TextK = isCheckBox.findViewById(R.id.Multiple_choice_TextK);
        CheckBox Multiple_choice_TextL = isCheckBox.findViewById(R.id.Multiple_choice_TextL);
        CheckBox Multiple_choice_TextM = isCheckBox.findViewById(R.id.Multiple_choice_TextM);
        CheckBox Multiple_choice_TextN = isCheckBox.findViewById(R.id.Multiple_choice_TextN);
        Button lookNetAnswer = isCheckBox.findViewById(R.id.lookNetAnswer);
        Button short_lookanswer = isShort.findViewById(R.id.short_lookanswer);
        EditText userShortEditText = isShort.findViewById(R.id.userShortEditText);
        // Choice types 1 and 4 use the single-choice block, 2 uses the multi-choice block with
        // options A–N, and 3 uses the short-answer input. Any other type changes no block's
        // visibility, so the layout defaults stay.
        if (questions.get(position).getChoiceType() == 1 || questions.get(position).getChoiceType() == 4) {
            isRadioButton.setVisibility(View.VISIBLE);
            isCheckBox.setVisibility(View.GONE);
            isShort.setVisibility(View.GONE);
            AnswerSheetController bindSingleChoice = new AnswerSheetController(this);
            bindSingleChoice.bindOptions(ctpId, this, questions.get(position).getSelectedItems(), Click_LayoutA, Click_LayoutB, Click_LayoutC, Click_LayoutD, Click_LayoutE, Click_LayoutF, Click_LayoutG, Click_LayoutH, Click_LayoutI, Click_LayoutJ, Click_ButtonA, Click_ButtonB, Click_ButtonC, Click_ButtonD, Click_ButtonE, Click_ButtonF, Click_ButtonG, Click_ButtonH, Click_ButtonI, Click_ButtonJ, Click_TextA, Click_TextB, Click_TextC, Click_TextD, Click_TextE, Click_TextF, Click_TextG, Click_TextH, Click_TextI, Click_TextJ, Correct_Rate_Layout, userChange, userChangeText, analysis_layout, station_right_text, right_error_image, analysisTitle, analysisContent, analysisText, questions, right_Answer, position, answerInfos.get(position), analysis_note, analysis_content_icon, analysis_icon, analysis_layout);
        } else if (questions.get(position).getChoiceType() == 2) {
            isRadioButton.setVisibility(View.GONE);
            isCheckBox.setVisibility(View.VISIBLE);
            isShort.setVisibility(View.GONE);
            MultiChoiceBinder bindMultiChoice = new MultiChoiceBinder(this);
            bindMultiChoice.bind(ctpId, this, questions.get(position).getSelectedItems(), Multiple_choice_ButtonA, Multiple_choice_ButtonB, Multiple_choice_ButtonC, Multiple_choice_ButtonD, Multiple_choice_ButtonE, Multiple_choice_ButtonF, Multiple_choice_ButtonG, Multiple_choice_ButtonH, Multiple_choice_ButtonI, Multiple_choice_TextA, Multiple_choice_TextB, Multiple_choice_TextC, Multiple_choice_TextD, Multiple_choice_TextE, Multiple_choice_TextF, Multiple_choice_TextG, Multiple_choice_TextH, Multiple_choice_TextI, lookNetAnswer, Multiple_choice_LayoutA, Multiple_choice_LayoutB, Multiple_choice_LayoutC, Multiple_choice_LayoutD, Multiple_choice_LayoutE, Multiple_choice_LayoutF, Multiple_choice_LayoutG, Multiple_choice_LayoutH, Multiple_choice_LayoutI, Correct_Rate_Layout, userChange, userChangeText, analysis_layout, station_right_text, right_error_image, analysisTitle, analysisContent, analysisText, questions, right_Answer, position, answerInfos.get(position), Multiple_choice_ButtonJ, Multiple_choice_ButtonK, Multiple_choice_ButtonL, Multiple_choice_ButtonM, Multiple_choice_ButtonN, Multiple_choice_TextJ, Multiple_choice_TextK, Multiple_choice_TextL, Multiple_choice_TextM, Multiple_choice_TextN, Multiple_choice_LayoutJ, Multiple_choice_LayoutK, Multiple_choice_LayoutL, Multiple_choice_LayoutM, Multiple_choice_LayoutN, analysis_note, analysis_content_icon, analysis_icon, analysis_layout);
        } else if (questions.get(position).getChoiceType() == 3) {
            isCheckBox.setVisibility(View.GONE);
            isRadioButton.setVisibility(View.GONE);
            isShort.setVisibility(View.VISIBLE);
            // The short-answer branch also shows the multi-choice "look at answer" button, even
            // though the multi-choice block itself is hidden.
            lookNetAnswer.setVisibility(View.VISIBLE);
            AnswerInputBinder bindShortAnswerInput = new AnswerInputBinder(this);
            bindShortAnswerInput.bindAnswerView(this, short_lookanswer, position, userShortEditText, questions, analysisContent, analysis_layout, analysisText, userChange, Correct_Rate_Layout, analysisTitle, viewHoll, right_error_image, right_Answer, answerInfos.get(position), station_right_text, analysis_note, analysis_content_icon, analysis_icon, analysis_layout);
        }
        // The note section is shown only for a committed question that has a note, and hidden when
        // the note is empty. A note on an uncommitted question leaves the section as it was.
        if (!TextUtils.isEmpty(answerInfos.get(position).getUserNote())) {

            if (answerInfos.get(position).getState().equals("commited")) {
                Log.e("TAGUSERNOTE", answerInfos.get(position).getUserNote());
                analysis_note.setVisibility(View.VISIBLE);
                analysis_content_icon.setVisibility(View.VISIBLE);
                analysis_icon.setVisibility(View.VISIBLE);
                analysis_icon.setText(answerInfos.get(position).getUserNote());
            }
        } else {
            analysis_note.setVisibility(View.GONE);
            analysis_content_icon.setVisibility(View.GONE);
            analysis_icon.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            if (data != null) {

                int NextId = data.getIntExtra("NextId", 0);

                // NextId is 1-based. NextId 5 opens index 4, and 0 or 1 both open index 0.
                int currentItem = NextId > 1 ? NextId - 1 : 0;
                AnswerViewpager.setCurrentItem(currentItem, false);
                // A jump without scrolling reports no idle state, so the bars are bound here.
                noteManager.bindNoteButton(userNoteLy, userNote, answerInfos.get(currentItem), currentItem, questions.get(currentItem));
                collectionManager.bindCollectionButton(questions.get(currentItem), answerInfos.get(currentItem), currentItem, CollectionUserAnswer, Collection_User_Answer_ly);
            }
        } else if (requestCode == 3 && resultCode == 300) {
            // The result screen tells this screen to reset through the "ZJLXRE" preference. Only
            // the exact value "true" triggers the reset, and a missing or empty value just redraws
            // the pages.
            String resetFlag = PreferenceHelper.getInstance(Comprehensive_exercise.this).getString("ZJLXRE");
            if (resetFlag != null && resetFlag.length() > 0) {
                if (resetFlag.equals("true")) {
                    // The reset empties both answer maps and the session flag, so the next submit
                    // treats the set as unanswered. Each record is replaced in place, which keeps
                    // the lists aligned.
                    pendingAnswers.clear();
                    answeredItems.clear();
                    isAnswered = false;
                    for (int i = 0; i < answerInfos.size(); i++) {

                        // resetAnswer returns the entry to keep, and it is stored back at the same
                        // index.
                        SelfAnswerBean.UserAnswerInfo userAnswerInfo = answerInfos.get(i).resetAnswer(answerInfos.get(i));
                        answerInfos.set(i, userAnswerInfo);
                    }
                    // The pages are redrawn before jumping to the first question without
                    // animation, so the cleared answers show right away.
                    pagerAdapter.notifyDataSetChanged();
                    AnswerViewpager.setCurrentItem(0, false);

                }
            } else {
                pagerAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Pager adapter for the question list. It inflates a blank page per item and leaves all
     * content binding to fillItemView.
     */
    class AnswerPagerAdapter extends BasePagerAdapter<SelfAnswerBean> {

        public AnswerPagerAdapter(List<SelfAnswerBean> items) {
            super(items);
        }

        @Override
        protected View createItemView(ViewGroup container, SelfAnswerBean item, int position) {
            View view = getLayoutInflater().inflate(R.layout.view_pics, null);
            // The page is tagged with its index so that code holding only the view can find which
            // question it shows.
            view.setTag(position);
            return view;
        }

        @Override
        protected void bindItemView(View view, SelfAnswerBean item, int position, boolean isSelected) {
            // Only the included sub-layout is passed on, because all the question views that
            // fillItemView looks up live inside it.
            fillItemView(position, view.findViewById(R.id.includeview));
        }
    }

    /**
     * 未答完时提示：尚未答题，或查看未答题 / 继续查看答案
     */
    private void showUnfinishedDialog(int size, List<UserPyBean.UserPyBeanItem> userPyBeanItems) {

        // If nothing has been answered, only a notice with an empty OK handler is shown. Otherwise
        // the user can open the card filtered to unanswered questions ("NoAnswer", request 100) or
        // continue to results (request 3).
        if (answeredItems.size() == 0) {
            new ConfirmDialogBuilder(Comprehensive_exercise.this).builder().setMessage("您尚未答题").setPositiveButton("确定 ", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } else {
            new ConfirmDialogBuilder(Comprehensive_exercise.this).builder().setMessage("检测到你还有未答试题是否查看未答试题?").setPositiveButton("查看未答题", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int length = questions.size();
                    Intent intent4 = new Intent(Comprehensive_exercise.this, Answer_interface_Activity.class);
                    intent4.putExtra("AllAnswerSize", length);
                    intent4.putExtra("CurrentItem", currentPosition);

                    Gson gson = new Gson();
                    String owAnswer = gson.toJson(answerInfos);
                    intent4.putExtra("cardData", owAnswer);
                    intent4.putExtra("cardDataNO", gson.toJson(questions));
                    intent4.putExtra("TYPEDATA", "NoAnswer");
                    // "postion" carries the original launch position, while "CurrentItem" carries
                    // the page in view.
                    intent4.putExtra("postion", position);
                    startActivityForResult(intent4, 100);
                }
            }).setNegativeButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent3 = new Intent(Comprehensive_exercise.this, Look_Answer_Activity.class);
                    intent3.putExtra("AllAnswerSize", size);
                    intent3.putExtra("types", 1);
                    // An empty item list is sent as "" rather than "[]", which matches the direct
                    // path from the submit button when nothing is pending.
                    intent3.putExtra("userpydata", userPyBeanItems.isEmpty() ? "" : new Gson().toJson(userPyBeanItems));
                    intent3.putExtra("tishu", userPyBeanItems.size());
                    intent3.putExtra("cptid", ctpId);
                    intent3.putExtra("type", exerciseType);
                    intent3.putExtra("bookID", bookId);
                    intent3.putExtra("chapter", chapterIndex);
                    intent3.putExtra("chapterType", chapterIndex);
                    startActivityForResult(intent3, 3);
                }
            }).show();
        }

    }

    /**
     * 全网正确率文字中数值部分变色显示
     */

    private void setHighlightText(TextView station_right_text, String text) {
        spannableText = new SpannableString(text);
        // The span starts at index 6 because the caller's rate prefix is six characters long. It
        // colours the rest of the text, so for "…75%" it covers "75%".
        spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#05D29F")), 6, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        station_right_text.setText(spannableText);
    }

    /**
     * Every selection marks the session as answered. It records the question in answeredItems
     * under "allTestId-childTableId", so answering the same question again overwrites its entry
     * and the map size counts distinct questions. In "ZZLX" mode the answer is also queued for the
     * submit step (pendingAnswers) and for the upload on leaving (submitData).
     */
    @Override
    public void onAnswerSelected(int id, int position, SelfAnswerBean.UserAnswerInfo userAnswerInfo) {
        if (!isAnswered) {
            isAnswered = true;
        }
        // The binder's updated record replaces the old one at the same index, so answerInfos
        // always holds the latest state for that page.
        answerInfos.set(position, userAnswerInfo);
        answeredItems.put("" + userAnswerInfo.getAllTestId() + "-" + userAnswerInfo.getChildTableId(), new UserPyBean());
        if (activityType.equals("ZZLX")) {

            if (activityType.equals("ZZLX")) {
                String mapKey = userAnswerInfo.getAllTestId() + "-" + userAnswerInfo.getChildTableId();
                HashMap<String, Object> timeMap = new HashMap<>();
                int exerciseBank = practicePresenter.getAppId();
                String userId = PreferenceHelper.getInstance(this).getString("USER_ID");
                // The score is all-or-nothing. The full question score is awarded only when the
                // stored answer string equals the user's answer exactly, and any other reply
                // scores 0.
                float totalScore = questions.get(position).getScore(), userScore = 0;
                if (questions.get(position).getAnswer().equals(userAnswerInfo.getUserAnswer())) {
                    userScore = totalScore;
                }
                // The record keeps the page position so the submit step can find and mark the
                // matching answer info later. Answering the same question again replaces its
                // record under the same key.
                UserPyBean userPyBeans = new UserPyBean(position, userAnswerInfo.getAllTestId(), exerciseBank, userAnswerInfo.getChildTableId(), questions.get(position).getType(), userAnswerInfo.getCptId(),
                        questions.get(position).getOldTestJson().toString(), 1, userAnswerInfo.getUserAnswer(), userScore, userAnswerInfo.getSbjId(), totalScore, 10, userAnswerInfo.getSrcId(), userAnswerInfo.getStyleId(), userId);
                pendingAnswers.put(mapKey, userPyBeans);
                timeMap.put("cptID", userAnswerInfo.getCptId());
                timeMap.put("allTestID", userAnswerInfo.getAllTestId());
                timeMap.put("lastUserReply", userAnswerInfo.getUserAnswer());
                timeMap.put("childTableID", userAnswerInfo.getChildTableId());
                // Only the four fields kept in timeMap are uploaded when the user leaves. The full
                // record stays in pendingAnswers for the result screen.
                submitData.put(mapKey, timeMap);

            }

        } else {
            // Outside self-practice the pages are redrawn immediately, so the answered state shows
            // at once. In "ZZLX" mode no redraw is requested here.
            pagerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Stores the edited note on the page's record. When that page is in view, it switches the
     * toolbar icon to filled, or to the empty icon if the note is now blank, and then redraws the
     * pages so the note section follows.
     */
    @Override
    public void onNoteChanged(int position, String note) {
        answerInfos.get(position).setUserNote(note);
        if (currentPosition == position) {
            userNote.setBackground(getResources().getDrawable(R.drawable.user_note));
            if (TextUtils.isEmpty(answerInfos.get(position).getUserNote())) {
                userNote.setBackground(getResources().getDrawable(R.drawable.nonote));
            }
            pagerAdapter.notifyDataSetChanged();
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Converts the favourite toggle into the 1/0 flag that loadData reads for the first page. The
     * pages are redrawn afterwards.
     */
    @Override
    public void onCollectionChanged(int position, boolean isSelectd) {
        if (isSelectd) {
            answerInfos.get(position).setIsFav(1);
        } else {
            answerInfos.get(position).setIsFav(0);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /*
     *  保存当前题目位置，有答题时记录答题标记
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        int currentItem = AnswerViewpager.getCurrentItem();
        Log.e("CurrentIteam", currentItem + "");
        // The index is kept both in userCurrItem and as a decimal string under
        // "CurrentIteamHistory" in preferences.
        userCurrItem.setCurriteam(currentItem);
        PreferenceHelper.getInstance(this).putString("CurrentIteamHistory", currentItem + "");
        if (isAnswered) {

            PreferenceHelper.getInstance(Comprehensive_exercise.this).putString("答题recode", "done");

        }
    }


    /**
     * Handles the first back press the same way as the back arrow: upload in "ZZLX" mode, record
     * the answered flag, return result 120 and finish. Because finish() is inside the try, any
     * exception is logged and the screen stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press counts (ACTION_DOWN with repeat count 0). Holding the key does not
        // upload again.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            try {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Iterator<Map.Entry<String, Object>> it = submitData.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> item = it.next();
                    Map<String, Object> map = (Map<String, Object>) item.getValue();
                    list.add(map);
                }
                int s = AnswerViewpager.getCurrentItem();
                SelfAnswerBean.UserAnswerInfo userAnswerInfo = answerInfos.get(s);
                if (activityType.equals("ZZLX")) {
                    practicePresenter.browseRecord(userAnswerInfo);
                    Gson gson = new Gson();
                    practicePresenter.submitPyData(gson.toJson(list));
                    gson.toJson(list);

                }
                if (isAnswered) {
                    PreferenceHelper.getInstance(Comprehensive_exercise.this).putString("答题recode", "done");
                }
                Intent intent = new Intent();
                intent.putExtra("cptID", ctpId + "");
                intent.putExtra("position", position);
                intent.putExtra("isDone", isAnswered);
                setResult(120, intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The event is still passed to the superclass after the screen has been finished here.
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 非会员时：科目类型为 3、4、6 则提示查看未答题，否则弹出购买框
     */
    private void checkUnfinishedVip() {
        // Only self-practice reaches this check. If the "VIPINFO" preference holds "200", the
        // method does nothing.
        if (activityType.equals("ZZLX")) {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(Comprehensive_exercise.this);
            UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(this).getUserLoginInfo();
            String vipinfo = preferenceHelper.getString("VIPINFO");
            if (!vipinfo.equals("200")) {
                // For subject types 3, 4 and 6 the user is offered the card filtered to unanswered
                // questions. Other types get the dialog from DialogManager.showBcDtyDialog, built
                // from two config values.
                if (userLoginInfo.getSubjectType() == 6 || userLoginInfo.getSubjectType() == 3 || userLoginInfo.getSubjectType() == 4) {
                    new ConfirmDialogBuilder(Comprehensive_exercise.this).builder().setMessage("检测到你还有未答试题是否查看未答试题?").setPositiveButton("确定 ", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int length = questions.size();
                            Intent intent3 = new Intent(Comprehensive_exercise.this, Answer_interface_Activity.class);
                            intent3.putExtra("AllAnswerSize", length);
                            intent3.putExtra("CurrentItem", currentPosition);
                            Gson gson = new Gson();
                            String owAnswer = gson.toJson(answerInfos);
                            intent3.putExtra("cardData", owAnswer);
                            intent3.putExtra("cardDataNO", gson.toJson(questions));

                            intent3.putExtra("TYPEDATA", "NoAnswer");
                            intent3.putExtra("postion", position);
                            startActivityForResult(intent3, 100);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    String BaseTest = ConfigHelper.getInstance(activityContext).getValue("BaseTest");
                    String userId = ConfigHelper.getInstance(activityContext).getValue();
                    DialogManager.getInstance().showBcDtyDialog(activityContext, userId, BaseTest);
                }
            }


        }

    }

    /*
     * 科目类型为 3、4、6 时确认交卷，否则弹出购买框
     */
    private void confirmSubmit() {
        // Called when the user swipes past the last page with every question answered. It confirms
        // the submit for subject types 3, 4 and 6, and otherwise shows the DialogManager dialog
        // instead.
        if (activityType.equals("ZZLX")) {
            PreferenceHelper.getInstance(Comprehensive_exercise.this);
            UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(this).getUserLoginInfo();
            Log.e("ATDSJKBFSFS", userLoginInfo.getSubjectType() + "");
            if (userLoginInfo.getSubjectType() == 6 || userLoginInfo.getSubjectType() == 3 || userLoginInfo.getSubjectType() == 4) {
                new ConfirmDialogBuilder(Comprehensive_exercise.this).builder().setMessage("您已做完全部试题是否交卷?").setPositiveButton("确定 ", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Emptying the upload queue means a later back press sends an empty list,
                        // unless new answers are selected after this.
                        submitData.clear();
                        List<UserPyBean.UserPyBeanItem> userPyBeanItems = new ArrayList<>();
                        for (Iterator<Map.Entry<String, UserPyBean>> it = pendingAnswers.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, UserPyBean> item = it.next();
                            userPyBeanItems.add(item.getValue().getUserPyBeanItem());

                            int position = item.getValue().getPosition();
                            // Choice type 1 records keep their state when submitted, and every
                            // other type is marked "commited" with py state 0. This matches the
                            // submit button's loop.
                            if (questions.get(position).getChoiceType() != 1) {

                                answerInfos.get(position).setState("commited");
                                answerInfos.get(position).setPyState(0);
                            }
                        }
                        // Here the total passed to the result screen comes from answerInfos, while
                        // the submit button passes questions.size(). The two are equal while the
                        // lists are aligned.
                        int size = answerInfos.size();
                        Gson gson = new Gson();
                        String json = gson.toJson(userPyBeanItems);
                        Log.e("TAGDSJSAJIFBEWFWE", json);
                        Intent intent3 = new Intent(Comprehensive_exercise.this, Look_Answer_Activity.class);
                        intent3.putExtra("AllAnswerSize", size);
                        intent3.putExtra("types", 1);
                        intent3.putExtra("userpydata", json);
                        intent3.putExtra("tishu", userPyBeanItems.size());
                        intent3.putExtra("cptid", ctpId);
                        intent3.putExtra("type", exerciseType);
                        intent3.putExtra("bookID", bookId);
                        intent3.putExtra("chapter", chapterIndex);
                        intent3.putExtra("chapterType", chapterIndex);
                        startActivityForResult(intent3, 3);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            } else {
                String BaseTest = ConfigHelper.getInstance(activityContext).getValue("BaseTest");
                String userId = ConfigHelper.getInstance(activityContext).getValue();
                DialogManager.getInstance().showBcDtyDialog(activityContext, userId, BaseTest);
            }
        }


    }

    // 全部答完时确认交卷
    private void confirmSubmitSimple() {
        // Called from the submit button when every question is answered. It asks for confirmation
        // without checking the subject type, then builds the same result payload as confirmSubmit.
        if (activityType.equals("ZZLX")) {
            new ConfirmDialogBuilder(Comprehensive_exercise.this).builder().setMessage("您已做完全部试题是否交卷?").setPositiveButton("确定 ", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The confirmation rebuilds the item list from pendingAnswers, so answers
                    // selected after the button was pressed are included.
                    submitData.clear();
                    List<UserPyBean.UserPyBeanItem> userPyBeanItems = new ArrayList<>();
                    for (Iterator<Map.Entry<String, UserPyBean>> it = pendingAnswers.entrySet().iterator(); it.hasNext(); ) {
                        Map.Entry<String, UserPyBean> item = it.next();
                        userPyBeanItems.add(item.getValue().getUserPyBeanItem());

                        int position = item.getValue().getPosition();
                        if (questions.get(position).getChoiceType() != 1) {

                            answerInfos.get(position).setState("commited");
                            answerInfos.get(position).setPyState(0);
                        }
                    }
                    int size = answerInfos.size();
                    Gson gson = new Gson();
                    String json = gson.toJson(userPyBeanItems);
                    Log.e("TAGDSJSAJIFBEWFWE", json);
                    Intent intent3 = new Intent(Comprehensive_exercise.this, Look_Answer_Activity.class);
                    intent3.putExtra("AllAnswerSize", size);
                    intent3.putExtra("types", 1);
                    intent3.putExtra("userpydata", json);
                    intent3.putExtra("tishu", userPyBeanItems.size());
                    intent3.putExtra("cptid", ctpId);
                    intent3.putExtra("type", exerciseType);
                    intent3.putExtra("bookID", bookId);
                    intent3.putExtra("chapter", chapterIndex);
                    intent3.putExtra("chapterType", chapterIndex);
                    startActivityForResult(intent3, 3);
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }


}
