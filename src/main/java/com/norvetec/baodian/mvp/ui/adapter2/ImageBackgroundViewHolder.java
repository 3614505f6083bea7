/*
 * Keeps the icon and the LinearLayout background of an image-only row. Taps and long presses on
 * the row go to the two callbacks, each paired with the position the row had in the last layout.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 图片，背景样式ViewHolder
 */
public class ImageBackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView iconImage;
    public LinearLayout backgroundLayout;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public ImageBackgroundViewHolder(View view, ItemClickCallback itemClickListener, ViewPositionCallback itemLongClickListener) {
        super(view);
        iconImage = (ImageView) itemView.findViewById(R.id.fla_iv_tupian);
        // The id must name a LinearLayout in this row's layout. The same id is cast to
        // RelativeLayout in NameImageViewHolder, so each holder needs the layout it was written
        // for.
        backgroundLayout = (LinearLayout) itemView.findViewById(R.id.fla_ll_beijing);

        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Positions are zero-based, so the first row laid out reports 0 and the fifth reports
            // 4.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // The gesture is consumed even when no long-press callback is set.
        return true;
    }

}
