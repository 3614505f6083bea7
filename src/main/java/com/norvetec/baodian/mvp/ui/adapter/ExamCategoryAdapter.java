/*
 * Feeds a RecyclerView with exam category entries from one of two lists, the child list or the
 * grandchild list, whichever was last set with data. Each row shows the entry's class name and
 * keeps the entry itself as the name view's tag. The text color and background image come from the
 * categoryType given to the constructor. Setting a non-empty list switches the mode flag and
 * refreshes every row. A null or empty list is only logged, and the current data and mode stay as
 * they were.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.adapter2.NameRelativeViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * @Description 考试大类
 */

public class ExamCategoryAdapter extends RecyclerView.Adapter<NameRelativeViewHolder> {
    private ExamCategoryActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    /** 考试大类中的大类 */
    private ArrayList<TypeJobBean.DataBean.ChildsBean> childList;
    /** 考试大类中的小类 */
    private ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> grandChildList;
    /** 分类类型，决定文字颜色和背景图 */
    private int categoryType;
    /**
     * Chooses which list bindHolder and getItemCount read. It starts false, so before any setter
     * runs the adapter reports the grandchild list, which counts as 0 while it is null.
     */
    private boolean useChildList;

    /**
     * categoryType stays fixed for the adapter's lifetime and is only read for styling in
     * bindHolder.
     */
    public ExamCategoryAdapter(ExamCategoryActivity activity, int categoryType) {
        this.activity = activity;
        this.imageLoader = PreferenceHelper.getInstance(activity);
        this.requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        this.categoryType = categoryType;
    }

    @Override
    public NameRelativeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * The holder receives the listener values held at creation time, so setItemClickListener must
     * be called before rows are created; holders made earlier keep whatever listener they were
     * given.
     */
    public NameRelativeViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examcategory,
                parent, false);
        return new NameRelativeViewHolder(view, itemClickListener, itemLongClickListener);
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(NameRelativeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(NameRelativeViewHolder holder, int position) {
        if (useChildList) {
            holder.nameText.setText(childList.get(position).getKsbClassName());
            // The bean is stored as the view's tag, so code that only has the view can read the
            // entry back.
            holder.nameText.setTag(childList.get(position));
        } else {
            holder.nameText.setText(grandChildList.get(position).getKsbClassName());
            holder.nameText.setTag(grandChildList.get(position));
        }
        // Values 0 to 6 each map to one color and background pair; for example categoryType 2
        // gives the yaoxue color and background. Any other value skips styling, so a recycled
        // holder keeps the look from its inflation or its previous bind.
        switch (categoryType) {
            case 0:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_yixue_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yixuebeijing);
                break;
            case 1:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_huli_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.hulibeijing);
                break;
            case 2:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_yaoxue_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yaoxuebeijing);
                break;
            case 3:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_yiji_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yijibeijing);
                break;
            case 4:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_linchuang_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.linchuangbeijing);
                break;
            case 5:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_yiyong_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yiyongshebeibeijing);
                break;
            case 6:
                holder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.typejob_weisheng_color));
                holder.backgroundLayout.setBackgroundResource(R.mipmap.weishengxitongbeijing);
                break;
                default:
        }
    }

    /**
     * Only a non-empty list replaces the data and switches to child mode. For example, passing an
     * empty list keeps the previous list and mode. The caller's list is kept by reference, not
     * copied.
     */
    public void setChildList(ArrayList<TypeJobBean.DataBean.ChildsBean> childList) {
        if (childList != null && childList.size() > 0) {
            this.childList = childList == null ? new ArrayList<>() : childList;
            useChildList = true;
            notifyDataSetChanged();
        } else {
            Log.e("fdgsfdgsfdgs", "数据为空");
        }
    }

    /**
     * Works like setChildList but switches to grandchild mode. The child list stays stored and
     * unread until setChildList is called again.
     */
    public void setGrandChildList(ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> grandChildList) {
        if (grandChildList != null && grandChildList.size() > 0) {
            this.grandChildList = grandChildList == null ? new ArrayList<>() : grandChildList;
            useChildList = false;
            notifyDataSetChanged();
        } else {
            Log.e("fdgsfdgsfdgs", "数据为空");
        }
    }

    /**
     * Example: after setChildList with 5 entries and then setGrandChildList with 3, the count is
     * 3, and rows are bound from the grandchild list.
     */
    @Override
    public int getItemCount() {
        if (useChildList) {
            return childList == null ? 0 : childList.size();
        } else {
            return grandChildList == null ? 0 : grandChildList.size();
        }
    }

}
