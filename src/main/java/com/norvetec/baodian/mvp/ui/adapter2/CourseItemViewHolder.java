/*
 * Holds the eight child views of a course row, found once by id and left public so the adapter can
 * bind text, images and the two plain views directly. Taps and long presses on the row root are
 * forwarded, with the row's layout position, to the callbacks given at construction.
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
 * 教程样式ViewHolder
 */
public class CourseItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public View wireView;
    public TextView tagText;
    public ImageView iconImage;
    public ImageView backgroundImage;
    public TextView nameText;
    public TextView contentText;
    public TextView numberText;
    public View bottomView;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public CourseItemViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        // The wire and bottom views are not cast, so any widget class under those ids is accepted,
        // whereas the six casts below throw ClassCastException on a type mismatch.
        wireView = itemView.findViewById(R.id.course_item_wire);
        tagText = (TextView) itemView.findViewById(R.id.course_item_tag);
        iconImage = (ImageView) itemView.findViewById(R.id.course_item_ic);
        backgroundImage = (ImageView) itemView.findViewById(R.id.course_item_bg);
        nameText = (TextView) itemView.findViewById(R.id.course_item_name);
        contentText = (TextView) itemView.findViewById(R.id.course_item_content);
        numberText = (TextView) itemView.findViewById(R.id.course_item_number);
        bottomView = itemView.findViewById(R.id.course_item_bottom);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Without a click callback the tap is silently dropped.
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // True tells the framework the long press was handled, which stops the follow-up click.
        return true;
    }
}
