/*
 * Connects UserBuyActivity's layout views to the activity's fields and sends clicks on ten views
 * to its one onViewClicked handler. The constructor looks up each view by id in the source root,
 * casts it, and stores it in the activity. For each clickable view it also keeps its own reference
 * and attaches a debounced listener. unbind clears the activity's fields, then detaches and drops
 * those listeners. It must run at most once after construction; a second call throws.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.SuperExpanableView;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

/**
 * Holds the activity being bound, plus a separate reference to every view that got a click
 * listener, so those listeners can be removed later.
 */
public class UserBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null value as proof that unbinding already
   * happened.
   */
  private UserBuyActivity target;

  /**
   * Each *View field is the same object as the matching activity field, kept here because unbind
   * nulls the activity's copies before it detaches listeners.
   */
  private View zaixianLyView;

  private View qqLyView;

  private View callLyView;

  private View checkXieyiLyView;

  private View userXyCommitView;

  private View banciTvView;

  private View weixinPayLyView;

  private View aliPayLyView;

  private View payButtonView;

  private View buyCloseView;

  /**
   * Every lookup is required: a missing id or wrong view type fails at once, with the quoted field
   * or method description in the error message.
   */
  public UserBuyActivity_ViewBinding(final UserBuyActivity target, View source) {
    this.target = target;

    View view;
    target.buyUserTv = Utils.findRequiredViewAsType(source, R.id.buy_user_tv, "field 'buyUserTv'", TextView.class);
    target.buyKemuTv = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv, "field 'buyKemuTv'", TextView.class);
    target.bugList = Utils.findRequiredViewAsType(source, R.id.bug_list, "field 'bugList'", SuperExpanableView.class);
    // Clickable views follow four steps: find the raw view, cast it into the typed activity field,
    // remember it locally for unbind, and attach the listener.
    view = Utils.findRequiredView(source, R.id.zaixian_ly, "field 'zaixianLy' and method 'onViewClicked'");
    target.zaixianLy = Utils.castView(view, R.id.zaixian_ly, "field 'zaixianLy'", RelativeLayout.class);
    zaixianLyView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so one quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked has to tell the ten
        // sources apart by the view's id.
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
    view = Utils.findRequiredView(source, R.id.check_xieyi_ly, "field 'checkXieyiLy' and method 'onViewClicked'");
    target.checkXieyiLy = Utils.castView(view, R.id.check_xieyi_ly, "field 'checkXieyiLy'", LinearLayout.class);
    checkXieyiLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xy_commit, "field 'userXyCommit' and method 'onViewClicked'");
    target.userXyCommit = Utils.castView(view, R.id.user_xy_commit, "field 'userXyCommit'", TextView.class);
    userXyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement container is only stored on the activity; it gets no click handling.
    target.xieYiParentLy = Utils.findRequiredViewAsType(source, R.id.xie_yi_parent_ly, "field 'xieYiParentLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.banci_tv, "field 'banciTv' and method 'onViewClicked'");
    target.banciTv = Utils.castView(view, R.id.banci_tv, "field 'banciTv'", TextView.class);
    banciTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.biaoqianLy = Utils.findRequiredViewAsType(source, R.id.biaoqian_ly, "field 'biaoqianLy'", WarpLinearLayout.class);
    target.jineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'jineTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weixin_pay_ly, "field 'weixinPayLy' and method 'onViewClicked'");
    target.weixinPayLy = Utils.castView(view, R.id.weixin_pay_ly, "field 'weixinPayLy'", RelativeLayout.class);
    weixinPayLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_ly, "field 'aliPayLy' and method 'onViewClicked'");
    target.aliPayLy = Utils.castView(view, R.id.ali_pay_ly, "field 'aliPayLy'", RelativeLayout.class);
    aliPayLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onViewClicked'");
    target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.buyParentLy = Utils.findRequiredViewAsType(source, R.id.buy_parent_ly, "field 'buyParentLy'", LinearLayout.class);
    // The agreement WebView is bound like any other view; loading its content is left to the
    // activity.
    target.xieYiBuy = Utils.findRequiredViewAsType(source, R.id.xie_yi_buy, "field 'xieYiBuy'", WebView.class);
    target.xieYiImg = Utils.findRequiredViewAsType(source, R.id.xie_yi_img, "field 'xieYiImg'", ImageView.class);
    target.weiXinUimg = Utils.findRequiredViewAsType(source, R.id.wei_xin_uimg, "field 'weiXinUimg'", ImageView.class);
    target.aliUimg = Utils.findRequiredViewAsType(source, R.id.ali_uimg, "field 'aliUimg'", ImageView.class);
    // The close view has no field on the activity, so the binding keeps the only reference to it,
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.buy_close, "method 'onViewClicked'");
    buyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this only after the constructor has run, because it dereferences every saved view without
   * checking for null.
   */
  @Override
  public void unbind() {
    UserBuyActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails fast at the guard above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after its layout is gone.
    target.buyUserTv = null;
    target.buyKemuTv = null;
    target.bugList = null;
    target.zaixianLy = null;
    target.qqLy = null;
    target.callLy = null;
    target.checkXieyiLy = null;
    target.userXyCommit = null;
    target.xieYiParentLy = null;
    target.banciTv = null;
    target.biaoqianLy = null;
    target.jineTv = null;
    target.timeTv = null;
    target.weixinPayLy = null;
    target.aliPayLy = null;
    target.payButton = null;
    target.buyParentLy = null;
    target.xieYiBuy = null;
    target.xieYiImg = null;
    target.weiXinUimg = null;
    target.aliUimg = null;

    // Removing each listener breaks the view-to-listener-to-activity reference chain before the
    // local reference is dropped.
    zaixianLyView.setOnClickListener(null);
    zaixianLyView = null;
    qqLyView.setOnClickListener(null);
    qqLyView = null;
    callLyView.setOnClickListener(null);
    callLyView = null;
    checkXieyiLyView.setOnClickListener(null);
    checkXieyiLyView = null;
    userXyCommitView.setOnClickListener(null);
    userXyCommitView = null;
    banciTvView.setOnClickListener(null);
    banciTvView = null;
    weixinPayLyView.setOnClickListener(null);
    weixinPayLyView = null;
    aliPayLyView.setOnClickListener(null);
    aliPayLyView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    buyCloseView.setOnClickListener(null);
    buyCloseView = null;
  }
}
