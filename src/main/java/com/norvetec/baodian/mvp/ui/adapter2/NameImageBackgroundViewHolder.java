/*
 * Binds a row made of a title, an image and a LinearLayout background, all looked up once by id
 * and left public for the adapter to fill. The root view reports taps and long presses to the two
 * callbacks, each with the row's position from the last layout.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 标题、图片、背景样式ViewHolder
 */
public class NameImageBackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView nameText;
    public ImageView iconImage;
    public LinearLayout backgroundLayout;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public NameImageBackgroundViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);
        iconImage = (ImageView) itemView.findViewById(R.id.fla_iv_tupian);
        // This id must name a LinearLayout in this layout. A different container type under it
        // throws ClassCastException when the holder is built.
        backgroundLayout = (LinearLayout) itemView.findViewById(R.id.fla_ll_beijing);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            // Even when no long-press callback is set, returning true swallows the gesture and its
            // trailing click.
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        return true;
    }
}
