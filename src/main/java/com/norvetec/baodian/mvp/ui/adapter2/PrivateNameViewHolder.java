/*
 * Keeps the name label of a text row in a private field. Taps and long presses on the row are
 * forwarded to the optional callbacks with the row's current layout position.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 文本私有样式ViewHolder
 */
public class PrivateNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
   private TextView nameText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public PrivateNameViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        // Listeners go on the root view passed in, so a tap anywhere on the row that no clickable
        // child takes is reported.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Skipping a null callback lets the list be used without click handling.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // The long press counts as handled even when nothing was notified.
        return true;
    }
}
