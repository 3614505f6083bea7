/*
 * Renders a fixed number of rows for one section of a vlayout DelegateAdapter. Each row shows a
 * recharge icon and either a configured time or a button to set one. The row count and
 * LinearLayoutHelper come from the constructor. setData stores one AbaseBean and refreshes, and
 * bindHolder reads that same bean for every row. Before setData receives a non-null bean, rows
 * show the set button.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.QuestionSetViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

public class QuestionTwoAdapter extends DelegateAdapter.Adapter implements View.OnClickListener {

    private int selectedPosition = -2;
    private ItemClickCallback clickListener;
    private MainActivity context;
    private AbaseBean data;
    private PreferenceHelper imageLoader;
    private RequestOptions requestOptions;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    /**
     * The row count is fixed by the constructor and is not tied to the data: setData leaves it
     * unchanged.
     */
    private int itemCount = 0;
    private ViewPositionCallback longClickListener;
    private String keyword = "";

    public QuestionTwoAdapter(MainActivity context, com.alibaba.android.vlayout.layout.LinearLayoutHelper layoutHelper, int count) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = this.layoutParams;
        imageLoader = PreferenceHelper.getInstance(context);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
        // The -1 width is MATCH_PARENT, so these params span the parent's width with a height of
        // 300 pixels.
        layoutParams = new RecyclerView.LayoutParams(-1, 300);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // DelegateAdapter uses this helper to place the section's rows within the shared
        // RecyclerView.
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((QuestionSetViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public QuestionSetViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_two, parent, false);

        // The holder captures the current listener values, so setClickListener must come before
        // rows are built.
        return new QuestionSetViewHolder(view, clickListener, longClickListener);
    }

    @Override
    public void onClick(View view) {

    }

    public void setClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    /**
     * A null argument is only logged, leaving the earlier bean and the rows as they were.
     */
    public void setData(AbaseBean datas) {
        if (datas != null) {
            this.data = datas;

            notifyDataSetChanged();
        } else
            Log.e("datas", "数据为空");
    }

    public void bindHolder(QuestionSetViewHolder holder, int position) {

        // The icon is a bundled drawable, so it is the same on every row whatever the data holds.
        Glide.with(context)
                .load(R.mipmap.home_fan_chongzhi)
                .into(holder.rechargeIcon);
        // show the configured time when one is set, otherwise the set button
        if (data != null && data.getLongTime() > 0) {
            // Both branches set the visibility of all three views because holders are recycled and
            // could still carry the other state from an earlier bind.
            holder.setButton.setVisibility(View.GONE);
            holder.setTimeText.setVisibility(View.VISIBLE);
            holder.settingText.setVisibility(View.VISIBLE);
            // The value is padded with one space on each side; a long time of 30 gives the text "
            // 30 ".
            holder.setTimeText.setText(" "+String.valueOf(data.getLongTime())+" ");
        } else {
            holder.setTimeText.setVisibility(View.GONE);
            holder.settingText.setVisibility(View.GONE);
            holder.setButton.setVisibility(View.VISIBLE);
        }

    }

}
