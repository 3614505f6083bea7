/*
 * Binding for Answer_interface_Activity that assigns the Question_cardList RecyclerView to its
 * field and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class Answer_interface_Activity_ViewBinding implements Unbinder {
  private Answer_interface_Activity target;

  public Answer_interface_Activity_ViewBinding(Answer_interface_Activity target, View source) {
    this.target = target;

    // Throws an exception when the layout has no Question_cardList view or that view is not a
    // RecyclerView.
    target.QuestionCardList = Utils.findRequiredViewAsType(source, R.id.Question_cardList, "field 'QuestionCardList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Answer_interface_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QuestionCardList = null;
  }
}
