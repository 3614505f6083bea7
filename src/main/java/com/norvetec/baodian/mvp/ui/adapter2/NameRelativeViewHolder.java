/*
 * Keeps the name text and RelativeLayout background of a row. Each tap or long press on that row
 * goes to the optional callbacks with the position the row held in the last layout.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 名字背景样式ViewHolder
 */
public class NameRelativeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView nameText;
    public RelativeLayout backgroundLayout;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public NameRelativeViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);
        // This holder reads its background from fla_rl_beijing, not the fla_ll_beijing id used by
        // the image holders.
        backgroundLayout = (RelativeLayout) itemView.findViewById(R.id.fla_rl_beijing);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position is read at tap time rather than stored in the constructor, so a
            // recycled holder reports its new row.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // Consuming the long press prevents a trailing click event.
        return true;
    }
}
