/*
 * Fills a ListView with menu names for one of four video kinds, chosen by menuType 1, 3, 4 or 5.
 * Each element of the untyped items list is cast to that kind's menu bean and only its name is
 * shown, without numbering. Any other menuType returns the row without setting its title.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;

import java.util.List;

public class VideoMenuAdapter extends BaseAdapter {

    /**
     * Every element must be the menu bean class that matches menuType.
     */
    private List<Object> items;
    private Context context;
    private int layoutId; // 布局资源ID

    private int menuType;
    // 其中类型包含了：
    // 1  易错题
    // 3  真题演练
    // 4  做对安利
    // 5  考点冲刺

    private ItemHolder holder;

    public VideoMenuAdapter(List<Object> videoMenuBeans, Context context, int layoutId, int menuType) {
        this.items = videoMenuBeans;
        this.context = context;
        this.layoutId = layoutId;
        this.menuType = menuType;
    }

    @Override
    public int getCount() {
        return this.items!=null ? items.size() :0;
    }

    @Override
    public Object getItem(int i) {
        return this.items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ItemHolder();
            convertView = LayoutInflater.from(context).inflate(this.layoutId, null);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Looked up on every call, so new and recycled rows both get a current reference.
        holder.titleView = convertView.findViewById(R.id.show);

        String menuName = ""; // 目录名称
        if (menuType == 1) {
            // 易错题
            VideoErrorMenuBean.DataBean.Datas rightItem = (VideoErrorMenuBean.DataBean.Datas)items.get(position);
            // Types 1 and 4 read getChapterMenu, while types 3 and 5 read getName.
            menuName = rightItem.getChapterMenu();
        } else if (menuType == 3) {
            // 真题演练
            VideoRealexamMenuBean.RealMenuJsonBean realMenuBean = (VideoRealexamMenuBean.RealMenuJsonBean)items.get(position);
            menuName = realMenuBean.getName();
        } else if (menuType == 4) {
            // 做对安利
            VideoZDALMenuBean.DataItemBean zdalMenuBean = (VideoZDALMenuBean.DataItemBean)items.get(position);
            menuName = zdalMenuBean.getChapterMenu();
        } else if (menuType == 5) {
            // 考点冲刺
            VideoSprintMenuBean.MenuBean sprintMenuBean = (VideoSprintMenuBean.MenuBean)items.get(position);
            menuName = sprintMenuBean.getName();
        } else {
            // An unknown type leaves the title as inflated or as last set on a recycled row.
            return convertView;
        }

        holder.titleView.setText(menuName);
        return convertView;
    }

    private class ItemHolder {
        private TextView titleView;
    }
}
