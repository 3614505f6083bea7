/*
 * Shows exam guide entries in a RecyclerView, one item_examguide row per entry, with the entry's
 * name as the only bound content. Data arrives through setItems, which replaces the list and
 * refreshes all rows only when the list is non-empty; otherwise it logs and keeps what it had.
 * Until the first non-empty setItems the count is 0, so bindHolder is never reached with a null
 * list.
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
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.adapter2.SimpleNameViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * @Description 考试指南条目列表
 */

public class ExamGuideAdapter extends RecyclerView.Adapter<SimpleNameViewHolder> {
    private final String tag = this.getClass().getName();
    private ExamGuideActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    private ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> items;

    public ExamGuideAdapter(ExamGuideActivity activity) {
        this.activity = activity;
        this.imageLoader = PreferenceHelper.getInstance(activity);
        this.requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    @Override
    public SimpleNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * The listener fields are read once here and handed to the new holder, so a click listener set
     * later does not reach holders that already exist.
     */
    public SimpleNameViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide,
                parent, false);
        return new SimpleNameViewHolder(view, itemClickListener, itemLongClickListener);
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(SimpleNameViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * The position is always below items.size() here, because getItemCount reports that same size.
     */
    public void bindHolder(SimpleNameViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
    }

    /**
     * The list is kept by reference, so changes the caller makes later show up at the next
     * refresh.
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
     * A null list counts as 0 rows, which keeps bindHolder from running before data exists.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
