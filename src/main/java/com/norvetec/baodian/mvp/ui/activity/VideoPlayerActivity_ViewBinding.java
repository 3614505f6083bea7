/*
 * Binds the video player screen's views into VideoPlayerActivity fields and sends clicks from
 * eighteen of them to the activity's single onViewClicked handler. unbind then undoes all of it.
 * The constructor looks up each view by resource id in source. A missing id or a view of the wrong
 * type throws IllegalStateException with the quoted field description. The binding keeps its own
 * reference to every clickable view. unbind may run only once. After it, the activity's view
 * fields are null and the clickable views no longer call back into the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. A null value marks the binding as
   * already cleared.
   */
  private VideoPlayerActivity target;

  /**
   * One field per clickable view, kept apart from the activity's fields. This lets unbind still
   * reach each view to detach its listener after it has nulled the activity's references.
   */
  private View videoListView;
  private View kaodianView;
  private View teacheLyView;
  private View userNoteView;
  private View videoProblemView;
  private View videoBuyTabView;
  private View buyLyView;
  private View qqLyView;
  private View callLyView;
  private View wxLyView;
  private View fankuiTv1View;
  private View fankuiTv2View;
  private View fankuiTv3View;
  private View fankuiTv4View;
  private View fankuiTv5View;
  private View fankuiTv6View;
  private View fankuiTv7View;
  private View fankuiSubmitView;

  /**
   * Lookups run in order, so if one id is missing the exception stops binding at that point and
   * leaves target only partly filled.
   */
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is fetched once as a plain View and serves both the cast
    // field and the listener.
    View view;
    // findRequiredViewAsType combines lookup and cast for fields that need no listener.
    target.videoListTv = Utils.findRequiredViewAsType(source, R.id.video_list_tv, "field 'videoListTv'", TextView.class);
    // findRequiredView returns a plain View, so the line fields stay typed as View.
    target.videoListLine = Utils.findRequiredView(source, R.id.video_list_line, "field 'videoListLine'");
    view = Utils.findRequiredView(source, R.id.video_list, "field 'videoList' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view at video_list is not a RelativeLayout.
    // This happens here, rather than as a ClassCastException later in the activity.
    target.videoList = Utils.castView(view, R.id.video_list, "field 'videoList'", RelativeLayout.class);
    videoListView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once. Every clickable view here shares
    // that one handler, which must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor parameter captured by this listener. It stays reachable from
        // the view until unbind clears the listener.
        target.onViewClicked(v);
      }
    });
    // Each group of this shape binds a TextView, a plain View and a clickable RelativeLayout that
    // routes to onViewClicked.
    target.kaodianTv = Utils.findRequiredViewAsType(source, R.id.kaodian_tv, "field 'kaodianTv'", TextView.class);
    target.kaodianLine = Utils.findRequiredView(source, R.id.kaodian_line, "field 'kaodianLine'");
    view = Utils.findRequiredView(source, R.id.kaodian, "field 'kaodian' and method 'onViewClicked'");
    target.kaodian = Utils.castView(view, R.id.kaodian, "field 'kaodian'", RelativeLayout.class);
    kaodianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    target.teacherLine = Utils.findRequiredView(source, R.id.teacher_line, "field 'teacherLine'");
    // The resource id and the field name must match the layout and the activity exactly. Renaming
    // one side alone makes this lookup throw or fail to compile.
    view = Utils.findRequiredView(source, R.id.teache_ly, "field 'teacheLy' and method 'onViewClicked'");
    target.teacheLy = Utils.castView(view, R.id.teache_ly, "field 'teacheLy'", RelativeLayout.class);
    teacheLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userNoteTv = Utils.findRequiredViewAsType(source, R.id.user_note_tv, "field 'userNoteTv'", TextView.class);
    target.userNoteLine = Utils.findRequiredView(source, R.id.user_note_line, "field 'userNoteLine'");
    view = Utils.findRequiredView(source, R.id.user_note, "field 'userNote' and method 'onViewClicked'");
    target.userNote = Utils.castView(view, R.id.user_note, "field 'userNote'", RelativeLayout.class);
    userNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoProblemTv = Utils.findRequiredViewAsType(source, R.id.video_problem_tv, "field 'videoProblemTv'", TextView.class);
    target.videoProblemLine = Utils.findRequiredView(source, R.id.video_problem_line, "field 'videoProblemLine'");
    view = Utils.findRequiredView(source, R.id.video_problem, "field 'videoProblem' and method 'onViewClicked'");
    target.videoProblem = Utils.castView(view, R.id.video_problem, "field 'videoProblem'", RelativeLayout.class);
    videoProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener here. They are only looked up and cast.
    target.videoLists = Utils.findRequiredViewAsType(source, R.id.video_lists, "field 'videoLists'", ExpandableListView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.detailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'detailsTxt'", TextView.class);
    target.detailsVideoLy = Utils.findRequiredViewAsType(source, R.id.details_video_ly, "field 'detailsVideoLy'", ScrollView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", RelativeLayout.class);
    target.videoCall = Utils.findRequiredViewAsType(source, R.id.video_call, "field 'videoCall'", ScrollView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", ScrollView.class);
    // The cast checks against AliyunVodPlayerView, so the layout must declare that class or a
    // subclass at ali_video.
    target.aliVideo = Utils.findRequiredViewAsType(source, R.id.ali_video, "field 'aliVideo'", AliyunVodPlayerView.class);
    target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherList'", ListView.class);
    target.teacherEmptyLayout = Utils.findRequiredViewAsType(source, R.id.teacher_empty_layout, "field 'teacherEmptyLayout'", RelativeLayout.class);
    target.videoBuyTv = Utils.findRequiredViewAsType(source, R.id.video_buy_tv, "field 'videoBuyTv'", TextView.class);
    target.videoBuyLine = Utils.findRequiredView(source, R.id.video_buy_line, "field 'videoBuyLine'");
    view = Utils.findRequiredView(source, R.id.video_buy_tab, "field 'videoBuyTab' and method 'onViewClicked'");
    target.videoBuyTab = Utils.castView(view, R.id.video_buy_tab, "field 'videoBuyTab'", RelativeLayout.class);
    videoBuyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoBuyLy = Utils.findRequiredViewAsType(source, R.id.video_buy_ly, "field 'videoBuyLy'", ScrollView.class);
    // buyLy, qqLy, callLy and wxLy have no paired TextView or line view. Only the container is
    // bound and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.buy_ly, "field 'buyLy' and method 'onViewClicked'");
    target.buyLy = Utils.castView(view, R.id.buy_ly, "field 'buyLy'", RelativeLayout.class);
    buyLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_ly, "field 'qqLy' and method 'onViewClicked'");
    target.qqLy = Utils.castView(view, R.id.qq_ly, "field 'qqLy'", RelativeLayout.class);
    qqLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
    target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", RelativeLayout.class);
    callLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_ly, "field 'wxLy' and method 'onViewClicked'");
    target.wxLy = Utils.castView(view, R.id.wx_ly, "field 'wxLy'", RelativeLayout.class);
    wxLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seven fankui TextViews are clickable themselves, so the cast target is TextView rather
    // than RelativeLayout.
    view = Utils.findRequiredView(source, R.id.fankui_tv1, "field 'fankuiTv1' and method 'onViewClicked'");
    target.fankuiTv1 = Utils.castView(view, R.id.fankui_tv1, "field 'fankuiTv1'", TextView.class);
    fankuiTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv2, "field 'fankuiTv2' and method 'onViewClicked'");
    target.fankuiTv2 = Utils.castView(view, R.id.fankui_tv2, "field 'fankuiTv2'", TextView.class);
    fankuiTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv3, "field 'fankuiTv3' and method 'onViewClicked'");
    target.fankuiTv3 = Utils.castView(view, R.id.fankui_tv3, "field 'fankuiTv3'", TextView.class);
    fankuiTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv4, "field 'fankuiTv4' and method 'onViewClicked'");
    target.fankuiTv4 = Utils.castView(view, R.id.fankui_tv4, "field 'fankuiTv4'", TextView.class);
    fankuiTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv5, "field 'fankuiTv5' and method 'onViewClicked'");
    target.fankuiTv5 = Utils.castView(view, R.id.fankui_tv5, "field 'fankuiTv5'", TextView.class);
    fankuiTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv6, "field 'fankuiTv6' and method 'onViewClicked'");
    target.fankuiTv6 = Utils.castView(view, R.id.fankui_tv6, "field 'fankuiTv6'", TextView.class);
    fankuiTv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_tv7, "field 'fankuiTv7' and method 'onViewClicked'");
    target.fankuiTv7 = Utils.castView(view, R.id.fankui_tv7, "field 'fankuiTv7'", TextView.class);
    fankuiTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText and the TextView after it are bound without listeners.
    target.fankuiEt = Utils.findRequiredViewAsType(source, R.id.fankui_et, "field 'fankuiEt'", EditText.class);
    target.fankuiEtNum = Utils.findRequiredViewAsType(source, R.id.fankui_et_num, "field 'fankuiEtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fankui_submit, "field 'fankuiSubmit' and method 'onViewClicked'");
    // The submit view is cast to Button, unlike the other clickable views.
    target.fankuiSubmit = Utils.castView(view, R.id.fankui_submit, "field 'fankuiSubmit'", Button.class);
    fankuiSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.freeTxt = Utils.findRequiredViewAsType(source, R.id.free_txt, "field 'freeTxt'", TextView.class);
    // serverPhone is bound to id fla_tv_content_call. The field name and the id differ, so search
    // by the id when tracing it in the layout.
    target.serverPhone = Utils.findRequiredViewAsType(source, R.id.fla_tv_content_call, "field 'serverPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // target is read into a local before the field is nulled, so the rest of the method can still
    // clear the activity's references. A second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object outlives it. After this the activity must not use these fields.
    target.videoListTv = null;
    target.videoListLine = null;
    target.videoList = null;
    target.kaodianTv = null;
    target.kaodianLine = null;
    target.kaodian = null;
    target.teacherTv = null;
    target.teacherLine = null;
    target.teacheLy = null;
    target.userNoteTv = null;
    target.userNoteLine = null;
    target.userNote = null;
    target.videoProblemTv = null;
    target.videoProblemLine = null;
    target.videoProblem = null;
    target.videoLists = null;
    target.img = null;
    target.detailsTxt = null;
    target.detailsVideoLy = null;
    target.teacher = null;
    target.videoCall = null;
    target.note = null;
    target.aliVideo = null;
    target.teacherList = null;
    target.teacherEmptyLayout = null;
    target.videoBuyTv = null;
    target.videoBuyLine = null;
    target.videoBuyTab = null;
    target.videoBuyLy = null;
    target.buyLy = null;
    target.qqLy = null;
    target.callLy = null;
    target.wxLy = null;
    target.fankuiTv1 = null;
    target.fankuiTv2 = null;
    target.fankuiTv3 = null;
    target.fankuiTv4 = null;
    target.fankuiTv5 = null;
    target.fankuiTv6 = null;
    target.fankuiTv7 = null;
    target.fankuiEt = null;
    target.fankuiEtNum = null;
    target.fankuiSubmit = null;
    target.freeTxt = null;
    target.serverPhone = null;

    // Listener removal goes through this binding's own view references, so it still works after
    // the activity's fields are gone. Dropping each listener also drops its captured reference to
    // the activity. These fields are not null-checked, so unbind relies on the constructor having
    // completed.
    videoListView.setOnClickListener(null);
    videoListView = null;
    kaodianView.setOnClickListener(null);
    kaodianView = null;
    teacheLyView.setOnClickListener(null);
    teacheLyView = null;
    userNoteView.setOnClickListener(null);
    userNoteView = null;
    videoProblemView.setOnClickListener(null);
    videoProblemView = null;
    videoBuyTabView.setOnClickListener(null);
    videoBuyTabView = null;
    buyLyView.setOnClickListener(null);
    buyLyView = null;
    qqLyView.setOnClickListener(null);
    qqLyView = null;
    callLyView.setOnClickListener(null);
    callLyView = null;
    wxLyView.setOnClickListener(null);
    wxLyView = null;
    fankuiTv1View.setOnClickListener(null);
    fankuiTv1View = null;
    fankuiTv2View.setOnClickListener(null);
    fankuiTv2View = null;
    fankuiTv3View.setOnClickListener(null);
    fankuiTv3View = null;
    fankuiTv4View.setOnClickListener(null);
    fankuiTv4View = null;
    fankuiTv5View.setOnClickListener(null);
    fankuiTv5View = null;
    fankuiTv6View.setOnClickListener(null);
    fankuiTv6View = null;
    fankuiTv7View.setOnClickListener(null);
    fankuiTv7View = null;
    fankuiSubmitView.setOnClickListener(null);
    fankuiSubmitView = null;
  }
}
