/*
 * Fills the home page course list, binding each item's name, icon, tag and learner count into a
 * CourseItemViewHolder inflated from item_course. bindHolder decides for each position whether to
 * show a section label or a divider line, and whether to show the bottom view, then passes the
 * item's fields to bindItem, which loads images with Glide against the activity. Section labels
 * come from comparing each item's label with the previous item's, so rows sharing a label must sit
 * next to each other in the list given to setItems.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.adapter2.CourseItemViewHolder;

import java.util.ArrayList;

/**
 * 首页课程列表适配器
 *
 */

public class CourseAdapter extends RecyclerView.Adapter {
    private MainActivity activity;
    private ArrayList<AbaseBean> items;
    private ItemClickCallback listener;
    private ViewPositionCallback longClickListener;
    private RequestOptions requestOptions;
    private String logTag = this.getClass().getName();

    public CourseAdapter(MainActivity activity) {
        this.activity = activity;
        requestOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCourseHolder(parent, viewType);
    }

    public CourseItemViewHolder createCourseHolder(ViewGroup parent, int layout) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        return new CourseItemViewHolder(view, listener, longClickListener);
    }

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((CourseItemViewHolder) holder, position);
    }

    public void bindHolder(final CourseItemViewHolder holder, final int position) {
        // Only the last row shows the bottom view; setting GONE on the others clears it from
        // recycled rows.
        if (position == items.size() - 1) {
            holder.bottomView.setVisibility(View.VISIBLE);
        } else {
            holder.bottomView.setVisibility(View.GONE);
        }
        // Course type 1 rows are grouped under labels, types 2 and 3 always show a divider, and
        // any other type returns before bindItem, leaving that row with its recycled contents.
        switch (items.get(position).getCourseType()) {
            case 1:
                // The first row always opens a section, with its label framed by dashes: a label X
                // shows "— X —".
                if (position == 0) {
                    holder.tagText.setVisibility(View.VISIBLE);
                    holder.wireView.setVisibility(View.GONE);
                    holder.tagText.setText("— " + items.get(position).getLabel() + " —");

                } else {
                    // A label equal to the previous row's continues that section with a divider;
                    // getLabel must be non-null here.
                    if (items.get(position - 1).getLabel().equals(items.get(position).getLabel())) {
                        holder.tagText.setVisibility(View.GONE);
                        holder.wireView.setVisibility(View.VISIBLE);

                    } else {
                        // A changed label starts a new section; this path binds the row itself and
                        // returns, then rewrites the count text only when a play count exists.
                        holder.tagText.setText("— " + items.get(position).getLabel() + " —");
                        holder.tagText.setVisibility(View.VISIBLE);
                        holder.wireView.setVisibility(View.GONE);
                        bindItem(holder, position, items.get(position).getName(), items.get(position).getResourceId(), items.get(position).getTag(), items.get(position).getPlayNum());
                        if (items.get(position).getPlayNum() != null) {
                            holder.numberText.setText("已有" + items.get(position).getPlayNum() + "人学习过");
                        }
                        return;
                    }
                }
                break;
            case 2:
            case 3:
                holder.tagText.setVisibility(View.GONE);
                holder.wireView.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }

        // Reached by type 1 rows at position 0 or continuing a section, and by types 2 and 3.
        bindItem(holder, position, items.get(position).getName(), items.get(position).getResourceId(), items.get(position).getTag(), items.get(position).getPlayNum());
    }

    public void bindItem(final CourseItemViewHolder holder, final int position, String name, Integer resourceId, String tag, String playNum) {
        holder.nameText.setText(name);
        holder.contentText.setText(tag);
        // The four named items show their icon uncropped, with the background hidden and no
        // learner count written; every other item gets a circle-cropped icon, a background and the
        // count text.
        if ("冲刺加血包".equals(name) ||
                "秒夺60分秘笈".equals(name) ||
                "二模终极圈题卷".equals(name) ||
                "名师点题卷".equals(name)
        ) {
            Glide.with(activity).load(resourceId)
                    .into(holder.iconImage);
            holder.backgroundImage.setVisibility(View.GONE);
        } else {
            //设置圆形图片
            Glide.with(activity).load(resourceId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iconImage);
            holder.backgroundImage.setVisibility(View.VISIBLE);

            // Even positions get course_bg_one and odd ones course_bg_two, so backgrounds
            // alternate down the list.
            if (position % 2 == 0) {
                Glide.with(activity).load(R.drawable.course_bg_one).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.backgroundImage);
            } else {
                Glide.with(activity).load(R.drawable.course_bg_two).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.backgroundImage);
            }
            holder.numberText.setText("已有" + playNum + "人学习过");
        }
    }

    /**
     * Null or empty input is logged and ignored, so the earlier list stays.
     */
    public void setItems(ArrayList<AbaseBean> items) {
        if (items != null && items.size() > 0) {
            this.items = items == null ? new ArrayList<AbaseBean>() : items;
            notifyDataSetChanged();
        } else {
            Log.e("datas", "数据为空");
        }
    }
}
