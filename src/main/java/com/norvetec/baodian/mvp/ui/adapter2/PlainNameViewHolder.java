/*
 * Wraps a row that shows only a name. The label is found once, and the row's taps and long presses
 * go to the supplied callbacks along with its layout position.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 名字样式ViewHolder
 */
public class PlainNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView nameText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public PlainNameViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        // The same object serves as both listeners, so a single holder handles both gestures on
        // its row.
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // For example, tapping the row laid out at index 0 calls onItemClick(row, 0).
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // Consuming the long press keeps it from also counting as a tap.
        return true;
    }
}
