/*
 * Feeds an expandable list in which the groups are chapters and the children are each chapter's
 * knowledge points. Group and child rows reuse their views through holder objects stored in the
 * view tags. Each child row gets a click listener that does one of two things. When isVip is 0 and
 * the point is not its chapter's first, it calls the callback. Otherwise it starts the video
 * player with the chapter id, the point id, the access flag and the chapter and book names as
 * extras.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ActionCallbacks.ActionCallback;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考点精讲章节目录：一级为章节，二级为章节下的知识点。点击知识点打开播放器；没有权限（isVip 为 0）时只有
 * 每章第一个知识点可以试听，其余的交给 callback（购买提示）。
 */
public class ChapterExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> chapters;
    /**
     * 0 means the user has no access; the value gates the free tag and the clicks, and is also
     * passed to the player as "isFree".
     */
    private int isVip;
    /**
     * Called instead of opening the player when a locked point is tapped.
     */
    private ActionCallback callback;
    /**
     * Passed to the player as "parentName".
     */
    private String bookName;
    /**
     * Turns the per-click info map into the JSON text of the "videoList" extra.
     */
    private Gson gson = new Gson();

    public ChapterExpandableAdapter(Context context, List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> chapters,
                                    int isVip, ActionCallback callback, String bookName) {
        this.context = context;
        this.chapters = chapters;
        this.isVip = isVip;
        this.callback = callback;
        this.bookName = bookName;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null chapter list counts as no chapters.
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean> names = chapters.get(groupPosition).getNames();
        // A chapter with null names shows as a group with no children.
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getNames().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; hasStableIds returning false means the list does not
        // rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list, so taps are handled only by the listener
        // set on childLayout.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Views are inflated and looked up once, then cached in the tag; a recycled row only gets
        // its data rebound.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
            holder.nameText = convertView.findViewById(R.id.show_next);
            holder.arrowImage = convertView.findViewById(R.id.show);
            holder.line = convertView.findViewById(R.id.show_line);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.nameText.setText(chapters.get(groupPosition).getChapterName());
        // Arrow and line are set in both branches, because a recycled group view still carries the
        // previous group's state.
        if (isExpanded) {
            holder.arrowImage.setImageResource(R.mipmap.zhankai);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setImageResource(R.mipmap.shouqi_1);
            holder.line.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            holder.nameText = convertView.findViewById(R.id.show);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            holder.childLayout = convertView.findViewById(R.id.child_layout);
            holder.middleLine = convertView.findViewById(R.id.line_middle);
            holder.tagText = convertView.findViewById(R.id.other_biaoqian);
            holder.freeTag = convertView.findViewById(R.id.free_biaoqian);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        final VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chapter = chapters.get(groupPosition);
        final VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean point = chapter.getNames().get(childPosition);
        holder.nameText.setText(point.getSummary());
        // Colour and tag are reset on every bind so that a recycled row shows none of its earlier
        // state.
        holder.nameText.setTextColor(Color.parseColor("#333333"));
        holder.tagText.setVisibility(View.GONE);
        // 无权限时第一个知识点标记为试听
        holder.freeTag.setVisibility(isVip == 0 && childPosition == 0 ? View.VISIBLE : View.GONE);
        // The middle line hides on the last child, and the bottom line turns transparent there and
        // blue elsewhere.
        holder.middleLine.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        if (isLastChild) {
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            holder.bottomLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        }
        // A new listener on each bind captures this row's chapter and point, so a recycled row
        // opens the point it now shows.
        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the free tag. For example, isVip 0 and childPosition 2 leads to the
                // callback and no player, while childPosition 0 opens the player.
                if (isVip == 0 && childPosition != 0) {
                    callback.onAction();
                    return;
                }
                // The player finds the tapped point in the chapter's list by its KnowledgeID
                // ("position_video") and gates the other points with "isFree".
                Map<String, Object> videoInfo = new HashMap<>();
                videoInfo.put("MaterialCptID", chapter.getChapterID());
                videoInfo.put("position_video", point.getKnowledgeID());
                // The flag goes as text, so isVip 0 becomes "0".
                videoInfo.put("isFree", isVip + "");
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                // Every launch from this adapter uses the "SpeakPoint" function.
                intent.putExtra("VideoFunction", "SpeakPoint");
                intent.putExtra("videoList", gson.toJson(videoInfo));
                // The point's KnowledgeID is also sent by itself as text under "videoJson".
                intent.putExtra("videoJson", point.getKnowledgeID() + "");
                intent.putExtra("parent", chapter.getChapterName());
                intent.putExtra("parentName", bookName);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static final class GroupHolder {
        TextView nameText;
        ImageView arrowImage;
        TextView line;
    }

    static final class ChildHolder {
        TextView nameText;
        RelativeLayout childLayout;
        TextView bottomLine;
        View middleLine;
        TextView tagText;
        View freeTag;
    }
}
