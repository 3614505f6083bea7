/*
 * Lists the entries of the personal page in a RecyclerView. Each row shows an AbaseBean's name and
 * an icon that Glide loads from its resource id. setItems installs a non-empty list and refreshes;
 * a null or empty list is logged and ignored. The count follows the list and is 0 until the first
 * successful set.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.PersonalItemViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * @Description 我的页面中的条目
 */

public class PersonalAdapter extends RecyclerView.Adapter<PersonalItemViewHolder> {
    private MainActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    private ArrayList<AbaseBean> items;

    public PersonalAdapter(MainActivity activity) {
        this.activity = activity;
        this.imageLoader = PreferenceHelper.getInstance(activity);
        this.requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    @Override
    public PersonalItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * The listener values are copied into the holder when it is created, so a click listener must
     * be set before rows are built to reach every row.
     */
    public PersonalItemViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal,
                parent, false);
        return new PersonalItemViewHolder(view, itemClickListener, itemLongClickListener);
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(PersonalItemViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Every entry is bound the same way; empty names get no special handling here.
     */
    public void bindHolder(PersonalItemViewHolder holder, int position) {

        bindViewContent(holder,items.get(position).getName(),items.get(position).getResourceId());
    }

    /**
     * Glide loads the icon's resource id with the request tied to the activity lifecycle; the name
     * is set directly.
     */
    public void bindViewContent(PersonalItemViewHolder holder,String name ,Integer iconResourceId) {
        holder.nameText.setText(name);
        Glide.with(activity).load(iconResourceId).into(holder.iconImage);
    }

    /**
     * A null or empty argument is only logged, and the earlier list stays. A non-empty one is kept
     * by reference and triggers a full refresh.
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
     * A null list means 0 rows, so bindHolder never reads items before setItems.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
