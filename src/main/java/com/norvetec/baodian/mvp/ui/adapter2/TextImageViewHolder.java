/*
 * Holds the name and content texts, an image and a LinearLayout background for a text-and-image
 * row, looked up once so binding code can set them directly. Taps and long presses on the row are
 * forwarded to the callbacks with the row's position from the last layout pass.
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
 * 文本图片样式ViewHolder
 */
public class TextImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView nameText;
    public TextView contentText;
    public ImageView iconImage;
    public LinearLayout background;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public TextImageViewHolder(View view, ItemClickCallback itemClickListener, ViewPositionCallback itemLongClickListener) {
        super(view);
        nameText = (TextView) itemView.findViewById(R.id.fla_tv_name);
        contentText = (TextView) itemView.findViewById(R.id.fla_tv_content);
        iconImage = (ImageView) itemView.findViewById(R.id.fla_iv_tupian);
        // The cast requires a LinearLayout under fla_ll_beijing in this row's layout.
        background = (LinearLayout) itemView.findViewById(R.id.fla_ll_beijing);
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The callback is read on each tap, so a null one simply leaves taps unreported.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // True is returned even without a callback, consuming the gesture.
        return true;
    }

}
