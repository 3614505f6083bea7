/*
 * Lists ExamGuideTwoActivity entries in a RecyclerView, one row per entry, using the
 * item_examguide layout with a PlainNameViewHolder. Only the entry's name is bound. setItems
 * installs a non-empty list and refreshes every row; a null or empty list is logged and leaves the
 * current list in place. The row count is 0 until data arrives.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter2.PlainNameViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * @Description ExamGuideTwoActivity 的条目列表
 */

public class ExamGuideTwoAdapter extends RecyclerView.Adapter<PlainNameViewHolder> {
    private final String tag = this.getClass().getName();
    private ExamGuideTwoActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    private ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items;

    public ExamGuideTwoAdapter(ExamGuideTwoActivity activity) {
        this.activity = activity;
        this.imageLoader = PreferenceHelper.getInstance(activity);
        this.requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    @Override
    public PlainNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Each holder gets the click listeners as they are at creation time, so setItemClickListener
     * should run before the list first lays out rows.
     */
    public PlainNameViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide,
                parent, false);
        return new PlainNameViewHolder(view, itemClickListener, itemLongClickListener);
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(PlainNameViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * The position is safe to look up because getItemCount returns the size of this same list.
     */
    public void bindHolder(PlainNameViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
    }

    /**
     * The list is stored by reference, not copied. An empty or null argument changes nothing
     * except the log.
     */
    public void setItems(ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items) {
        if (items != null && items.size() > 0) {
            this.items = items == null ? new ArrayList<>() : items;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }


    /**
     * A null list means no rows, so binding never runs before setItems succeeds.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
