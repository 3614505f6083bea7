/*
 * Renders a two-level list in which each VideoPlayListBean is a group, and the group's child list
 * is chosen by listType: 1 for real-exam items, 2 for error items, 3 for ZDAL items, and any other
 * value for CCB items. getChild and getChildrenCount apply the same choice, and getChildView casts
 * each child to the bean type for listType 1 to 4 and shows its name without ".mp4". It marks the
 * item with state 1 as playing and shows or hides the free/try badge according to the show flags.
 * A click on the child layout passes the item's fields to the VideoItemClickListener, while group
 * rows show the group name with an expand or collapse arrow.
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

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.interfaces.VideoItemCallbacks;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;

import java.util.List;

public class VideoExpandableAdapter extends BaseExpandableListAdapter {
    /*一级列表数据源*/
    private List<VideoPlayListBean> playList;
    private Context context;
    private LayoutInflater inflater;
    private int sourceType = 0;
    private int listType;
    private int subType;

    /**
     * A value of 0 makes getChildView set the badge's visibility for listType 1, 2 or 3
     * respectively. Any other value leaves the badge as the layout or the recycled row last left
     * it.
     */
    private int showFree = 0;
    private int showTry = 0;
    private int showZdal = 0;

    private com.google.gson.Gson gson;
    private VideoItemCallbacks.VideoItemClickListener listener;



    public VideoExpandableAdapter(VideoItemCallbacks.VideoItemClickListener listener, Context context,
                                  List<VideoPlayListBean> playList
            , int sourceType
            , int listType
            , int subType
            , int showFree
            , int showTry
            , int showZdal) {
        this.playList = playList;
        this.context = context;
        this.sourceType = sourceType;
        this.listType = listType;
        this.subType = subType;
        this.listener = listener;

        this.showFree = showFree;
        this.showTry = showTry;
        this.showZdal = showZdal;

        gson = new com.google.gson.Gson();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the group, or its list for the current listType, is null or empty;
        // otherwise the list's get throws for a childPosition out of range.
        VideoPlayListBean playListBean = playList.get(groupPosition);
        List list = null;
        if (listType == 1) {//真题
            if (playListBean == null || playListBean.getChildRealItems() == null || playListBean.getChildRealItems().isEmpty()) {
                return null;
            }
            list = playListBean.getChildRealItems();
        } else if (listType == 2) {//错题
            if (playListBean == null || playListBean.getChildErrorItems() == null || playListBean.getChildErrorItems().isEmpty()) {
                return null;
            }
            list = playListBean.getChildErrorItems();
        } else if (listType == 3) {//重点案例
            if (playListBean == null || playListBean.getChildZDALItems() == null || playListBean.getChildZDALItems().isEmpty()) {
                return null;
            }
            list = playListBean.getChildZDALItems();
        } else {//CCB
            if (playListBean == null || playListBean.getChildCCBItems() == null || playListBean.getChildCCBItems().isEmpty()) {
                return null;
            }
            list = playListBean.getChildCCBItems();
        }
        return list.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions and so change when items move, which matches hasStableIds
        // returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final Object child = getChild(groupPosition, childPosition);
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            holder.nameText = convertView.findViewById(R.id.show);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            holder.childLayout = convertView.findViewById(R.id.child_layout);
            holder.middleLine = convertView.findViewById(R.id.line_middle);
            holder.tagText = convertView.findViewById(R.id.other_biaoqian);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Not cached in ChildHolder, so the badge view is found again on every bind.
        View freeOrTry = convertView.findViewById(R.id.free_biaoqian);
        // Starts empty and 0, so for a listType outside 1 to 4 the row shows an empty name and
        // non-playing styling.
        String name = "";
        int state = 0;
        switch (listType) {
            case 1:
                VideoRealexamListBean.Dataean.StyleItemsBean realexamListBean = (VideoRealexamListBean.Dataean.StyleItemsBean) child;
                name = realexamListBean.getVideoName();
                state = realexamListBean.getState();
                // The badge is hidden for a non-free item (isFree 0) or for the item now playing
                // (state 1). For example, isFree 1 with state 0 shows it.
                if (showFree == 0) {
                    if (realexamListBean.getIsFree() == 0 || state == 1) {
                        freeOrTry.setVisibility(View.GONE);
                    } else {
                        freeOrTry.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                VideoErrorListBean.Dataean.TestBean.StyleItemsBean errorListBean = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) child;
                name = errorListBean.getVideoName();
                // An error item with no video name falls back to its test-item text.
                if (StringUtils.isEmpty(name)) {
                    name = errorListBean.getTestItems();
                }
                state = errorListBean.getState();
                if (showTry == 0) {
                    if (errorListBean.getCanYouTry() == 0 || state == 1) {
                        freeOrTry.setVisibility(View.GONE);
                    } else {
                        freeOrTry.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                VideoZDALListBean.DataItem ccbListItems = (VideoZDALListBean.DataItem) child;
                name = ccbListItems.getVideoName();
                state = ccbListItems.getState();
                if (showZdal == 0) {
                    // Here the badge depends on videoType: 0 hides it, as does the playing state.
                    if (ccbListItems.getVideoType() == 0 || state == 1) {
                        freeOrTry.setVisibility(View.GONE);
                    } else {
                        freeOrTry.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 4:
                VideoSprintListBean.DataBean.ResultItemBean stars = (VideoSprintListBean.DataBean.ResultItemBean) child;
                name = stars.getVideoName();
                state = stars.getState();
                break;
        }
        // Removes every ".mp4" in the name, so "Lesson1.mp4" becomes "Lesson1".
        name = name.replace(".mp4", "");
        holder.nameText.setText(name);
        //二级-分割线
        if (childPosition < getChildrenCount(groupPosition) - 1) {
            holder.middleLine.setVisibility(View.VISIBLE);
        } else {
            holder.middleLine.setVisibility(View.GONE);
        }
        //标签和颜色
        if (state == 1) {
            holder.nameText.setTextColor(Color.parseColor("#5bb8ff"));
            holder.tagText.setText("正在播放");
            holder.tagText.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(Color.parseColor("#333333"));
            holder.tagText.setVisibility(View.GONE);
        }
        // The listener is set again on each bind so that it captures this row's child and
        // childPosition and not those of the view's earlier row.
        holder.childLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (listType) {
                    case 1:
                        VideoRealexamListBean.Dataean.StyleItemsBean realexamListBean = (VideoRealexamListBean.Dataean.StyleItemsBean) child;
                        // Real-exam and error items pass the test ID, the child table ID, the
                        // name, the position and their free/try flag.
                        listener.playRealExamItem(realexamListBean.getAllTestID(), realexamListBean.getChildTableID(), realexamListBean.getVideoName(), childPosition, realexamListBean.getIsFree());
                        break;
                    case 2:
                        VideoErrorListBean.Dataean.TestBean.StyleItemsBean errorListBean = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) child;
                        listener.playErrorItem(errorListBean.getAllTestID(), errorListBean.getChildTableID(), errorListBean.getVideoName(), childPosition, errorListBean.getCanYouTry());
                        break;
                    case 3:
                        VideoZDALListBean.DataItem ccbListItems = (VideoZDALListBean.DataItem) child;
                        // ZDAL items pass the name, the id, the position and videoType. CCB items
                        // pass only the name and the position.
                        listener.playZdalItem(ccbListItems.getVideoName(), ccbListItems.getId(), childPosition, ccbListItems.getVideoType());
                        break;
                    case 4:
                        VideoSprintListBean.DataBean.ResultItemBean stars = (VideoSprintListBean.DataBean.ResultItemBean) child;
                        listener.playCcbItem(stars.getVideoName(), childPosition);
                        break;
                }
            }
        });
        // The last child's bottom line is made transparent and all other children get the blue
        // line, so no line is drawn below the group's final entry.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            holder.bottomLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List list;
        // Applies the same listType choice as getChild and returns 0 exactly where getChild would
        // return null.
        VideoPlayListBean playListBean = playList.get(groupPosition);
        if (listType == 1) {//真题
            if (playListBean == null || playListBean.getChildRealItems() == null || playListBean.getChildRealItems().isEmpty()) {
                return 0;
            }
            list = playListBean.getChildRealItems();
        } else if (listType == 2) {//错题
            if (playListBean == null || playListBean.getChildErrorItems() == null || playListBean.getChildErrorItems().isEmpty()) {
                return 0;
            }
            list = playListBean.getChildErrorItems();
        } else if (listType == 3) {//重点案例
            if (playListBean == null || playListBean.getChildZDALItems() == null || playListBean.getChildZDALItems().isEmpty()) {
                return 0;
            }
            list = playListBean.getChildZDALItems();
        } else {//CCB
            if (playListBean == null || playListBean.getChildCCBItems() == null || playListBean.getChildCCBItems().isEmpty()) {
                return 0;
            }
            list = playListBean.getChildCCBItems();
        }
        return list.size();
    }

    @Override
    public Object getGroup(int i) {
        // A null playList gives no group here and a group count of 0.
        return playList == null ? null : playList.get(i);
    }

    @Override
    public int getGroupCount() {
        return playList == null ? 0 : playList.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        // Any exception while binding is printed rather than thrown, and convertView is returned
        // in whatever state it reached.
        try {
            VideoPlayListBean group = playList.get(groupPosition);
            GroupHolder holder;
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
            holder.nameText.setText(group.getName());

            //展开收起图片
            if (isExpanded) {
                holder.arrowImage.setImageResource(R.mipmap.zhankai);
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.arrowImage.setImageResource(R.mipmap.shouqi_1);
                holder.line.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child is selectable through the list itself, and child clicks are handled by the
        // listener set on childLayout in getChildView.
        return false;
    }

    /**
     * Holds the views of a group row found when it is inflated, and is kept in the view's tag for
     * reuse.
     */
    static final class GroupHolder {
        TextView nameText;
        ImageView arrowImage;
        TextView line;
    }

    /**
     * Holds the views of a child row found when it is inflated. The free/try badge is not among
     * them and is looked up on each bind.
     */
    static final class ChildHolder {
        TextView nameText;
        RelativeLayout childLayout;
        TextView bottomLine;
        View middleLine;
        TextView tagText;
    }
}
