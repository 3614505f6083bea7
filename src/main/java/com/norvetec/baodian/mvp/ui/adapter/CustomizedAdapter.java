/*
 * Supplies a fixed number of home page customization rows to a vlayout DelegateAdapter, arranged
 * by the LinearLayoutHelper passed to the constructor. vlayout asks onCreateLayoutHelper for that
 * helper, onCreateViewHolder inflates item_customized_liji into a ButtonItemViewHolder, and
 * bindHolder loads a circle-cropped icon into each row with Glide. The row count is fixed when the
 * adapter is built.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.ButtonItemViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

/**
 * 首页定制适配器
 *
 */

public class CustomizedAdapter extends DelegateAdapter.Adapter {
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
     * Set only in the constructor; getItemCount returns it unchanged, so vlayout lays out exactly
     * this many rows.
     */
    private int itemCount = 0;

    // CustomizedAdapter构造函数
    public CustomizedAdapter(MainActivity activity, LinearLayoutHelper layoutHelper, int itemCount) {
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
        // The cast holds because onCreateViewHolder only ever creates ButtonItemViewHolder.
        bindHolder((ButtonItemViewHolder) holder, position);
    }

    public void bindHolder(final ButtonItemViewHolder holder, final int position) {
        // Every row loads the same drawable, cropped to a circle.
        Glide.with(activity).load(R.mipmap.main_iv_dingzhi)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.leftIcon);
        holder.customizedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomizedHolder(parent, viewType);
    }

    public ButtonItemViewHolder createCustomizedHolder(ViewGroup parent, int layout) {
        // Inflated against the parent without attaching, so the parent's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customized_liji, parent, false);
        return new ButtonItemViewHolder(view, itemListener, itemLongListener);
    }
}
