/*
 * Shows one flat list of second-level menu entries whose item class is chosen by menuType. Each
 * row shows a 1-based index and the entry's name with ".mp4" removed. It also shows a free tag
 * only for type-1 entries of type 1 when the user lacks permission. Rows reuse convertView but
 * look up their two views on every bind.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import java.util.List;

/**
 * 二级菜单列表的适配器
 * 1 论文指导 (VideoMissProblemMenuBean.VideoInfo), 2 高频考点 (VideoGaoPinMenus.Menus),
 * 3 名师圈题 (VideoMingShiListBean.MingShiDataBean)
 */
public class MenuListAdapter extends BaseAdapter {

    /**
     * Each item must be of the class that menuType names, since getView casts it to that class.
     */
    private List<Object> items;
    private Context context;
    private int layoutId;
    private int menuType;
    /**
     * 1 when the user holds the PaperVideo permission; without it the free paper videos (type 1)
     * carry the free tag.
     */
    private int permission;

    public MenuListAdapter(List<Object> items, Context context, int layoutId, int menuType, int permission) {
        this.items = items;
        this.context = context;
        this.layoutId = layoutId;
        this.menuType = menuType;
        this.permission = permission;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        TextView titleView = convertView.findViewById(R.id.show);
        View freeTagView = convertView.findViewById(R.id.free_biaoqian);

        // An unknown menuType keeps the empty name, so the row reads only its index, such as "3、".
        String name = "";
        boolean free = false;
        switch (menuType) {
            case 1:
                VideoMissProblemMenuBean.VideoInfo videoInfo = (VideoMissProblemMenuBean.VideoInfo) items.get(position);
                name = videoInfo.getName();
                // Example: permission 0 and an item of type 1 show the tag; permission 1 hides it
                // for all items.
                free = permission == 0 && videoInfo.getType() == 1;
                break;
            case 2:
                name = ((VideoGaoPinMenus.Menus) items.get(position)).getVideoName();
                break;
            case 3:
                name = ((VideoMingShiListBean.MingShiDataBean) items.get(position)).getVideoName();
                break;
        }
        // position + 1 is added as a number before the concatenation, so position 0 with
        // "intro.mp4" gives "1、intro"; every ".mp4" in the name is removed.
        titleView.setText(position + 1 + "、" + name.replace(".mp4", ""));
        freeTagView.setVisibility(free ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
