/*
 * Hosts a video-lesson screen: a video player on top and a row of tabs below it (course list, key
 * points, teachers, notes, problem feedback, buying), plus contact buttons and a feedback form.
 * The intent extra "VideoFunction" picks, in setupByVideoFunction, which tabs show and which
 * single presenter is created, and every later switch on videoFunction calls into that same
 * presenter. onCreate binds the views, reads the extras, then runs initUtil (presenters and tab
 * state) before setViews (presenter loading), so the presenter exists before it is used. Feedback
 * tag choices live in feedbackTags and selectedTagCount, and the text watcher and tag clicks use
 * both to enable or disable the submit button.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunScreenMode;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.alivideo.utils.ScreenUtil;
import com.norvetec.baodian.mvp.presenter.AliyunPlayerPresenter;
import com.norvetec.baodian.mvp.presenter.SpeakPointFreePresenter;
import com.norvetec.baodian.mvp.presenter.VideoListPresenter;
import com.norvetec.baodian.mvp.presenter.VideoPlayerPresenter;
import com.norvetec.baodian.mvp.presenter.VideoPlayerPresenter2;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.AppInstallUtils;
import com.norvetec.baodian.utils.UserLoginCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Also serves as its own TextWatcher and OnTouchListener, attached only to the feedback EditText,
 * so those callbacks can assume they concern fankuiEt.
 */
public class VideoPlayerActivity extends DbaseActivity implements InitView, TextWatcher, View.OnTouchListener {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.teacher)
    RelativeLayout teacher;
    @BindView(R.id.details_txt)
    TextView detailsTxt;
    @BindView(R.id.details_video_ly)
    ScrollView detailsVideoLy;
    @BindView(R.id.user_note_tv)
    TextView userNoteTv;
    @BindView(R.id.user_note_line)
    View userNoteLine;
    @BindView(R.id.user_note)
    RelativeLayout userNote;
    @BindView(R.id.teache_ly)
    RelativeLayout teacheLy;
    @BindView(R.id.kaodian_line)
    View kaodianLine;
    @BindView(R.id.kaodian_tv)
    TextView kaodianTv;
    @BindView(R.id.kaodian)
    RelativeLayout kaodian;
    @BindView(R.id.teacher_line)
    View teacherLine;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.video_problem_line)
    View videoProblemLine;
    @BindView(R.id.video_problem_tv)
    TextView videoProblemTv;
    @BindView(R.id.video_problem)
    RelativeLayout videoProblem;
    @BindView(R.id.fankui_tv1)
    TextView fankuiTv1;
    @BindView(R.id.fankui_tv2)
    TextView fankuiTv2;
    @BindView(R.id.fankui_tv3)
    TextView fankuiTv3;
    @BindView(R.id.fankui_tv4)
    TextView fankuiTv4;
    @BindView(R.id.fankui_et)
    EditText fankuiEt;
    @BindView(R.id.note)
    ScrollView note;
    /**
     * The player view; onDestroy sets it to null, which is why updateVideoLayout, onResume, onStop
     * and onKeyDown test it before use.
     */
    @BindView(R.id.ali_video)
    AliyunVodPlayerView aliVideo;
    @BindView(R.id.wx_ly)
    RelativeLayout wxLy;
    @BindView(R.id.qq_ly)
    RelativeLayout qqLy;
    @BindView(R.id.call_ly)
    RelativeLayout callLy;
    @BindView(R.id.buy_ly)
    RelativeLayout buyLy;
    @BindView(R.id.video_list)
    RelativeLayout videoList;
    @BindView(R.id.video_list_tv)
    TextView videoListTv;
    @BindView(R.id.video_list_line)
    View videoListLine;
    @BindView(R.id.video_lists)
    ExpandableListView videoLists;
    /**
     * The teacher list and its empty placeholder (next field) are toggled as a pair in setViews:
     * several functions show the placeholder and hide the list.
     */
    @BindView(R.id.teacher_list)
    ListView teacherList;
    @BindView(R.id.teacher_empty_layout)
    RelativeLayout teacherEmptyLayout;
    /**
     * Shows the live character count of fankuiEt as "n/500", written in onTextChanged.
     */
    @BindView(R.id.fankui_et_num)
    TextView fankuiEtNum;
    @BindView(R.id.fankui_tv5)
    TextView fankuiTv5;
    @BindView(R.id.fankui_tv6)
    TextView fankuiTv6;
    @BindView(R.id.fankui_tv7)
    TextView fankuiTv7;
    @BindView(R.id.fankui_submit)
    Button fankuiSubmit;
    @BindView(R.id.video_call)
    ScrollView videoCall;
    /**
     * Filled in setViews with the service phone from UserLoginCache, not from the intent.
     */
    @BindView(R.id.fla_tv_content_call)
    TextView serverPhone;
    /**
     * Only set for "SpeakPointFree", where it gets the colour-highlighted service-hours text.
     */
    @BindView(R.id.free_txt)
    TextView freeTxt;
    @BindView(R.id.video_buy_tv)
    TextView videoBuyTv;
    @BindView(R.id.video_buy_line)
    View videoBuyLine;
    @BindView(R.id.video_buy_tab)
    RelativeLayout videoBuyTab;
    @BindView(R.id.video_buy_ly)
    ScrollView videoBuyLy;

    /**
     * Created for every videoFunction in initUtil, unlike the function-specific presenters below;
     * loadVideoInfo delegates to it.
     */
    private AliyunPlayerPresenter videoInfoPresenter;
    private SpeakPointFreePresenter speakPointFreePresenter;

    /**
     * Copied from intent extras in onCreate; videoFunction drives every switch in this class, and
     * the other three are handed as they stand to the presenter's init calls in setViews.
     */
    private String videoFunction, videoListData, parentName, videoJson;
    /**
     * Only the presenter that matches videoFunction is created in setupByVideoFunction; the others
     * stay null, so each switch that calls one must use the same case grouping as that method.
     */
    private VideoPlayerPresenter speakPointPresenter;
    private VideoListPresenter paperVideoPresenter;
    private VideoPlayerPresenter2 sprintOldExamPresenter;
    /**
     * Codes of the selected feedback labels, in click order; created in initUtil before
     * setupByVideoFunction clears it, and sent as its toString form, e.g. ["21", "23"] gives "[21,
     * 23]".
     */
    private List<String> feedbackTags;
    /**
     * Kept equal to feedbackTags.size() by the label clicks; afterTextChanged reads it to decide
     * whether an empty text box may still submit.
     */
    private int selectedTagCount = 0;
    /**
     * Pattern "SS" is the millisecond field with a two-digit minimum, so 5 ms prints as "05" and
     * 123 ms as "123"; formatting uses the device's default time zone.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SS");
    /**
     * Grows by one timestamped line per logged player event and is never trimmed here.
     */
    private List<String> debugLogs = new ArrayList<>();

    /**
     * Returns true when the EditText's laid-out text is taller or shorter than its visible content
     * area, judged against the current scroll offset; onTouch uses it to decide whether to keep
     * touch events from the parent ScrollView.
     */
    private boolean canScrollText(EditText et) {
        int vPadding = et.getScrollY();
        Layout layout = et.getLayout();
        // Despite the name this is a pixel difference: text layout height minus the view height
        // less its top and bottom compound padding. Example: layout 300, view 200, paddings 10 and
        // 10 gives 300 - 180 = 120.
        int lineCount = layout.getHeight() - (et.getHeight() - et.getCompoundPaddingTop() - et.getCompoundPaddingBottom());
        // Exactly zero means the text fills the box precisely, so there is nothing to scroll.
        if (lineCount == 0) {
            return false;
        }
        // Traced: with 120 and scrollY 0, 0 < 119 returns true; with text shorter than the box
        // (layout 100, visible 180, so -80) and scrollY 0, both tests fail and it returns false.
        if (vPadding > 0 || vPadding < (lineCount - 1)) {
            return true;
        }
        return false;
    }


    /**
     * 根据视频功能显示、隐藏、初始化rlt
     */
    private void setupByVideoFunction() {
        // Starts from every optional tab hidden so that the switch below only has to turn on the
        // tabs a function uses; fankuiTv4 is the one feedback label that is also
        // function-specific.
        videoList.setVisibility(View.GONE);
        kaodian.setVisibility(View.GONE);
        teacheLy.setVisibility(View.GONE);
        videoProblem.setVisibility(View.GONE);
        note.setVisibility(View.GONE);
        videoBuyTab.setVisibility(View.GONE);//买课tab
        fankuiTv4.setVisibility(View.GONE);
        // Attaches this activity as watcher and touch listener; these calls belong here because
        // initUtil, which calls this method, runs once from onCreate.
        fankuiEt.addTextChangedListener(this);
        fankuiEt.setOnTouchListener(this);
        // Clears the selected feedback codes and count so the label toggles start from an empty
        // selection.
        feedbackTags.clear();// 初始化反馈点的采集
        selectedTagCount = 0;
        // Each label's view tag holds its selection state, 0 for off and 1 for on; the click
        // handler casts getTag() to int, so every label needs a tag set here before any click.
        fankuiTv1.setTag(0);
        fankuiTv2.setTag(0);
        fankuiTv3.setTag(0);
        fankuiTv4.setTag(0);
        fankuiTv5.setTag(0);
        fankuiTv6.setTag(0);
        fankuiTv7.setTag(0);
        // A null videoFunction throws NullPointerException on this String switch, so the
        // "VideoFunction" extra must be present; unknown values fall to default and create no
        // presenter.
        switch (videoFunction) {
            case "SpeakPoint":
                videoList.setVisibility(View.VISIBLE);
                kaodian.setVisibility(View.VISIBLE);
                teacheLy.setVisibility(View.VISIBLE);
                videoProblem.setVisibility(View.VISIBLE);
                fankuiTv4.setVisibility(View.VISIBLE);
                // "SpeakPoint" is the only function that also shows the fankuiTv4 label and the
                // key-point tab together with problem feedback.
                speakPointPresenter = new VideoPlayerPresenter(this);
                break;
            case "SpeakError":
            case "SprintOldExam":
            case "zdaljjk":
                videoList.setVisibility(View.VISIBLE);
                teacheLy.setVisibility(View.VISIBLE);
                // "jmdc" below also uses VideoPlayerPresenter2, but unlike this group it shows the
                // problem-feedback tab.
                sprintOldExamPresenter = new VideoPlayerPresenter2(this);
                break;
            case "PaperVideo":
            case "gpkdcck":
            case "msqtfdk":
                videoList.setVisibility(View.VISIBLE);
                teacheLy.setVisibility(View.VISIBLE);
                videoProblem.setVisibility(View.VISIBLE);
                paperVideoPresenter = new VideoListPresenter(this);
                break;
            case "jmdc":
                videoList.setVisibility(View.VISIBLE);
                teacheLy.setVisibility(View.VISIBLE);
                videoProblem.setVisibility(View.VISIBLE);
                sprintOldExamPresenter = new VideoPlayerPresenter2(this);
                break;
            case "SpeakPointFree":
                videoList.setVisibility(View.VISIBLE);
                kaodian.setVisibility(View.VISIBLE);
                teacheLy.setVisibility(View.VISIBLE);
                videoBuyTab.setVisibility(View.VISIBLE);
                // The span runs from index 13 inclusive to 25 exclusive, twelve characters, so
                // changing this text means recounting both offsets.
                SpannableString spStr = new SpannableString("客服电话的服务时间为每天的8: 00-23: 00，您只有此时间段内才能拨通该服务电话，云帆客服会竭诚为您服务。若暂时无法接通，可以选择等待几分钟。或稍等一会再次拨打。");
                //为服务时间段设置颜色
                spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5bb8ff")), 13, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                freeTxt.setText(spStr);
                speakPointFreePresenter = new SpeakPointFreePresenter(this);
                break;
            default:
                break;
        }
    }

    /**
     * These getters return bound views so that code holding a reference to this activity, such as
     * the presenters built with "this", can fill them.
     */
    public TextView getDetailsTxt() {
        return detailsTxt;
    }

    public AliyunVodPlayerView getAliVideo() {
        return aliVideo;
    }

    public ExpandableListView getVideoLists() {
        return videoLists;
    }

    public ListView getTeacherList() {
        return teacherList;
    }

    public RelativeLayout getTeacherEmptyLayout() {
        return teacherEmptyLayout;
    }

    /**
     * Passes the title and cover URL on to the shared player presenter.
     */
    public void loadVideoInfo(String title, String coverImageUrl) {
        videoInfoPresenter.setPlayAuth(title,coverImageUrl);
    }

    /**
     * Called when a video ends; logs the moment, then asks the active presenter to advance to the
     * next item.
     */
    public void onPlayCompletion() {
        debugLogs.add(timeFormat.format(new Date()) + getString(R.string.log_play_completion));
        // Case grouping matches setupByVideoFunction; "YMLJPVideo" and unknown values just stop,
        // and any function listed here without its presenter created there would throw
        // NullPointerException.
        switch (videoFunction) {
            case "SpeakPoint":
                speakPointPresenter.playNextKnowledge();
                break;
            case "SprintOldExam":
            case "SpeakError":
            case "zdaljjk":
            case "jmdc":
                sprintOldExamPresenter.playNext();
                break;
            case "PaperVideo":
            case "gpkdcck":
            case "msqtfdk":
                paperVideoPresenter.playNextVideo();
                break;
            case "SpeakPointFree":
                speakPointFreePresenter.playNextKnowledge();
                break;
            case "YMLJPVideo":
            default:
                break;
        }
    }

    public void onPlayerStateChanged(IAliyunVodPlayer.PlayerState newState) {
        if (newState != IAliyunVodPlayer.PlayerState.Started) {
            IAliyunVodPlayer.PlayerState pausedState = IAliyunVodPlayer.PlayerState.Paused;
        }
    }

    public void onPlayStateFlag(boolean flag) {
    }

    public void onPrepareDone() {
    }

    public void onRefreshT() {
    }

    public void onRefreshR() {
    }

    public void onRefreshS() {
    }

    public void onRefreshQ() {
    }

    public void onInfoUpdated(String str1, String str2) {
    }

    /**
     * Appends a timestamped prepare-success line to debugLogs.
     */
    public void logPrepareSuccess() {
        debugLogs.add(timeFormat.format(new Date()) + getString(R.string.log_prepare_success));
    }

    /**
     * Turns the player's debug timing map into log lines: "create_player" is read as an absolute
     * time in milliseconds, and the other stages as offsets from it.
     */
    public void logPlayerTiming() {
        Map<String, String> debugInfo = aliVideo.getAllDebugInfo();
        long createPlayerTime = 0;

        // Each stage is optional; a missing key just skips its line, and createPlayerTime then
        // stays 0, so later offsets are formatted as times counted from the epoch.
        if (debugInfo.get("create_player") != null) {
            // Values arrive as decimal strings and are truncated to whole milliseconds, e.g.
            // "1000.7" becomes 1000.
            createPlayerTime = (long) Double.parseDouble(debugInfo.get("create_player"));
            debugLogs.add(timeFormat.format(new Date(createPlayerTime)) + getString(R.string.log_player_create_success));
        }
        if (debugInfo.get("open-url") != null) {
            // Example: create_player 1000 and open-url "35.2" gives 1000 + 35 = 1035 ms for this
            // line.
            long nt = createPlayerTime + (long) Double.parseDouble(debugInfo.get("open-url"));
            debugLogs.add(timeFormat.format(new Date(nt)) + getString(R.string.log_open_url_success));
        }
        if (debugInfo.get("find-stream") != null) {
            long nt = createPlayerTime + (long) Double.parseDouble(debugInfo.get("find-stream"));
            debugLogs.add(timeFormat.format(new Date(nt)) + getString(R.string.log_request_stream_success));
        }
        if (debugInfo.get("open-stream") != null) {
            long nt = createPlayerTime + (long) Double.parseDouble(debugInfo.get("open-stream"));
            debugLogs.add(timeFormat.format(new Date(nt)) + getString(R.string.log_start_open_stream));
        }
        // The first-frame line uses the current clock rather than the map, because this method is
        // run at that moment.
        debugLogs.add(timeFormat.format(new Date()) + getString(R.string.log_first_frame_played));
    }

    public void logQualityChangeSuccess(String newQuality) {
        debugLogs.add(timeFormat.format(new Date()) + getString(R.string.log_change_quality_success));
    }

    /**
     * Only the target quality is written into the line; the before value is not logged.
     */
    public void logQualityChangeFail(int before, String after) {
        debugLogs.add(timeFormat.format(new Date()) + getString(R.string.log_change_quality_fail) + " : " + after);
    }

    /**
     * Despite its name this resets every tab to the unselected look: grey label, underline colour
     * 0 (fully transparent) and the tab's panel hidden. Tab clicks call it first and then
     * highlight one tab, so only one panel is ever visible.
     */
    public void showNetworkTipIfOffline() {
        videoListTv.setTextColor(Color.parseColor("#666666"));
        // Pairs here and below are label/underline/panel: course list to videoLists, key points to
        // detailsVideoLy, teachers to teacher, notes to note, problem feedback to videoCall,
        // buying to videoBuyLy.
        videoListLine.setBackgroundColor(0);
        videoLists.setVisibility(View.GONE);

        kaodianTv.setTextColor(Color.parseColor("#666666"));
        kaodianLine.setBackgroundColor(0);
        detailsVideoLy.setVisibility(View.GONE);

        teacherTv.setTextColor(Color.parseColor("#666666"));
        teacherLine.setBackgroundColor(0);
        teacher.setVisibility(View.GONE);

        userNoteTv.setTextColor(Color.parseColor("#666666"));
        userNoteLine.setBackgroundColor(0);
        note.setVisibility(View.GONE);

        videoProblemTv.setTextColor(Color.parseColor("#666666"));
        videoProblemLine.setBackgroundColor(0);
        videoCall.setVisibility(View.GONE);

        videoBuyTv.setTextColor(Color.parseColor("#666666"));
        videoBuyLine.setBackgroundColor(0);
        videoBuyLy.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the fields up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Extras must be read before initUtil because setupByVideoFunction switches on
        // videoFunction.
        videoFunction = intent.getStringExtra("VideoFunction");
        videoListData = intent.getStringExtra("videoList");
        parentName = intent.getStringExtra("parent");
        videoJson = intent.getStringExtra("videoJson");
        // Order matters: initUtil creates the presenter that setViews then calls, so swapping the
        // two would dereference a null presenter.
        initUtil();
        setViews();
        netForView();
    }

    /**
     * 根据屏幕方向更新UI
     */
    private void updateVideoLayout() {
        // onDestroy nulls the player, so a late call has nothing to lay out.
        if (aliVideo == null) {
            return;
        }

        // Layout follows the current resource orientation rather than a value passed in, so
        // onResume and onConfigurationChanged share one path.
        int currentOrientation = getResources().getConfiguration().orientation;
        LinearLayout.LayoutParams params;
        switch (currentOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                setTitleVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                aliVideo.setSystemUiVisibility(View.VISIBLE);
                // The cast requires the player's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                params = (LinearLayout.LayoutParams) aliVideo.getLayoutParams();
                // Keeps a 16:9 box at full width; a 1080-pixel screen width gives 1080 * 9 / 16 =
                // 607.5, truncated to 607.
                params.height = (int) (ScreenUtil.getScreenWidth(this) * 9.0f / 16);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                setTitleVisibility(View.GONE);
                // 横屏
                if (!isStrangeDevice()) {
                    // Fullscreen window flag and immersive sticky UI flags are applied only when
                    // isStrangeDevice() returns false; the size change below applies either way.
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    aliVideo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // In landscape the player fills both dimensions of its parent.
                params = (LinearLayout.LayoutParams) aliVideo.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the orientation layout each time the configuration changes while this activity
        // stays alive.
        super.onConfigurationChanged(newConfig);
        updateVideoLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the layout before resuming the player, so a screen returned to after rotation
        // gets the right size.
        updateVideoLayout();
        if (aliVideo != null) {
            aliVideo.onResume();
        }
    }

    @Override
    protected void onStop() {
        // Stops the player with the activity; the null test covers calls after onDestroy.
        super.onStop();
        if (aliVideo != null) {
            aliVideo.onStop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first press of Back, ignoring held-key repeats.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (aliVideo != null) {
                int screenMode = getResources().getConfiguration().orientation;
                // In landscape Back returns the player to small mode and the portrait layout, same
                // as the portrait branch of updateVideoLayout.
                if (screenMode == Configuration.ORIENTATION_LANDSCAPE) {
                    aliVideo.changeScreenMode(AliyunScreenMode.Small);
                    // 切换成竖屏
                    setTitleVisibility(View.VISIBLE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    aliVideo.setSystemUiVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) aliVideo.getLayoutParams();
                    params.height = (int) (ScreenUtil.getScreenWidth(this) * 9.0f / 16);
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Consuming the key keeps the activity open; only a Back press in portrait
                    // reaches super and leaves the screen.
                    return true;
                }
            }
        }
        // Other keys, and Back in portrait or with no player, use the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and then dropped, so the null checks
        // elsewhere turn later calls into no-ops.
        if (aliVideo != null) {
            aliVideo.onDestroy();
            aliVideo = null;
        }
        super.onDestroy();
    }

    public void onActivityAttached(VideoPlayerActivity activity) {

    }

    @Override
    public void findViews() {
    }

    @Override
    public void initUtil() {
        // Must be created before setupByVideoFunction, which clears this list.
        feedbackTags = new ArrayList<>();

        // configurePlayer runs right after construction, before any per-function presenter exists.
        videoInfoPresenter= new AliyunPlayerPresenter(this);
        videoInfoPresenter.configurePlayer();

        // Resets all tabs, then selects the course-list tab as the default view.
        showNetworkTipIfOffline();
        videoLists.setVisibility(View.VISIBLE);
        videoListTv.setTextColor(Color.parseColor("#5BB8FF"));
        videoListLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

        // Runs last so the function-specific tab visibility and presenter are set up after the
        // defaults above.
        setupByVideoFunction();
    }

    @Override
    public void setViews() {
        // activityContext comes from the base class and is used here for the user cache lookup.
        serverPhone.setText(UserLoginCache.getInstance(activityContext).getServicePhone());
        // Same grouping as setupByVideoFunction, so each case calls the presenter created there;
        // "YMLJPVideo" and unknown values load nothing.
        switch (videoFunction) {
            case "SpeakPoint":
                speakPointPresenter.initPlayer(parentName, videoListData, videoFunction);
                speakPointPresenter.requestTeachers();
                speakPointPresenter.requestKnowledgeVideo(videoFunction, videoJson);
                break;
            case "SpeakError":
            case "SprintOldExam":
            case "zdaljjk":
            case "jmdc":
                // These functions start with the empty-teacher placeholder showing instead of the
                // list.
                teacherEmptyLayout.setVisibility(View.VISIBLE);
                teacherList.setVisibility(View.GONE);
                sprintOldExamPresenter.initPlaylist(parentName, videoListData, videoFunction);
                sprintOldExamPresenter.setPlayType(videoFunction, videoJson);
                break;
            case "PaperVideo":
            case "gpkdcck":
            case "msqtfdk":
                teacherEmptyLayout.setVisibility(View.VISIBLE);
                teacherList.setVisibility(View.GONE);
                paperVideoPresenter.restorePlayList(parentName, videoListData, videoFunction);
                paperVideoPresenter.initPlayList(videoFunction, videoJson);
                break;
            case "YMLJPVideo":
                break;
            case "SpeakPointFree":
                speakPointFreePresenter.initPlaylist(parentName, videoListData, videoFunction);
                speakPointFreePresenter.loadTeachers();
                speakPointFreePresenter.setPlayType(videoFunction, videoJson);
                break;
        }
    }

    @Override
    public void netForView() {
        switch (videoFunction) {
            case "SpeakPoint":
                break;
            case "SprintOldExam":
                break;
            case "SpeakError":
                break;
            case "zdaljjk":
                break;
            case "PaperVideo":
                break;
            case "gpkdcck":
                break;
            case "msqtfdk":
                break;
            case "jmdc":
                break;
            case "SpeakPointFree":
                break;
            case "YMLJPVideo":
                break;
        }
    }

    @Override
    public void setListener() {
    }

    /**
     * One handler for all tab, contact, buy, submit and feedback-label clicks, wired by
     * ButterKnife from the listed ids and dispatched on the view id.
     */
    @OnClick({R.id.fankui_submit, R.id.wx_ly, R.id.video_list, R.id.video_problem
            , R.id.user_note, R.id.teache_ly, R.id.qq_ly, R.id.kaodian, R.id.call_ly, R.id.buy_ly, R.id.video_buy_tab, R.id.fankui_tv1
            , R.id.fankui_tv2, R.id.fankui_tv3, R.id.fankui_tv4, R.id.fankui_tv5, R.id.fankui_tv6, R.id.fankui_tv7})
    public void onViewClicked(View view) {
        String fankuiMsg;
        int tag;
        switch (view.getId()) {

            case R.id.wx_ly:
                // 获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // ClipboardManager comes from the system service; the copied text goes in with a
                // null label.
                assert cm != null;
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, "kf4001234567");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The toast is shown without checking the result of setPrimaryClip.
                activityContext.showToast("复制成功");
                break;
            case R.id.video_list://课程列表
                // Each tab case follows the same steps: reset all tabs, show this tab's panel,
                // then colour its label and underline #5BB8FF.
                showNetworkTipIfOffline();
                videoLists.setVisibility(View.VISIBLE);
                videoListTv.setTextColor(Color.parseColor("#5BB8FF"));
                videoListLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

                break;
            case R.id.video_problem: //问题反馈
                showNetworkTipIfOffline();
                videoCall.setVisibility(View.VISIBLE);
                videoProblemTv.setTextColor(Color.parseColor("#5BB8FF"));
                videoProblemLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

                break;
            case R.id.user_note: //用户笔记
                showNetworkTipIfOffline();
                note.setVisibility(View.VISIBLE);
                userNoteTv.setTextColor(Color.parseColor("#5BB8FF"));
                userNoteLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

                break;
            case R.id.teache_ly://讲师
                showNetworkTipIfOffline();
                teacher.setVisibility(View.VISIBLE);
                teacherTv.setTextColor(Color.parseColor("#5BB8FF"));
                teacherLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

                break;
            case R.id.kaodian: //考点
                showNetworkTipIfOffline();
                detailsVideoLy.setVisibility(View.VISIBLE);
                kaodianTv.setTextColor(Color.parseColor("#5BB8FF"));
                kaodianLine.setBackgroundColor(Color.parseColor("#5BB8FF"));

                break;
            case R.id.video_buy_tab://购买
                showNetworkTipIfOffline();
                videoBuyLy.setVisibility(View.VISIBLE);
                videoBuyTv.setTextColor(Color.parseColor("#5BB8FF"));
                videoBuyLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
                break;

            case R.id.qq_ly:
                // Opens the chat link only when the named package is installed; otherwise a toast
                // is shown instead of starting an intent nothing might handle.
                if (AppInstallUtils.isAppInstalled(activityContext, "com.tencent.mobileqq")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // A custom-scheme URI handled by the installed chat app through ACTION_VIEW.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=4001234567&version=1";
                    intent.setData(Uri.parse(url));
                    activityContext.startActivity(intent);
                } else {
                    Toast.makeText(activityContext, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.call_ly:
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:400 123 4567"));
                activityContext.startActivity(intent);
                break;
            case R.id.fankui_submit:

                // Editable.getText() of an EditText is not null here, so the null test below never
                // fails in practice and length decides.
                fankuiMsg = fankuiEt.getText().toString();// 问题反馈补充的输入内容

                // Number of selected labels; submission needs either text or at least one label.
                int sum = feedbackTags.size();

                // && binds tighter than ||, so this reads (text present) or (labels selected).
                if (fankuiMsg != null && fankuiMsg.length() > 0 || sum>0) {
                    // Only the listed functions pass the labels and text to their presenter; any
                    // other value falls to default and sends nothing.
                    switch (videoFunction) {
                        case "SpeakPoint":
                            speakPointPresenter.submitFeedback(feedbackTags.toString(), fankuiMsg, videoFunction);
                            break;
                        case "SprintOldExam":
                        case "SpeakError":
                        case "zdaljjk":
                        case "jmdc":
                            sprintOldExamPresenter.submitFeedback(feedbackTags.toString(), fankuiMsg, videoFunction);
                            break;
                        case "PaperVideo":
                        case "gpkdcck":
                        case "msqtfdk":
                            paperVideoPresenter.submitFeedback(feedbackTags.toString(), fankuiMsg, videoFunction);
                            break;
                        case "YMLJPVideo":
                        default:
                            break;
                    }
                }
                break;
            case R.id.buy_ly://立即购买
                // Opens UserBuyActivity through the base-class helper.
                activityContext.startActivityOptionalFinish(UserBuyActivity.class, false);
                break;

            // 意见反馈的标签
            case R.id.fankui_tv1:
                // Reads the 0/1 state stored in the view tag; the cast fails if the tag was never
                // set, which setupByVideoFunction prevents.
                tag = (int) fankuiTv1.getTag();
                if (tag == 0) {
                    // Selecting adds the label's code and switches it to the highlighted
                    // background and white text.
                    feedbackTags.add("21");
                    selectedTagCount++;
                    fankuiTv1.setTag(1);
                    fankuiTv1.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv1.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    // remove(Object) drops the matching String, not an index, so the list order of
                    // other codes is kept.
                    feedbackTags.remove("21");
                    selectedTagCount--;
                    fankuiTv1.setTag(0);
                    fankuiTv1.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv1.setTextColor(getResources().getColor(R.color.textColor9));
                }

                // Submit stays enabled while any label is selected or the text box has content;
                // after unselecting the last label with an empty box it is disabled.
                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            case R.id.fankui_tv2:
                tag = (int) fankuiTv2.getTag();
                if (tag == 0) {
                    feedbackTags.add("22");
                    selectedTagCount++;
                    fankuiTv2.setTag(1);
                    fankuiTv2.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv2.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    feedbackTags.remove("22");
                    selectedTagCount--;
                    fankuiTv2.setTag(0);
                    fankuiTv2.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv2.setTextColor(getResources().getColor(R.color.textColor9));
                }

                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            case R.id.fankui_tv3:
                tag = (int) fankuiTv3.getTag();
                if (tag == 0) {
                    feedbackTags.add("23");
                    selectedTagCount++;
                    fankuiTv3.setTag(1);
                    fankuiTv3.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv3.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    feedbackTags.remove("23");
                    selectedTagCount--;
                    fankuiTv3.setTag(0);
                    fankuiTv3.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv3.setTextColor(getResources().getColor(R.color.textColor9));
                }

                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0 ) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            case R.id.fankui_tv4:
                tag = (int) fankuiTv4.getTag();
                if (tag == 0) {
                    feedbackTags.add("24");
                    selectedTagCount++;
                    fankuiTv4.setTag(1);
                    fankuiTv4.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv4.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    feedbackTags.remove("24");
                    selectedTagCount--;
                    fankuiTv4.setTag(0);
                    fankuiTv4.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv4.setTextColor(getResources().getColor(R.color.textColor9));
                }

                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0 ) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            case R.id.fankui_tv5:
                tag = (int) fankuiTv5.getTag();
                if (tag == 0) {
                    feedbackTags.add("25");
                    selectedTagCount++;
                    fankuiTv5.setTag(1);
                    fankuiTv5.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv5.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    feedbackTags.remove("25");
                    selectedTagCount--;
                    fankuiTv5.setTag(0);
                    fankuiTv5.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv5.setTextColor(getResources().getColor(R.color.textColor9));
                }

                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0 ) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            case R.id.fankui_tv6:
                tag = (int) fankuiTv6.getTag();
                if (tag == 0) {
                    // Codes follow the label numbers except for the last two: fankuiTv6 sends "27"
                    // and fankuiTv7 sends "26".
                    feedbackTags.add("27");
                    selectedTagCount++;
                    fankuiTv6.setTag(1);
                    fankuiTv6.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv6.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    feedbackTags.remove("27");
                    selectedTagCount--;
                    fankuiTv6.setTag(0);
                    fankuiTv6.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv6.setTextColor(getResources().getColor(R.color.textColor9));
                }

                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0 ) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            case R.id.fankui_tv7:
                tag = (int) fankuiTv7.getTag();
                if (tag == 0) {
                    // Same toggle as the other labels with code "26"; changing a code here also
                    // changes what the submitted tag string contains.
                    feedbackTags.add("26");
                    selectedTagCount++;
                    fankuiTv7.setTag(1);
                    fankuiTv7.setBackground(getResources().getDrawable(R.drawable.fankui_tv_bbg));
                    fankuiTv7.setTextColor(getResources().getColor(R.color.whiteColor));
                } else {
                    feedbackTags.remove("26");
                    selectedTagCount--;
                    fankuiTv7.setTag(0);
                    fankuiTv7.setBackground(getResources().getDrawable(R.drawable.fankui_tv_gbg));
                    fankuiTv7.setTextColor(getResources().getColor(R.color.textColor9));
                }

                if (feedbackTags.size() <= 0 && fankuiEt.getText().toString().length() <= 0 ) {
                    fankuiSubmit.setEnabled(false);
                } else {
                    fankuiSubmit.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updates the counter, then enables submit only when the text is non-empty, ignoring
        // labels; afterTextChanged runs next and can re-enable it from selectedTagCount.
        fankuiEtNum.setText(s.length() + "/500");
        // EditText是否为空
        if (!StringUtils.isEmpty(s.toString()) && s.length() > 0) {
            fankuiSubmit.setEnabled(true);
        } else {
            fankuiSubmit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Final say on the submit button after each edit: empty text leaves it enabled only if at
        // least one label is selected, any text enables it.
        if (StringUtils.isEmpty(s.toString())) {
            // Clears the box's Editable when the text is already empty.
            fankuiEt.getText().clear();
            // EditText为空时，是否有选中的标签
            if (selectedTagCount <= 0) {
                // With no text and no selected labels there is nothing to send.
                fankuiSubmit.setEnabled(false);
            } else {
                fankuiSubmit.setEnabled(true);
            }
        } else {
            fankuiSubmit.setEnabled(true);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the feedback box gets special handling; any other view is left alone.
        if ((v.getId() == R.id.fankui_et)) {
            if (canScrollText(fankuiEt)) {
                // While the box can scroll, the enclosing ScrollView is told not to steal the
                // gesture, so dragging scrolls the text rather than the page.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On finger lift the parent is allowed to intercept again, so the next gesture
                    // outside the box scrolls the page normally.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself for focus, cursor and
        // its own scrolling.
        return false;
    }


    /**
     * Resets the selection state: count to 0, code list cleared and each label tag back to 0; the
     * labels' colours and backgrounds are left as they are.
     */
    public void resetFeedbackTags() {
        selectedTagCount = 0;
        feedbackTags.clear();
        fankuiTv1.setTag(0);
        fankuiTv2.setTag(0);
        fankuiTv3.setTag(0);
        fankuiTv4.setTag(0);
        fankuiTv5.setTag(0);
        fankuiTv6.setTag(0);
        fankuiTv7.setTag(0);
    }
}
