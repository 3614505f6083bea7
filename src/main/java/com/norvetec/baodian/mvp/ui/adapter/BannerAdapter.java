/*
 * Supplies a fixed number of banner rows to one section of a vlayout DelegateAdapter, and each row
 * shows the same bundled home banner image with rounded corners. The row count and the
 * LinearLayoutHelper come from the constructor and stay fixed. DelegateAdapter asks
 * onCreateLayoutHelper for the helper that places this section. RecyclerView then builds rows
 * through createHolder and fills them through bindHolder, which ignores the position.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.ImageBackgroundViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

public class BannerAdapter extends DelegateAdapter.Adapter {

    private int selectedPosition = -2;
    private MainActivity context;
    private ItemClickCallback clickListener;
    private ViewPositionCallback longClickListener;
    private PreferenceHelper imageLoader;
    private RequestOptions requestOptions;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    /**
     * Set once in the constructor, and nothing in this class changes it afterwards, so the banner
     * count stays as passed in.
     */
    private int itemCount = 0;

    public BannerAdapter(MainActivity context, com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper, int count) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = this.layoutParams;
        imageLoader = PreferenceHelper.getInstance(context);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
        // The -1 width is MATCH_PARENT, so these params span the parent's width with a fixed
        // height of 300 pixels.
        layoutParams = new RecyclerView.LayoutParams(-1, 300);
        notifyDataSetChanged();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returning the constructor's helper lets DelegateAdapter lay this section out as a linear
        // run inside the RecyclerView it shares with other sections.
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ImageBackgroundViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ImageBackgroundViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rotation_chart, parent, false);

        // The holder keeps the listener values current at creation, so setClickListener has to run
        // before the section's rows are first built.
        return new ImageBackgroundViewHolder(view, clickListener, longClickListener);
    }

    public void setClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    public void bindHolder(ImageBackgroundViewHolder holder, int position) {

        // Every row loads the same drawable resource, and RoundedCorners(5) clips its corners with
        // a 5-pixel radius. Glide.with ties the request to the activity's lifecycle.
        Glide.with(context)
                .load(R.mipmap.home_banner)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(holder.iconImage);

    }
}
