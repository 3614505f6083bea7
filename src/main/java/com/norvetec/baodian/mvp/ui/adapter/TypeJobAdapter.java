/*
 * Shows job categories as styled cards in a RecyclerView. Each card's text color, figure image and
 * background are picked by its position. setItems replaces the category list and refreshes.
 * RecyclerView creates holders through createHolder with the item_typejob layout and fills them
 * through bindHolder. The style follows list order, not the category data, so the order of the
 * list that setItems receives decides which look each category gets.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.adapter2.NameImageBackgroundViewHolder;

import java.util.ArrayList;

public class TypeJobAdapter extends RecyclerView.Adapter {

    /**
     * Holds this adapter's runtime class name.
     */
    private final String tag = getClass().getName();
    private ItemClickCallback clickListener;
    private TypeJobActivity activity;
    /**
     * Null until a non-empty list is set. getItemCount turns that into zero cards.
     */
    private ArrayList<TypeJobBean.DataBean> items;
    private ViewPositionCallback longClickListener;

    public TypeJobAdapter(TypeJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Zero rows until data arrives, so bindHolder never indexes a null list.
        if (items == null) {
            return 0;
        } else
            return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((NameImageBackgroundViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public NameImageBackgroundViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_typejob, parent, false);

        // The holder stores the listener as it is at creation, so set it before the grid is first
        // built.
        return new NameImageBackgroundViewHolder(view, clickListener,longClickListener);
    }

    public void setClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    public void bindHolder(NameImageBackgroundViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getKsbClassName());
        // Putting the bean on the view lets a click handler that holds only the view read the
        // category back with getTag.
        holder.nameText.setTag(items.get(position));
        // each of the first seven positions has its own color, figure and background
        switch (position){
            case 0:
                // setTextColor needs a resolved color value, not a resource id.
                // ContextCompat.getColor resolves it against the activity on every API level.
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_yixue_color));
                holder.iconImage.setImageResource(R.mipmap.yixuerenwu);
                // Each case sets all three properties, so a recycled card shown at positions 0 to
                // 6 never keeps the style of its previous position.
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yixuebeijing);
                break;
            case 1:
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_huli_color));
                holder.iconImage.setImageResource(R.mipmap.hulirenwu);
                holder.backgroundLayout.setBackgroundResource(R.mipmap.hulibeijing);
                break;
            case 2:
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_yaoxue_color));
                holder.iconImage.setImageResource(R.mipmap.yaoxuerenwu);
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yaoxuebeijing);
                break;
            case 3:
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_yiji_color));
                holder.iconImage.setImageResource(R.mipmap.yijirenwu);
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yijibeijing);
                break;
            case 4:
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_linchuang_color));
                // The figure and background resources for a position must stay in step with the
                // color above. Changing one without the others mixes styles on that card.
                holder.iconImage.setImageResource(R.mipmap.linchangrenwu);
                holder.backgroundLayout.setBackgroundResource(R.mipmap.linchuangbeijing);
                break;
            case 5:
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_yiyong_color));
                holder.iconImage.setImageResource(R.mipmap.yiyongshebeirenwu);
                holder.backgroundLayout.setBackgroundResource(R.mipmap.yiyongshebeibeijing);
                break;
            case 6:
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.typejob_weisheng_color));
                holder.iconImage.setImageResource(R.mipmap.weishengxitongrenwu);
                holder.backgroundLayout.setBackgroundResource(R.mipmap.weishengxitongbeijing);
                break;
        }
    }


    public void setItems(ArrayList<TypeJobBean.DataBean> datas) {
        // A null or empty list is logged and dropped, leaving the existing cards unchanged.
        if (datas != null&&datas.size()>0) {
            this.items = datas==null? new ArrayList<>():datas;
            notifyDataSetChanged();
        } else
            Log.e("datas", "数据为空");
    }
}
