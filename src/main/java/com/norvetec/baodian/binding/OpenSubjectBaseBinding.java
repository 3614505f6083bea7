/*
 * Exposes the four views of an open subject row (two buttons, a time text and a MarqueeTextView
 * title) and holds the UserBuyAllBean last bound to it. The subclass fills the views from its
 * mapped array and writes text, color and visibility into them from the bean's observable fields.
 */
package com.norvetec.baodian.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;

public abstract class OpenSubjectBaseBinding extends ViewDataBinding {
    public final Button buttonCurrent;
    public final Button buttonRenew;
    public final TextView timeText;
    public final MarqueeTextView titleText;
    protected AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean mUserBuyAll;

    protected OpenSubjectBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button buttonCurrent
        , Button buttonRenew
        , TextView timeText
        , MarqueeTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCurrent = buttonCurrent;
        this.buttonRenew = buttonRenew;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
