package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A ViewPager adapter over a list: one page per item, made by createItemView and filled by
 * bindItemView. notifyDataSetChanged rebuilds the pages, so they show the items' current state.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    private List<T> items;
    private int selectedPosition = -1;

    public BasePagerAdapter(List<T> items) {
        this.items = items;
    }

    protected abstract View createItemView(ViewGroup container, T item, int position);

    /**
     * @param isSelected whether the page is the one the ViewPager shows
     */
    protected abstract void bindItemView(View view, T item, int position, boolean isSelected);

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = items.get(position);
        View view = createItemView(container, item, position);
        bindItemView(view, item, position, position == selectedPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        selectedPosition = position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
