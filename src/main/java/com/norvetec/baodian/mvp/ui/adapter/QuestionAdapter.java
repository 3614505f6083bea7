/*
 * Supplies a vlayout section of question rows, each showing an AbaseBean's name, its tag text and
 * an icon. The row count is the itemCount set through setItemCount, starting at 0, while the
 * content comes from the list given to setItems. Binding reads the list at each position without a
 * bounds check, so itemCount must not exceed the list size. The list must be set before a nonzero
 * count. Both setters trigger a full refresh.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.QuestionItemViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

/**
 * @Description 题目条目
 */

public class QuestionAdapter extends DelegateAdapter.Adapter<QuestionItemViewHolder> {
    private MainActivity activity;
    private ItemClickCallback itemClickListener;
    private ViewPositionCallback itemLongClickListener;
    private RequestOptions requestOptions;
    private PreferenceHelper imageLoader;
    private int selectedPosition = -2;
    private ArrayList<AbaseBean> items;
    private LayoutHelper layoutHelper;
    private RecyclerView.LayoutParams layoutParams;
    /**
     * Stays 0, so the section shows no rows, until setItemCount is called.
     */
    private int itemCount = 0;

    /**
     * Unlike the count-taking section adapters, this one starts with no count and no data.
     */
    public QuestionAdapter(MainActivity activity, LayoutHelper layoutHelper) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.imageLoader = PreferenceHelper.getInstance(activity);
        this.requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
        this.layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300);
    }

    /**
     * vlayout places the section with the helper given to the constructor.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public QuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Holders capture the listener values at inflation, so setItemClickListener must come before
     * rows are created.
     */
    public QuestionItemViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question,
                parent, false);
        return new QuestionItemViewHolder(view, itemClickListener, itemLongClickListener);
    }

    @Override
    public void onBindViewHolder(QuestionItemViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Example: with 4 items, setItemCount(4) shows all four. setItemCount(5) would make position 4
     * read past the end and throw IndexOutOfBoundsException.
     */
    public void bindHolder(QuestionItemViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        holder.infoText.setText(items.get(position).getTag());
        Glide.with(activity).load(items.get(position).getResourceId()).into(holder.iconImage);
    }


    /**
     * Changes how many rows the section reports and refreshes them; the value must stay within the
     * list size.
     */
    public void setItemCount(int count) {
        this.itemCount = count;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only a non-empty list is kept, by reference. Its size is logged at debug level through
     * Timber, but the displayed count does not change until setItemCount is called.
     */
    public void setItems(ArrayList<AbaseBean> items) {
        if (items != null && items.size() > 0) {
            this.items = items == null ? new ArrayList<>() : items;
            timber.log.Timber.d("" + items.size());
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }


    /**
     * The count is whatever setItemCount last stored, whatever the list's size.
     */
    @Override
    public int getItemCount() {
        return itemCount;
    }

}
