/*
 * Binds a question-settings row with an icon, a time area, a set button, two texts and a recharge
 * area. The row root, the recharge layout, the set button and the set-time text all share this
 * holder as click listener, so one callback hears every tap and can tell them apart by the view
 * passed in. Long presses are taken only on the root.
 */
package com.norvetec.baodian.mvp.ui.adapter2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;

/**
 * 题目设置样式ViewHolder
 */
public class QuestionSetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView iconImage;
    public LinearLayout timeLayout;
    public ImageView timeIcon;
    public Button setButton;
    public TextView setTimeText;
    public TextView settingText;
    public RelativeLayout rechargeLayout;
    public ImageView rechargeIcon;

    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;

    public QuestionSetViewHolder(View view, ItemClickCallback listener, ViewPositionCallback itemLongClickListener) {
        super(view);
        iconImage = (ImageView) itemView.findViewById(R.id.qstion_iv_ic);
        timeLayout = (LinearLayout) itemView.findViewById(R.id.qstion_rl_time);
        setButton = (Button) itemView.findViewById(R.id.qstion_btn_set);
        setTimeText = (TextView) itemView.findViewById(R.id.qstion_btn_settime);
        settingText = (TextView) itemView.findViewById(R.id.qstion_tv_settian);
        rechargeLayout = (RelativeLayout) itemView.findViewById(R.id.qstion_rl_recharge);
        rechargeIcon = (ImageView) itemView.findViewById(R.id.qstion_iv_recharge);
        timeIcon = (ImageView) itemView.findViewById(R.id.qstion_iv_time);

        this.itemClickListener = listener;
        this.itemLongClickListener = itemLongClickListener;

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        // These three views are dereferenced here, so their ids must exist in the layout or
        // construction throws NullPointerException.
        rechargeLayout.setOnClickListener(this);
        setButton.setOnClickListener(this);
        setTimeText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // v is the tapped view itself. For example, a tap on setButton passes setButton, not the
        // row, so the callback can branch on v.getId().
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemSelected(v, getLayoutPosition());
        }
        // Only the root is registered for long presses, so v here is the row view.
        return true;
    }
}
