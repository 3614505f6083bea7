/*
 * Backs the player's expandable knowledge-point list, where each group is a VideoPlayListBean.
 * listType 0 takes children from getChildFreeItems as KnowledgeBeanData; any other value takes
 * them from getChildKaoDianItems as KnowledgeItem. A child row is highlighted with a "now playing"
 * tag when its state is 1. It also shows its middle separator and a colored bottom line on every
 * child except the last. A tap calls onKnowledgeSelected, whose first argument is the group
 * position for type 0 and the bean's getParentID otherwise. Group rows show the name, with the
 * arrow image and a line following the expanded state.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.interfaces.VideoItemCallbacks;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频播放时，知识点播放列表的适配器
 */
public class VideoSpeakAdapter extends BaseExpandableListAdapter {

    private int listType; // 列表的类型 [0.免费听播放列表]  [1.考点播报列表]
    private int subType; // 子类型
    private Context context;
    private LayoutInflater inflater; // 布局填充器
    private List<VideoPlayListBean> playList; // 所有集合的集合
    /**
     * Called without a null check when a child row is tapped.
     */
    private VideoItemCallbacks.VideoPlayerListener clickListener; // 点击监听
    private com.google.gson.Gson gson;
    private Map<Integer, Integer> expandedStates = new HashMap<>();
    private int defaultVisibility = View.GONE; // 默认隐藏
    private int pageIndex = 0;

    // 视频播放时，知识点播放列表的适配器
    public VideoSpeakAdapter(VideoItemCallbacks.VideoPlayerListener clickListener, Context context,
                             List<VideoPlayListBean> playList, int pageIndex, int listType, int subType) {

        this.playList = playList;
        this.context = context;
        this.pageIndex = pageIndex;
        this.listType = listType;
        this.subType = subType;
        this.clickListener = clickListener;
        gson = new com.google.gson.Gson();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int parentId, int groupId) {

        VideoPlayListBean videoPlayListBean = playList.get(parentId);

        // [0.免费听播放列表] [1.考点播报列表]
        if (listType == 0) {
            if (videoPlayListBean == null || videoPlayListBean.getChildFreeItems() == null || videoPlayListBean.getChildFreeItems().isEmpty())
                return null;
            return videoPlayListBean.getChildFreeItems().get(groupId);
        } else {
            if (videoPlayListBean == null || videoPlayListBean.getChildKaoDianItems() == null || videoPlayListBean.getChildKaoDianItems().isEmpty())
                return null;
            return videoPlayListBean.getChildKaoDianItems().get(groupId);
        }
    }

    @Override
    public long getChildId(int parentId, int childId) {
        // The position inside the group, so ids repeat across groups.
        return childId;
    }

    @Override
    public int getChildrenCount(int parentId) {
        // Uses the same null and empty rules as getChild, so a group with no list of the active
        // kind shows no children.
        VideoPlayListBean videoPlayListBean = playList.get(parentId);

        // [0.免费听播放列表] [1.考点播报列表]
        if (listType == 0) {
            if (videoPlayListBean == null || videoPlayListBean.getChildFreeItems() == null || videoPlayListBean.getChildFreeItems().isEmpty())
                return 0;
            return videoPlayListBean.getChildFreeItems().size();
        } else {
            if (videoPlayListBean == null || videoPlayListBean.getChildKaoDianItems() == null || videoPlayListBean.getChildKaoDianItems().isEmpty())
                return 0;
            return videoPlayListBean.getChildKaoDianItems().size();
        }
    }

    @Override
    public Object getGroup(int parentId) {
        return playList == null ? null : playList.get(parentId);
    }

    @Override
    public int getGroupCount() {
        return playList == null ? 0 : playList.size();
    }

    @Override
    public long getGroupId(int parentId) {
        return parentId;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int parentId, int childId) {
        // Not selectable, so taps reach the code only through the childLayout listener.
        return false;
    }

    @Override
    public View getChildView(final int parentId, final int childId, boolean b, View convertView, ViewGroup viewGroup) {

        // [0.免费听播放列表] [1.考点播报列表]
        SpeakChildHolder holder;
        // Views are looked up once at inflation and kept in the tag for recycled rows.
        if (convertView == null) {

            holder = new SpeakChildHolder();
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            holder.summary = (TextView) convertView.findViewById(R.id.show);
            holder.bottomLine = (TextView) convertView.findViewById(R.id.bottom_line);
            holder.childLayout = (RelativeLayout) convertView.findViewById(R.id.child_layout);
            holder.middleLine = convertView.findViewById(R.id.line_middle);
            holder.tagText = (TextView)convertView.findViewById(R.id.other_biaoqian);
            convertView.setTag(holder);

        } else {
            holder = (SpeakChildHolder) convertView.getTag();
        }

        int knowledgeID = 0;
        if (listType == 0) {
            // No null check is needed here, because ExpandableListView only asks for positions
            // below getChildrenCount, which is zero for an absent list.
            VideoSpeekDetailsInfo.KnowledgeBeanData child = (VideoSpeekDetailsInfo.KnowledgeBeanData) getChild(parentId, childId);
            holder.summary.setText(child.getSummary());
            // Every child except the last shows the separator. With three children, ids 0 and 1
            // show it and id 2 hides it.
            if (childId < playList.get(parentId).getChildFreeItems().size()-1)
                holder.middleLine.setVisibility(View.VISIBLE);
            else
                holder.middleLine.setVisibility(View.GONE);

            // State 1 marks the playing item. Both branches set the color and the tag so a
            // recycled row drops the previous item's highlight.
            if (child.getState() == 1){
                holder.summary.setTextColor(Color.parseColor("#5bb8ff"));
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("正在播放");
            }else {
                holder.summary.setTextColor(Color.parseColor("#333333"));
                holder.tagText.setVisibility(View.GONE);
            }

            knowledgeID = child.getKnowledgeID();
        } else {
            VideoPlayListKaoDian.KnowledgeItem child = (VideoPlayListKaoDian.KnowledgeItem) getChild(parentId, childId);
            holder.summary.setText(child.getSummary());
            if (childId < playList.get(parentId).getChildKaoDianItems().size()-1)
                holder.middleLine.setVisibility(View.VISIBLE);
            else
                holder.middleLine.setVisibility(View.GONE);

            if (child.getState() == 1){
                holder.summary.setTextColor(Color.parseColor("#5bb8ff"));
                holder.tagText.setVisibility(View.VISIBLE);
                holder.tagText.setText("正在播放");
            }else {
                holder.summary.setTextColor(Color.parseColor("#333333"));
                holder.tagText.setVisibility(View.GONE);
            }

            knowledgeID = child.getKnowledgeID();
        }

        // Final copies let the anonymous listener capture the ids as they were at bind time.
        final int finalKnowledgeID = knowledgeID;
        final int parentKnowledgeID = playList.get(parentId).getParentID(); // 父级ID
        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 0 the group position is sent. For example, the group at position 2 with
                // parent id 57 reports 2 under type 0 and 57 under any other type.
                if (listType == 0)
                    clickListener.onKnowledgeSelected(parentId, finalKnowledgeID, childId);
                else
                    clickListener.onKnowledgeSelected(parentKnowledgeID, finalKnowledgeID, childId);
            }
        });

        // 最后一个子项不显示底边线
        if (listType == 0){
            // The last child's line is made transparent rather than hidden, so it still takes up
            // its space in the row.
            if (childId == playList.get(parentId).getChildFreeItems().size()-1)
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            else
                holder.bottomLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        }
        else {
            if (childId == playList.get(parentId).getChildKaoDianItems().size()-1)
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            else
                holder.bottomLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        }

        return convertView;
    }

    @Override
    public View getGroupView(int parentId, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        SpeakGroupHolder holder;
        // Any exception while binding is printed, and whatever convertView holds at that moment is
        // returned.
        try{
            VideoPlayListBean videoPlayListBean = playList.get(parentId);
            if (convertView != null) {
                holder = (SpeakGroupHolder) convertView.getTag();
            } else {
                holder = new SpeakGroupHolder();
                convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
                holder.title = (TextView) convertView.findViewById(R.id.show_next);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                holder.arrowIcon = (ImageView) convertView.findViewById(R.id.show);
                holder.lineView = (TextView) convertView.findViewById(R.id.show_line);
                convertView.setTag(holder);
            }

            holder.title.setText(videoPlayListBean.getName());
            // 标记展开图标状态
            if (isExpanded){
                holder.arrowIcon.setImageResource(R.mipmap.zhankai);
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setImageResource(R.mipmap.shouqi_1);
                holder.lineView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Cached group-row views, filled once when the row is inflated.
     */
    static final class SpeakGroupHolder {
        TextView title; // 主标题
        CheckBox checkBox; // 总勾选框
        ImageView arrowIcon; // 箭头标识
        TextView lineView; // 标识线
    }

    /**
     * Cached child-row views, filled once when the row is inflated.
     */
    static final class SpeakChildHolder {
        TextView summary; // 子标题
        RelativeLayout childLayout; // 子栏目布局
        TextView bottomLine; // 底边线
        View middleLine; // 中间分隔线
        TextView tagText; // 标签文字
    }

}
