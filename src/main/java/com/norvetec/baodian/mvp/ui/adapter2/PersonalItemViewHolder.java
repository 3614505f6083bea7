/*
 * Caches the top and bottom line views, the icon and the name text of a personal-info row. Taps
 * and long presses on the row are forwarded to the two optional callbacks with the row's layout
 * position.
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
 * 个人信息样式ViewHolder
 */
public class PersonalItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public View topLine;
    public View bottomLine;
    public ImageView iconImage;
    public TextView nameText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public PersonalItemViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        // The two line views are kept uncast, so any View subclass under those ids works.
        topLine = itemView.findViewById(R.id.item_personal_xi);
        bottomLine = itemView.findViewById(R.id.item_personal_cu);
        iconImage = (ImageView) itemView.findViewById(R.id.item_personal_iv);
        nameText = (TextView) itemView.findViewById(R.id.item_personal_neme);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // With no click callback set, the tap is ignored instead of throwing.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // True is returned whether or not a callback ran, so a long press never falls through to
        // onClick.
        return true;
    }
}
