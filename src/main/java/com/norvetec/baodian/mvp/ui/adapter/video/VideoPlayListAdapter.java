/*
 * Renders a two-level list of video chapters for an ExpandableListView: each VideoPlayListBean is
 * a group row, and its children come from one of three per-group lists chosen by menuType, so one
 * adapter serves three kinds of video menu. getChildrenCount and getChild make the same choice,
 * and getChildView relies on both to cast each child to the matching entity and to style the last
 * row. Rows reuse recycled views through small holder classes kept in each view's tag. A tap on a
 * child goes straight to the VideoItemCallbacks listener with the child's id and position.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.interfaces.VideoItemCallbacks;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.entity.VideoPlayListBean;

import java.util.List;

public class VideoPlayListAdapter extends BaseExpandableListAdapter {
    /**
     * The list passed in is kept as is, so later changes the caller makes to it appear here once
     * the adapter is notified.
     */
    private List<VideoPlayListBean> groups;
    private LayoutInflater inflater;
    private Context context;
    private com.google.gson.Gson gson;
    /**
     * menuType chooses the child list: 1 uses getChildLWItems, 2 uses getChildGPItems, and any
     * other value uses getChildMSItems.
     */
    private int menuType, subType;
    private VideoItemCallbacks.ItemClickListener clickListener;
    private int position = 0;

    public VideoPlayListAdapter(VideoItemCallbacks.ItemClickListener clickListener, Context context, List<VideoPlayListBean> list,
                                int index, int type, int subtype) {
        this.groups = list;
        this.context = context;
        this.position = index;
        this.menuType = type;
        this.subType = subtype;
        this.clickListener = clickListener;
        gson = new com.google.gson.Gson();
        inflater = LayoutInflater.from(context);

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group or its chosen child list is null or empty; otherwise the
        // index goes straight to List.get, so an out-of-range childPosition throws.
        VideoPlayListBean group = groups.get(groupPosition);
        if (menuType == 1) {
            if (group == null || group.getChildLWItems() == null || group.getChildLWItems().isEmpty())
                return null;
            return group.getChildLWItems().get(childPosition);
        } else if (menuType == 2) {
            if (group == null || group.getChildGPItems() == null || group.getChildGPItems().isEmpty())
                return null;
            return group.getChildGPItems().get(childPosition);
        } else {
            if (group == null || group.getChildMSItems() == null || group.getChildMSItems().isEmpty())
                return null;
            return group.getChildMSItems().get(childPosition);
        }

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are bare child positions and repeat across groups, which matches hasStableIds
        // returning false.
        return childPosition;
    }

    /* 取得显示给定分组给定子位置的数据用的视图 */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Fetched once so the same object feeds the label and, captured by the click lambda below,
        // the callback.
        final Object child = getChild(groupPosition, childPosition);
        String childName = "";
        int videoState = 0;
        if (convertView == null) {
            holder = new ChildViewHolder();
            // Inflated without a parent; the list attaches the returned view itself.
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            holder.titleText = convertView.findViewById(R.id.show);

            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            holder.layout = convertView.findViewById(R.id.child_layout);
            holder.middleLine = convertView.findViewById(R.id.line_middle);
            holder.statusText = convertView.findViewById(R.id.other_biaoqian);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        TextView smallIcon = convertView.findViewById(R.id.free_biaoqian);

        // Only 1, 2 and 3 are handled here; any other menuType leaves the name empty and the state
        // 0, so the row shows a blank, unhighlighted title.
        switch (menuType) {
            case 1:
                VideoMissProblemMenuBean.VideoInfo videoInfo = (VideoMissProblemMenuBean.VideoInfo) child;
                childName = videoInfo.getName();
                videoState = videoInfo.getState();
                break;
            case 2:
                VideoGaoPinMenus.Menus menus = (VideoGaoPinMenus.Menus) child;
                childName = menus.getVideoName();
                videoState = menus.getState();
                break;
            case 3:
                VideoMingShiListBean.MingShiDataBean mingShiDataBean = (VideoMingShiListBean.MingShiDataBean) child;
                childName = mingShiDataBean.getVideoName();
                videoState = mingShiDataBean.getState();
                break;
        }

        // Removes every ".mp4" in the name, so "intro.mp4" is shown as "intro".
        holder.titleText.setText(childName.replace(".mp4",""));
        // For a group of three children, rows 0 and 1 show the middle line and row 2 hides it.
        if (childPosition < getChildrenCount(groupPosition) - 1)
            holder.middleLine.setVisibility(View.VISIBLE);
        else holder.middleLine.setVisibility(View.GONE);

        // Both branches set the colour and the label visibility because the view may be recycled
        // from a row that was playing; without the else branch a stale highlight would remain.
        if (videoState == 1) {
            holder.titleText.setTextColor(Color.parseColor("#5bb8ff"));
            holder.statusText.setText("正在播放");
            holder.statusText.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(Color.parseColor("#333333"));
            holder.statusText.setVisibility(View.GONE);
        }

        // Set on every bind, not only on inflation, so a recycled row calls back with its current
        // child and position rather than those it first showed. Type 1 passes only the id; types 2
        // and 3 also pass the video name.
        holder.layout.setOnClickListener(v -> {
            switch (menuType) {
                case 1:
                    VideoMissProblemMenuBean.VideoInfo videoInfo = (VideoMissProblemMenuBean.VideoInfo) child;
                    clickListener.playLunWenVideo(videoInfo.getId(), childPosition);
                    break;
                case 2:
                    VideoGaoPinMenus.Menus menus = (VideoGaoPinMenus.Menus) child;
                    clickListener.playGaoPinVideo(menus.getVideoName(), menus.getId(), childPosition);
                    break;
                case 3:
                    VideoMingShiListBean.MingShiDataBean mingShiDataBean = (VideoMingShiListBean.MingShiDataBean) child;
                    clickListener.playMingShiVideo(mingShiDataBean.getVideoName(), mingShiDataBean.getId(), childPosition);
                    break;
            }
        });
        TextView bottom_line = holder.bottomLine;
        // The last child gets a transparent bottom line and the others a blue one, the same
        // last-row test as the middle line above.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            bottom_line.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            bottom_line.setBackgroundColor(Color.parseColor("#5BB8FF"));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same choice of list as getChild so the count and the items always come from one
        // list; a null or empty list gives zero children.
        VideoPlayListBean group = groups.get(groupPosition);
        if (menuType == 1) {
            if (group == null || group.getChildLWItems() == null || group.getChildLWItems().isEmpty()) {
                return 0;
            } else {
                return group.getChildLWItems().size();
            }
        } else if (menuType == 2) {
            if (group == null || group.getChildGPItems() == null || group.getChildGPItems().isEmpty()) {
                return 0;
            } else {
                return group.getChildGPItems().size();
            }
        } else {
            if (group == null || group.getChildMSItems() == null || group.getChildMSItems().isEmpty()) {
                return 0;
            } else {
                return group.getChildMSItems().size();
            }
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        // A null group list gives null here and zero in getGroupCount, so the view shows no
        // groups.
        if (groups == null) {
            return null;
        } else {
            return groups.get(groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        if (groups == null) {
            return 0;
        } else {
            return groups.size();
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /* 取得用于显示给定分组的视图. 这个方法仅返回分组的视图对象 */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        VideoPlayListBean groupBean;
        // Any exception while binding is caught and printed, and convertView is returned as it
        // stands; that is null if the failure came before inflation and no recycled view was
        // passed in.
        try {
            groupBean = groups.get(groupPosition);
            if (convertView == null) {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
                holder.titleText = convertView.findViewById(R.id.show_next);
                holder.arrowIcon = convertView.findViewById(R.id.show);
                holder.dividerLine = convertView.findViewById(R.id.show_line);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            holder.titleText.setText(groupBean.getName());
            // Expanded groups show the zhankai arrow and the divider; collapsed groups show
            // shouqi_1 and hide the divider.
            if (isExpanded) {//ture is Expanded or false is not isExpanded
                holder.arrowIcon.setImageResource(R.mipmap.zhankai);
                holder.dividerLine.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setImageResource(R.mipmap.shouqi_1);
                holder.dividerLine.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so taps on them are handled only by the listener set
        // on each child's layout in getChildView.
        return false;
    }

    /**
     * Caches the group row's views in its tag so recycled rows skip the findViewById lookups.
     */
    static final class GroupViewHolder {
        TextView titleText;
        ImageView arrowIcon;
        TextView dividerLine;

    }

    /**
     * Caches the child row's views in its tag; getChildView resets every one of them on each bind,
     * since the row may be recycled.
     */
    static final class ChildViewHolder {
        TextView titleText;
        RelativeLayout layout;
        TextView bottomLine;
        View middleLine;
        TextView statusText;
    }

}
