package com.norvetec.baodian.utils.answer_sheet;

/**
 * Told by the answer binders when the user has answered a question.
 */
public interface OnAnswerSelectedListener {

    /**
     * @param answerState 0 right, 1 wrong, 2 not answered (the binders' state of the question)
     * @param position    index of the question in the answer sheet
     * @param info        the question's answer record, already updated with the new answer
     */
    void onAnswerSelected(int answerState, int position, SelfAnswerBean.UserAnswerInfo info);
}
