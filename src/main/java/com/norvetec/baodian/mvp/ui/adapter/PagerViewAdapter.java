/*
 * ViewPager adapter over prebuilt MistakeQuestionView pages. Each page's contentView is added when
 * the page is instantiated, loadData runs each time that happens, and the view itself is the page
 * key, removed again on destroy.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.norvetec.baodian.mvp.ui.views.MistakeQuestionView;

import java.util.List;

public class PagerViewAdapter extends androidx.viewpager.widget.PagerAdapter {
    private List<MistakeQuestionView> pages;

    /**
     * The raw List must hold only MistakeQuestionView objects; any other element fails with a
     * ClassCastException in instantiateItem.
     */
    public PagerViewAdapter(List pages) {
        this.pages=pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MistakeQuestionView page = pages.get(position);
        View view=page.contentView;
        container.addView(view);
        page.loadData();
        return view;
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
