/*
 * Supplies contact-service rows to a RecyclerView, each row showing an item's name, icon resource
 * and tag text in a TextImageViewHolder inflated from item_contactservice. Items come in through
 * setItems and the click callback through setListener. The callback is handed to each holder when
 * it is created, so it has to be set before rows are first created for those rows to receive it.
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
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.adapter2.TextImageViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * 联系客服数据适配器
 *
 */

public class ContactServiceAdapter extends RecyclerView.Adapter {
    private ContactServiceActivity activity;
    private final String logTag = this.getClass().getName();
    private PreferenceHelper aCache;
    private RequestOptions requestOptions;
    private ArrayList<AbaseBean> items;
    private int lastPosition = -2;
    private ItemClickCallback listener;
    private ViewPositionCallback longClickListener;

    public ContactServiceAdapter(ContactServiceActivity activity) {
        this.activity = activity;
        aCache = PreferenceHelper.getInstance(activity);
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContactHolder(parent, viewType);
    }

    public TextImageViewHolder createContactHolder(ViewGroup parent, int layout) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contactservice, parent, false);
        // Inflated against the parent without attaching, so the parent's layout params apply; the
        // listener value at this moment is the one the holder keeps.
        return new TextImageViewHolder(view, listener, longClickListener);
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((TextImageViewHolder) holder, position);
    }

    public void bindHolder(final TextImageViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        // getResourceId must name a drawable resource, since it goes straight to setImageResource.
        holder.iconImage.setImageResource(items.get(position).getResourceId());
        holder.contentText.setText(items.get(position).getTag());
    }

    /**
     * A null or empty list is only logged: the previous items stay and no refresh happens, so this
     * method cannot clear the list.
     */
    public void setItems(ArrayList<AbaseBean> items) {
        if (items != null && items.size() > 0) {
            this.items = items == null ? new ArrayList<AbaseBean>() : items;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setItems has received a non-empty list.
        return items == null ? 0 : items.size();
    }
}
