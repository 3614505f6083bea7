/*
 * Holds the icon, name and info texts of a question row. Taps and long presses on the whole row
 * are relayed to the given callbacks, tagged with the row's layout position.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 题目样式ViewHolder
 */
public class QuestionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView iconImage;
    public TextView nameText;
    public TextView infoText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public QuestionItemViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        // The icon uses a question_ id, while the two texts share the fla_ ids used by other
        // holders, so the layout must provide all three.
        iconImage = (ImageView) itemView.findViewById(R.id.question_iv_ic);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);
        infoText = (TextView) itemView.findViewById(R.id.fla_tv_info);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The index is resolved when the tap happens, so a row moved since binding still
            // reports where it is laid out now.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // True suppresses the click that would otherwise follow.
        return true;
    }
}
