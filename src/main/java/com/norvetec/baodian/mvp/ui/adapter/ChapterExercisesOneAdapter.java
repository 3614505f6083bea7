/*
 * Binds chapter exercise rows through data binding and keeps each row's progress bar in step with
 * its bean's answered and correct counts. getItemView inflates a binding and stores it in the
 * row's tag. createBaseViewHolder wraps the row in OpenSubjectTwoAdapter.MovieViewHolder so the
 * binding can be read back. bindExercise sets the bean on the binding, sets the bar once, then
 * registers change callbacks on the bean's two observable fields. The bean and its callbacks are
 * kept in the bar's tag so the next bind of the recycled row can unregister them.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import common.log.Logger;

public class ChapterExercisesOneAdapter extends BaseQuickAdapter {

    public ChapterExercisesOneAdapter(int layoutResId, ObservableArrayList<ChapterExercisesBean.ChapterExercisesOneBean> data) {
        super(layoutResId, data);

    }

    public static class MovieViewHolder extends BaseViewHolder {

        public MovieViewHolder(View view) {
            super(view);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The casts rely on createBaseViewHolder producing OpenSubjectTwoAdapter.MovieViewHolder
        // and on the list holding only ChapterExercisesOneBean items.
        bindExercise((OpenSubjectTwoAdapter.MovieViewHolder) helper, (ChapterExercisesBean.ChapterExercisesOneBean) item);
    }

    protected void bindExercise(final OpenSubjectTwoAdapter.MovieViewHolder holder, ChapterExercisesBean.ChapterExercisesOneBean bean) {  // Bind
        ViewDataBinding binding = holder.getBinding();
        // setVariable takes a generated variable id, so 4 must match the layout's bean variable;
        // executePendingBindings applies it at once rather than on the next frame, so a recycled
        // row does not briefly show the previous bean.
        binding.setVariable(4, bean);
        binding.executePendingBindings();
        AttendanceProgressBar attendanceProgressBar = (AttendanceProgressBar) holder.getView(R.id.chapter_exercises_progressbar);
        // Sets the bar once from the current counts; the callbacks below keep it updated
        // afterwards.
        attendanceProgressBar.setProgress(bean.getIntAccuracy(bean.alreadyNum.get(), bean.correctAnswer.get()));

        // The callbacks of the bean this row showed before are removed, so only this bean drives
        // the bar.
        Object[] previous = (Object[]) attendanceProgressBar.getTag(R.id.chapter_exercises_progressbar);
        if (previous != null) {
            ((ChapterExercisesBean.ChapterExercisesOneBean) previous[0]).correctAnswer.removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) previous[1]);
            ((ChapterExercisesBean.ChapterExercisesOneBean) previous[0]).alreadyNum.removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) previous[2]);
        }
        // Both callbacks compute the same value from both counts, so a change to either field
        // refreshes the bar; each captures this bean and this bar.
        Observable.OnPropertyChangedCallback correctCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Logger.log("正确" + String.valueOf(bean.correctAnswer.get()));
                Logger.log("已答" + String.valueOf(bean.alreadyNum.get()));

                Logger.log("已答"+sender.toString());
                attendanceProgressBar.setProgress(bean.getIntAccuracy(bean.alreadyNum.get(), bean.correctAnswer.get()));
            }
        };
        bean.correctAnswer.addOnPropertyChangedCallback(correctCallback);

        Observable.OnPropertyChangedCallback alreadyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Logger.log("正确" + String.valueOf(bean.correctAnswer.get()));
                Logger.log("已答" + String.valueOf(bean.alreadyNum.get()));

                Logger.log("已答"+sender.toString());
                attendanceProgressBar.setProgress(bean.getIntAccuracy(bean.alreadyNum.get(), bean.correctAnswer.get()));
            }
        };
        bean.alreadyNum.addOnPropertyChangedCallback(alreadyCallback);
        // The tag is laid out as {bean, correctCallback, alreadyCallback}, the order the removal
        // step above reads it in.
        attendanceProgressBar.setTag(R.id.chapter_exercises_progressbar, new Object[]{bean, correctCallback, alreadyCallback});

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding yields null and falls back to plain inflation, so no
        // binding tag is stored.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // OpenSubjectTwoAdapter.MovieViewHolder.getBinding reads the binding back from this tag.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new OpenSubjectTwoAdapter.MovieViewHolder(view);
    }
}
