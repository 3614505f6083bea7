/*
 * Models a chapter-exercise node for data binding whose correct, answered and total counts grow as
 * child nodes are added to its observable list. The constructor registers a list callback that, on
 * each insertion, adds the new children's counts to this node's own; removals, moves and changes
 * only log and leave the totals as they are. Helper methods turn counts into a rounded accuracy
 * percentage and into display strings.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import common.log.Logger;

import java.io.Serializable;
import java.text.NumberFormat;

public class ChapterExercisesBean implements Serializable {
    public static class ChapterExercisesOneBean extends BaseObservable implements Serializable {

        /**
         * The counters start at 0 so the insertion callback can unbox and add to them without a
         * null check.
         */
        public ObservableField<Integer> correctAnswer = new ObservableField<>(0);
        public ObservableField<Integer> alreadyNum = new ObservableField<>(0);
        public ObservableField<Integer> sumNum = new ObservableField<>(0);
        public ObservableField<String> name = new ObservableField<>();
        public ObservableField<Integer> ctpId = new ObservableField<>();
        public ObservableArrayList<ChapterExercisesOneBean> datas = new ObservableArrayList<>();

        public ObservableArrayList<ChapterExercisesOneBean> getDatas() {
            return datas;
        }

        /**
         * Swapping the list leaves the callback added in the constructor on the old list, so later
         * insertions into the new list are not added to the totals.
         */
        public void setDatas(ObservableArrayList<ChapterExercisesOneBean> datas) {
            this.datas = datas;
            notifyChange();
        }

        public ChapterExercisesOneBean() {
            datas.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesOneBean>>() {
                @Override
                public void onChanged(ObservableList<ChapterExercisesOneBean> sender) {
                    Logger.log("onChanged");
                }

                @Override
                public void onItemRangeChanged(ObservableList<ChapterExercisesOneBean> sender, int positionStart,
                                               int itemCount) {
                    Logger.log("onItemRangeChanged");
                }

                @Override
                public void onItemRangeInserted(ObservableList<ChapterExercisesOneBean> sender, int positionStart,
                                                int itemCount) {
                    Logger.log("onItemRangeInserted");
                    if (sender != null) {
                        // Only the newly inserted range is summed: with two items present, adding
                        // three gives positionStart 2 and itemCount 3, so items 2 to 4 are added.
                        // A child whose counter was set to null would throw here when unboxed.
                        for (ChapterExercisesOneBean cc : sender.subList(positionStart, positionStart + itemCount)) {
                            correctAnswer.set(correctAnswer.get()+cc.correctAnswer.get());
                            alreadyNum.set(alreadyNum.get()+cc.alreadyNum.get());
                            sumNum.set(sumNum.get()+cc.sumNum.get());
                            Logger.log("已答题数  " + String.valueOf(alreadyNum.get()));
                        }
                    }
                }

                @Override
                public void onItemRangeMoved(ObservableList<ChapterExercisesOneBean> sender, int fromPosition, int toPosition,
                                             int itemCount) {
                    Logger.log("onItemRangeMoved");
                }

                @Override
                public void onItemRangeRemoved(ObservableList<ChapterExercisesOneBean> sender, int positionStart,
                                               int itemCount) {
                    Logger.log("onItemRangeRemoved");
                }
            });
        }

        /**
         * Both arguments must be non-null because they are unboxed. The quotient is computed in
         * float and rounded by NumberFormat's default half-even mode, so 1 correct of 8 gives
         * 12.5, which formats as 12. A total of 0 returns 0 instead of dividing.
         */
        public Integer getIntAccuracy(Integer sumNum,Integer correctAnswer) {
            if (sumNum == 0) {
                return 0;
            }
            // percentage rounded to a whole number
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            return Integer.parseInt(numberFormat.format((float) correctAnswer.intValue() / sumNum * 100.0F));
        }

        public String getStringAlreadyNum(Integer alreadyNum) {
            return "/" + alreadyNum +"题";
        }
        public String getStringSumNum(Integer sumNum) {
            return "/" + sumNum +"题";
        }

        /**
         * For example 3 answered of 10 gives 已答:3/10题.
         */
        public String getStringAlreadySumNum(Integer alreadyNum,Integer sumNum) {
            return "已答:" + alreadyNum +"/"+sumNum+"题";
        }

        /**
         * Prints datas through the list's toString, which prints each child and in turn that
         * child's own children.
         */
        @Override
        public String toString() {
            return "ChapterExercisesOneBean{" +
                    "correctAnswer=" + correctAnswer.get() +
                    ", alreadyNum=" + alreadyNum.get() +
                    ", sumNum=" + sumNum.get() +
                    ", name=" + name.get() +
                    ", ctpId=" + ctpId.get() +
                    ", datas=" + datas +
                    '}';
        }
    }
}
