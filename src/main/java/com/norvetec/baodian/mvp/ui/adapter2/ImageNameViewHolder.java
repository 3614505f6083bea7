/*
 * Caches the image and name views of an image-and-text row and routes row taps and long presses to
 * the supplied callbacks with the row's layout position; both callbacks are optional.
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
 * 图片文本样式ViewHolder
 */
public class ImageNameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private ImageView iconImage;
    private TextView nameText;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public ImageNameViewHolder(View view, ItemClickCallback itemClickListener, ViewPositionCallback itemLongClickListener) {
        super(view);
        // Both ids must exist in the inflated layout. findViewById searches the whole tree under
        // the root, so nested views are found too.
        iconImage = (ImageView) itemView.findViewById(R.id.fla_iv_tupian);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);

        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Since only the root registers this holder, v is the row view whenever the framework
            // calls this.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // The long press is reported as handled even when no callback is set.
        return true;
    }

}
