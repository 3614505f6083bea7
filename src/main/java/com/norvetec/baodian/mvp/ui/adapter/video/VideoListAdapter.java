/*
 * Fills a ListView with numbered video titles for one of four list kinds, chosen by listType.
 * items is untyped, and getView casts each element to the bean class that matches listType, so the
 * list must hold only that class. Each title is written as its position plus one, then "、", then
 * the name. For types 10, 30 and 40 a free tag is shown or hidden from a per-item flag, but only
 * when showFreeTag is 0. The caller supplies the row layout, which must contain the show view and,
 * for those three types, free_biaoqian.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;

import java.util.List;

/**
 * 视频列表的适配器
 */
public class VideoListAdapter extends BaseAdapter {

    /**
     * Every element must be the bean type matching listType, or getView fails on the cast.
     */
    private List<Object> items;
    private Context context;
    private int layoutId; // 布局资源ID

    /**
     * Any value outside 10, 30, 40 and 50 leaves the row's title as inflated or recycled.
     */
    private int listType;
    /**
     * Only 0 turns on per-item free-tag handling. With any other value, the tag keeps whatever
     * state the layout or a recycled row gave it.
     */
    private int showFreeTag;
    // 其中类型包含了：
    // 10  易错题
    // 30  真题演练
    // 40  做对安利
    // 50  考点冲刺

    private ItemHolder holder;

    public VideoListAdapter(List<Object> items, Context context, int layoutId, int listType, int freeType) {
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
        this.listType = listType;
        this.showFreeTag = freeType;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row gets an empty holder. The title is looked up right after on every call, so the
        // holder is refreshed for new and recycled rows alike.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = LayoutInflater.from(context).inflate(this.layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.titleView = convertView.findViewById(R.id.show);
        View freeTagView = convertView.findViewById(R.id.free_biaoqian);

        String videoName = ""; // 视频名称
        // Type 10 falls back to getTestItems when the video name is null or empty, as
        // StringUtils.isEmpty treats both as empty.
        if (listType == 10) {
            VideoErrorListBean.Dataean.TestBean.StyleItemsBean videoErrorItem = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) items.get(position);
            if (showFreeTag == 0) {
                if (videoErrorItem.getCanYouTry() != 0)
                    freeTagView.setVisibility(View.VISIBLE);
                else
                    freeTagView.setVisibility(View.GONE);
            }

            videoName = videoErrorItem.getVideoName();
            if (StringUtils.isEmpty(videoName))
                videoName = videoErrorItem.getTestItems();

            // position + 1 is evaluated as int addition before the string join, so position 0
            // gives "1、" followed by the name, not "01、".
            holder.titleView.setText(position + 1 + "、" + videoName);
        } else if (listType == 30) {
            // 真题演练
            VideoRealexamListBean.Dataean.StyleItemsBean videoRealexamItem = (VideoRealexamListBean.Dataean.StyleItemsBean) items.get(position);
            if (showFreeTag == 0) {
                // A nonzero getIsFree shows the tag and 0 hides it, set both ways because rows are
                // recycled.
                if (videoRealexamItem.getIsFree() != 0)
                    freeTagView.setVisibility(View.VISIBLE);
                else
                    freeTagView.setVisibility(View.GONE);
            }

            videoName = videoRealexamItem.getVideoName();
            holder.titleView.setText(position + 1 + "、" + videoName);

        } else if (listType == 40) {
            VideoZDALListBean.DataItem videoZDALItem = (VideoZDALListBean.DataItem) items.get(position);

            videoName = videoZDALItem.getVideoName();
            holder.titleView.setText(position + 1 + "、" + videoName);

            if (showFreeTag == 0) {
                // For type 40, a nonzero getVideoType is what shows the free tag.
                if (videoZDALItem.getVideoType() != 0)
                    freeTagView.setVisibility(View.VISIBLE);
                else
                    freeTagView.setVisibility(View.GONE);
            }
        } else if (listType == 50) {
            // 考点冲刺
            VideoSprintListBean.DataBean.ResultItemBean testItem = (VideoSprintListBean.DataBean.ResultItemBean) items.get(position);

            videoName = testItem.getVideoName();
            // Removes every ".mp4" in the name, so "Intro.mp4" shows as "Intro". Type 50 never
            // touches the free tag.
            videoName = videoName.replace(".mp4", "");
            holder.titleView.setText(position + 1 + "、" + videoName);
        }
        return convertView;
    }

    private class ItemHolder {
        private TextView titleView;
    }
}
