/*
 * Exposes a title bar's toolbar, its left and right text views and its MarqueeTextView title, and
 * holds the title string last set. The subclass implements setTitle and writes the string into
 * titleView on the next binding pass.
 */
package com.norvetec.baodian.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarLeft;
    public final TextView toolbarRight;
    public final MarqueeTextView titleView;
    protected String mTitle;

    protected TitleBarBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView toolbarLeft
        , TextView toolbarRight
        , MarqueeTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.titleView = titleView;
    }
    public abstract void setTitle(String title);

}
