/*
 * Generic ViewPager adapter that wraps each page in a PageInfo holding the item, its view and its
 * last known position, and uses that record as the page key. Subclasses create a view for each
 * item and bind it: instantiateItem binds with isNew true. After notifyDataSetChanged, ViewPager
 * calls getItemPosition, which finds the item in the list again and rebinds it in place with isNew
 * false, or returns POSITION_NONE so the page is destroyed. Items are matched with equals through
 * indexOf.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerAdapter<Item> extends androidx.viewpager.widget.PagerAdapter {
    private List<Item> items;
    /**
     * Holds a record for each live page; records are added in instantiateItem and removed in
     * destroyItem.
     */
    private List<PageInfo> pageInfos = new ArrayList();
    /**
     * True only while the superclass notifyDataSetChanged runs.
     */
    private boolean notifying;

    public PagerAdapter(List<Item> items) {
        this.items = items;
    }

    protected abstract View createView(ViewGroup container, Item item, int position);

    /** isNew 为 true 表示新建的页面，为 false 表示数据变化后重新绑定 */
    protected abstract void bindView(View view, Item item, int position, boolean isNew);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PageInfo pageInfo = (PageInfo)object;
        container.removeView(pageInfo.view);
        this.pageInfos.remove(pageInfo);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    /**
     * Example: an item moved from index 2 to 0 gets its stored position updated, is rebound at 0,
     * and 0 is returned. A removed item gives -1, which becomes POSITION_NONE before the check, so
     * it is not rebound and ViewPager destroys the page.
     */
    @Override
    public int getItemPosition(Object object) {
        PageInfo pageInfo = (PageInfo)object;
        Item item = pageInfo.item;
        int position = this.items.indexOf(item);
        if (position == -1) {
            position = PagerAdapter.POSITION_NONE;
        }

        int oldPosition = pageInfo.position;
        if (position >= 0) {
            if (oldPosition != position) {
                pageInfo.position = position;
            }

            this.bindView(pageInfo.view, item, position, false);
        }

        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Item item = this.items.get(position);
        View view = this.createView(container, item, position);
        this.bindView(view, item, position, true);
        container.addView(view);
        PageInfo pageInfo = new PageInfo(item, view, position);
        this.pageInfos.add(pageInfo);
        return pageInfo;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {

        PageInfo pageInfo = (PageInfo) object;

        return pageInfo.view == view;

    }
    @Override
    public void notifyDataSetChanged() {

        this.notifying = true;

        super.notifyDataSetChanged();

        this.notifying = false;

    }

    /**
     * The inner class is non-static, so it shares the adapter's Item type.
     */
    private class PageInfo {

        private Item item;

        private View view;

        private int position;

        PageInfo(Item item, View view, int position) {

            this.item = item;

            this.view = view;

            this.position = position;

        }
    }

}
