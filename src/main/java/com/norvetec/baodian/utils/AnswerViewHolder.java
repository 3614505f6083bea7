/*
 * Holds one answer row's text view and forwards taps on the whole row to an AnswerClickListener,
 * together with the row's position.
 */
package com.norvetec.baodian.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;

public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView answerText;
    private AnswerClickListener clickListener;

    public AnswerViewHolder(View itemView, AnswerClickListener callback) {
        super(itemView);
        this.clickListener = callback;
        answerText = (TextView) itemView.findViewById(R.id.answer_text);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback from the constructor is invoked directly, so it must not be null.
        clickListener.onItemClick(v, getPosition());
    }
}
