/*
 * Wraps a text-only row. The name label is found once, and taps or long presses on the row are
 * passed to the optional callbacks with the row's current layout position.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 文本样式ViewHolder
 */
public class LabelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView nameText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public LabelViewHolder(View view, ItemClickCallback itemClickListener, ViewPositionCallback itemLongClickListener) {
        super(view);
        // A missing fla_tv_name id leaves nameText null, which fails only later, when code uses
        // nameText.
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);

        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The callback receives the tapped view as well as the index; for example, a tap on
            // the row laid out at index 3 yields onItemClick(row, 3).
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // Returning true keeps a long press from also being delivered as a tap.
        return true;
    }

}
