/*
 * Binds the splash screen's ad image, skip text and root layout. It routes clicks on the skip text
 * to onViewClicked and undoes all of this on unbind.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * The skip view is kept here so unbind can remove its click listener after the target's fields
     * are cleared.
     */
    private View jumpView;

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.showAd = Utils.findRequiredViewAsType(source, R.id.show_ad, "field 'showAd'", ImageView.class);
        View view;
        // The view is looked up once and then cast, because it serves both as the jump field and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onViewClicked'");
        target.jump = Utils.castView(view, R.id.jump, "field 'jump'", TextView.class);
        jumpView = view;
        // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for
        // one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showAd = null;
        target.jump = null;
        target.layout = null;

        // Detaching the listener stops clicks from reaching the target after unbind; without it
        // the anonymous listener would keep the activity reachable.
        jumpView.setOnClickListener(null);
        jumpView = null;
    }
}
