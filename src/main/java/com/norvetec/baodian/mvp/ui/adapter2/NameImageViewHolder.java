/*
 * Holds the image, the RelativeLayout background and the name text of a row. Taps and long presses
 * on the whole row go to the callbacks with the row's layout position.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 文本图片样式ViewHolder
 */
public class NameImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView iconImage;
    public RelativeLayout backgroundLayout;
    public TextView nameText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public NameImageViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        iconImage = (ImageView) itemView.findViewById(R.id.fla_iv_tupian);
        // Here fla_ll_beijing is cast to RelativeLayout, while other holders cast the same id to
        // LinearLayout. The inflated layout must therefore use a RelativeLayout under that id, or
        // construction throws ClassCastException.
        backgroundLayout = (RelativeLayout) itemView.findViewById(R.id.fla_ll_beijing);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // A null callback leaves the tap with no effect.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // True marks the long press as consumed.
        return true;
    }
}
