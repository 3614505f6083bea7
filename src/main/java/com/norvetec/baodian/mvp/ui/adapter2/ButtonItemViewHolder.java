/*
 * Caches the icon, name label and button of one list row so binding code can fill them without
 * repeated lookups. Taps and long presses on the whole row become callbacks that carry the row's
 * position, and either callback may be null, in which case that gesture does nothing.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 带按钮样式ViewHolder
 */
public class ButtonItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView leftIcon;
    public TextView nameText;
    public Button customizedButton;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public ButtonItemViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);

        leftIcon = (ImageView) itemView.findViewById(R.id.fla_iv_left);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);
        customizedButton = (Button) itemView.findViewById(R.id.fla_btn_customized);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        // Only the root view gets listeners here. A tap that lands on the button, which is
        // clickable by default, is handled by the button and does not reach onClick.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position comes from the last layout pass, so it may trail the adapter's data
            // while changes are still pending.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // Returning true consumes the long press, so lifting the finger does not also fire
        // onClick.
        return true;
    }
}
