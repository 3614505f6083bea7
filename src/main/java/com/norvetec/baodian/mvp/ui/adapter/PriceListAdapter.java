/*
 * Drives an ExpandableListView of price packages. The outer list gives the groups and each inner
 * PriceListBean is one child card. A group row is only an icon, and the icon alternates between
 * two drawables by group index. A child card shows a title, optional tags, content text, a
 * struck-through original price and a purchase price. It also has a buy button whose label and
 * background come from getTypeBuyBotton. Buy-button and agreement clicks both go to the
 * PriceClickListener with the bound item, while the showLayout row opens VideoPlayerActivity
 * itself. Rows are recycled through holders stored in each view's tag.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.PriceCallbacks;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

import java.util.List;

/**
 * 套餐价格列表的适配器
 */
public class PriceListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The outer index is the group position and the inner index is the child position. Group-level
     * null checks sit in getChild, getChildrenCount, getGroup and getGroupCount.
     */
    private List<List<PriceListBean>> groups; // 分组显示的价格数据
    private LayoutInflater inflater; // 布局填充器
    /**
     * Receives both buy-button and agreement clicks, told apart by the view argument. It is called
     * without a null check, so it must be set before rows are clicked.
     */
    private PriceCallbacks.PriceClickListener listener; // 点击监听

    public PriceListAdapter(List<List<PriceListBean>> groups, Context context, PriceCallbacks.PriceClickListener listener) {
        this.groups = groups;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object getChild(int parentId, int groupId) {

        if (groups == null || groups.size() <= 0)
            return null;
        List<PriceListBean> list = groups.get(parentId);
        if (list!= null && list.size()>0)
            return list.get(groupId);
        return null;
    }

    @Override
    public long getChildId(int parentId, int groupId) {
        // Ids are positions inside a group, so they repeat across groups, which is why
        // hasStableIds returns false.
        return groupId;
    }

    @Override
    public View getChildView(int parentId, final int groupId, boolean b, View convertView, ViewGroup viewGroup) {

        PriceChildHolder holder;

        // 购买按钮类型：
        // 1表示已购买状态
        // 2表示已开通状态
        // 3表示去升级，其他为购买
        if (convertView==null){
            // 填充子布局
            convertView = inflater.inflate(R.layout.ex_list_buy_ch_item,null);
            // 布局缓存
            holder = new PriceChildHolder();
            // The tag is set on first inflation so that a recycled view returns the same holder
            // through getTag.
            convertView.setTag(holder);

            holder.title = convertView.findViewById(R.id.buy_bc_tv);
            holder.showLayout = convertView.findViewById(R.id.shit_ly);
            holder.content = convertView.findViewById(R.id.buy_content);
            holder.arrowIcon = convertView.findViewById(R.id.buy_jt);
            holder.tagWrap = convertView.findViewById(R.id.biaoqian_wrap);
            holder.childLayout = convertView.findViewById(R.id.child_layout);
            holder.originalPrice = convertView.findViewById(R.id.yj_tv);
            holder.buyPrice = convertView.findViewById(R.id.gmj_tv);
            holder.agreementLayout = convertView.findViewById(R.id.xieyi_ly);
            holder.agreementText = convertView.findViewById(R.id.xieyi_tv);
            holder.buyButton = convertView.findViewById(R.id.buy_tv);

        }else {
            holder = (PriceChildHolder)convertView.getTag();
        }

        // The arrow is hidden on every bind, so it never shows in this list.
        holder.arrowIcon.setVisibility(View.GONE);

        // Reads the list directly, relying on ExpandableListView asking only for child positions
        // below getChildrenCount, which is zero for a null group list.
        final PriceListBean priceItem = groups.get(parentId).get(groupId);
        final String verName = priceItem.getVerName();

        holder.title.setText(verName);

        // Visibility is set in both branches because a recycled row keeps whatever state the
        // previous item left.
        if (priceItem.isShowST()){
            holder.showLayout.setVisibility(View.VISIBLE);
        }else {
            holder.showLayout.setVisibility(View.GONE);
        }

        if (priceItem.isShowXY()){
            holder.agreementLayout.setVisibility(View.VISIBLE);
            holder.agreementText.setText(priceItem.getXieYiName());
            // The underline flag is added to the paint's existing flags.
            holder.agreementText.getPaint().setFlags(holder.agreementText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }else {
            holder.agreementLayout.setVisibility(View.GONE);
        }


        // The wrap layout is cleared first, because a recycled row still holds the previous item's
        // tag views and new ones would pile up after them.
        holder.tagWrap.removeAllViews();
        List<String> tagList = priceItem.getBiaoQianList();

        // The header label is added only when at least one tag exists. Fresh TextViews are built
        // for the header and each tag on every bind.
        if (tagList!=null && tagList.size()>0){

            TextView textTile = new TextView(context);
            textTile.setText("服务内容：");
            textTile.setTextColor(Color.parseColor("#333333"));
            textTile.setTextSize(14);
            holder.tagWrap.addView(textTile);

            for (int i=0; i<tagList.size(); i++){
                TextView textView = new TextView(context);
                textView.setText(tagList.get(i));
                textView.setTextColor(Color.parseColor("#5BB8FF"));
                textView.setTextSize(11);
                textView.setBackground(context.getResources().getDrawable(R.drawable.buy_biaoqian_bg));
                holder.tagWrap.addView(textView);
            }
        }

        String contentString = priceItem.getContent();
        holder.content.setText(contentString);

        holder.originalPrice.setText(priceItem.getYuanJia());
        // As with the underline, strike-through is added to the existing paint flags.
        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.buyPrice.setText(priceItem.getGouMaiJia());

        // Codes 1 and 2 use the gray background and 3 uses the yellow one. Any other value,
        // including 0 or an unknown code, falls through to the blue purchase style.
        if (priceItem.getTypeBuyBotton() == 1){
            holder.buyButton.setText("已购买");
            holder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_gray_bg));
        }else if (priceItem.getTypeBuyBotton() == 2){
            holder.buyButton.setText("已开通");
            holder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_gray_bg));
        }else if (priceItem.getTypeBuyBotton() == 3){
            holder.buyButton.setText("去升级");
            holder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_yellow_bg));
        }else {
            holder.buyButton.setText("购买");
            holder.buyButton.setBackground(context.getResources().getDrawable(R.drawable.buy_button_blue_bg));
        }

        //购买按钮点击回调
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPriceClick(view, priceItem );
            }
        });


        // Opens the player directly with the VideoFunction extra instead of going through the
        // price listener.
        holder.showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 前往播放器

                Intent intent = new Intent();
                intent.setClass(context, VideoPlayerActivity.class);
                intent.putExtra("VideoFunction", "SpeakPointFree");
                context.startActivity(intent);
            }
        });

        // Shares the buy-button callback. The listener sees agreementLayout as the view instead of
        // buyButton.
        holder.agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPriceClick(view, priceItem );
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int parentId) {
        // Zero when there are no groups or the group's list is null, which keeps getChildView from
        // running for such groups.
        if (groups == null || groups.size()<=0)
            return 0;
        List<PriceListBean> list = groups.get(parentId);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int parentId) {
        // Returns the group's inner list itself.
        return groups == null ? null : groups.get(parentId);
    }

    @Override
    public int getGroupCount() {
        return groups == null ?0 : groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int parentId, boolean b, View convertView, ViewGroup viewGroup) {
        PriceGroupHolder holder;

        //如果缓存不存在，就创建新的布局缓存
        if (convertView==null){
            convertView = inflater.inflate(R.layout.ex_list_parent_item,null);
            holder = new PriceGroupHolder();
            holder.iconView = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        }else {
            holder = (PriceGroupHolder)convertView.getTag();
        }

        // Even positions get rdbc and odd positions get zzfw. For example, groups 0 and 2 show
        // rdbc and group 1 shows zzfw.
        if (parentId % 2 == 0)
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.rdbc));
        else
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.zzfw));

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable, so interaction happens only through the click listeners set
        // in getChildView.
        return false;
    }

    /**
     * Holds the group icon so recycled group rows skip the view lookup.
     */
    static final class PriceGroupHolder{
        ImageView iconView; // 父目录的代表图片
    }

    /**
     * Holds each child row's view lookups, filled once at inflation and reused when the row is
     * recycled.
     */
    static final class PriceChildHolder {
        TextView title; // 标题
        TextView content; // 内容信息
        LinearLayout showLayout;
        ImageView arrowIcon; // 箭头标识
        WarpLinearLayout tagWrap; // 标签行列
        RelativeLayout childLayout; // 子栏目布局

        TextView originalPrice; // 原价
        TextView buyPrice; // 购买价

        LinearLayout agreementLayout;
        TextView agreementText; // 协议名称

        TextView buyButton; // 购买按钮
    }

}
