/*
 * Shows purchased-class rows through data binding. getItemView inflates a binding and stores it in
 * the row's tag, createBaseViewHolder wraps rows in MovieViewHolder, and bindUserBuy sets the bean
 * and registers the renew button for item-child clicks. ChapterExercisesOneAdapter reuses
 * MovieViewHolder and the same tag.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;

import java.util.List;

public class OpenSubjectTwoAdapter extends BaseQuickAdapter {

    public OpenSubjectTwoAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    public static class MovieViewHolder extends BaseViewHolder {

        public MovieViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored by getItemView, or null for a row inflated without data
         * binding.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindUserBuy((MovieViewHolder) helper, (AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean) item);
    }

    protected void bindUserBuy(MovieViewHolder holder, AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean user) {  // Bind
        ViewDataBinding binding = holder.getBinding();
        // Variable id 1 must match the layout's bean variable; executing at once keeps a recycled
        // row from showing stale values.
        binding.setVariable(1, user);
        binding.executePendingBindings();
        holder.addOnClickListener(R.id.mainitem_btn_renew);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new MovieViewHolder(view);
    }
}
