/*
 * Supplies the function-area section of a vlayout DelegateAdapter. The section's arrangement comes
 * from the LayoutHelper passed in, and its cell count is the separate itemCount, not the size of
 * the data list. Each cell shows an AbaseBean's name and icon, and an entry with an empty name
 * becomes a blank, disabled cell. setItems and setItemCount each trigger a full refresh and can be
 * called in either order, because binding skips positions past the end of the list.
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
import com.norvetec.baodian.mvp.ui.adapter2.NameImageViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * @Description 功能区
 */

public class FunctionRegionAdapter extends DelegateAdapter.Adapter<NameImageViewHolder> {
    private MainActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    private ArrayList<AbaseBean> items;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    /**
     * The cell count is set apart from the data. For example, itemCount 8 with 6 items gives 8
     * cells, and the last 2 stay as inflated.
     */
    private int itemCount = 0;

    /**
     * itemCount sets how many cells show before any setItemCount call.
     */
    public FunctionRegionAdapter(MainActivity activity, LayoutHelper layoutHelper, int itemCount) {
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
    }

    /**
     * vlayout asks for this helper to place the section; the same instance from the constructor is
     * returned each time.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NameImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * The holder receives the listener values at inflation time, so listeners set afterwards reach
     * only holders created later.
     */
    public NameImageViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_functionregion,
                parent, false);
        return new NameImageViewHolder(view, itemClickListener, itemLongClickListener);
    }

    public void setItemCount(int count) {
        this.itemCount = count;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(NameImageViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * With a null list, or a position at or past its end, the holder is left untouched, so a
     * recycled holder keeps its earlier content. For example, with itemCount 8 and 6 items,
     * positions 6 and 7 are skipped.
     */
    public void bindHolder(NameImageViewHolder holder, int position) {
        if (items != null && position < items.size()) {
            // An empty name marks a placeholder cell: text and icon are hidden and the background
            // is disabled. getName() must not return null here.
            if (items.get(position).getName().isEmpty()) {
                holder.nameText.setVisibility(View.GONE);
                holder.iconImage.setVisibility(View.GONE);
                holder.backgroundLayout.setEnabled(false);
                holder.iconImage.setVisibility(View.GONE);
            } else {
                // Visibility and the enabled state are restored on every real entry, because a
                // recycled holder may come from a placeholder cell.
                holder.nameText.setVisibility(View.VISIBLE);
                holder.iconImage.setVisibility(View.VISIBLE);
                holder.backgroundLayout.setEnabled(true);
                bindViewContent(holder,items.get(position).getName(),items.get(position).getResourceId());
            }
        }
    }


    /**
     * Glide loads the drawable resource id into the icon, with the request tied to the activity's
     * lifecycle.
     */
    public void bindViewContent(NameImageViewHolder holder,String name ,Integer iconResourceId) {
        holder.nameText.setText(name);
        Glide.with(activity).load(iconResourceId).into(holder.iconImage);
    }

    /**
     * Only a non-empty list is taken, by reference. The displayed count still comes from
     * itemCount, not from this list.
     */
    public void setItems(ArrayList<AbaseBean> items) {
        if (items != null && items.size() > 0) {
            this.items = items == null ? new ArrayList<>() : items;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }


    /**
     * The count comes only from itemCount, set in the constructor or setItemCount, whatever the
     * list holds.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

}
