/*
 * Declares a fixed-size block of home page activity rows for a vlayout DelegateAdapter, arranged
 * by the LinearLayoutHelper passed to the constructor. vlayout gets that helper from
 * onCreateLayoutHelper and a row count from getItemCount, and onCreateViewHolder inflates
 * item_wonderful_activity into an ImageNameViewHolder for each row.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.ImageNameViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

/**
 * 首页精彩活动适配器
 *
 */

public class WonderfulActivityAdapter extends DelegateAdapter.Adapter {
    private MainActivity activity;
    private PreferenceHelper aCache;
    private int lastIndex = -2;
    private ItemClickCallback itemListener;
    private ViewPositionCallback itemLongListener;
    // vlayout框架中的LayoutHelper对象
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    private RequestOptions requestOptions;
    /**
     * Set only in the constructor and returned unchanged by getItemCount.
     */
    private int itemCount = 0;

    // WonderfulActivityAdapter构造函数
    public WonderfulActivityAdapter(MainActivity activity, LinearLayoutHelper layoutHelper, int itemCount) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutParams = layoutParams;
        aCache = PreferenceHelper.getInstance(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 300);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the instance passed in, so its settings govern how this block's rows are placed.
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ImageNameViewHolder.
        bindHolder((ImageNameViewHolder) holder, position);
    }

    public void bindHolder(ImageNameViewHolder holder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is not used; every row gets the same layout.
        return createWonderfulHolder(parent, viewType);
    }

    public ImageNameViewHolder createWonderfulHolder(ViewGroup parent, int layout) {
        // Inflated against the parent without attaching, so the parent's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wonderful_activity, parent, false);
        return new ImageNameViewHolder(view, itemListener, itemLongListener);
    }
}
