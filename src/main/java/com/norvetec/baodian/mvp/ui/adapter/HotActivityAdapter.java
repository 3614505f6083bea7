/*
 * Provides a vlayout section of hot-activity rows driven only by a count. The LinearLayoutHelper
 * passed in lays the section out, and itemCount rows of item_hot_activity are created. bindHolder
 * sets nothing, so each row shows the layout as inflated. The class has no data list and no setter
 * for the count or the listeners.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.PrivateNameViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

/**
 * @Description 热门活动
 */

public class HotActivityAdapter extends DelegateAdapter.Adapter<PrivateNameViewHolder> {
    private MainActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    private int itemCount = 0;

    /**
     * The helper must be a vlayout LinearLayoutHelper, but it is stored as a plain LayoutHelper.
     * itemCount cannot change after construction.
     */
    public HotActivityAdapter(MainActivity activity, com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper, int itemCount) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutParams = layoutParams;
        this.imageLoader = PreferenceHelper.getInstance(activity);
        this.requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        this.layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    /**
     * The same helper instance is returned each time vlayout builds the section.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(PrivateNameViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public PrivateNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Both listener fields are passed as they stand. This class never assigns them, so they keep
     * their default null.
     */
    public PrivateNameViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_activity,
                parent, false);
        return new PrivateNameViewHolder(view, itemClickListener, itemLongClickListener);
    }

    /**
     * Nothing is bound, so every row keeps the content of item_hot_activity as inflated.
     */
    public void bindHolder(PrivateNameViewHolder holder, int position) {

    }


    /**
     * The row count is the constructor's itemCount; no list backs it.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

}
