/*
 * Looks up the web view screen's four views by id and stores them in WebViewActivity's fields.
 * Each lookup throws IllegalStateException if the id is missing or the view has another type.
 * unbind nulls those fields and may run only once; a second call throws because target is already
 * null.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.titleFlContent = Utils.findRequiredViewAsType(source, R.id.title_fl_contentaa, "field 'titleFlContent'", FrameLayout.class);
    target.titleTvContent = Utils.findRequiredViewAsType(source, R.id.title_tv_contentaa, "field 'titleTvContent'", MarqueeTextView.class);
    target.titleTvLeft = Utils.findRequiredViewAsType(source, R.id.title_tv_leftaa, "field 'titleTvLeft'", TextView.class);
    // mWebView is bound like the title views, without listeners.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.examguidethree_wv, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFlContent = null;
    target.titleTvContent = null;
    target.titleTvLeft = null;
    target.mWebView = null;
  }
}
