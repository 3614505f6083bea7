/*
 * Binds AbaseBean items to item_systeminformation rows, filling the title, time and tag text views
 * from the bean's name, time and tag in that order.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;

import java.util.List;

public class SystemInformationAdapter extends BaseQuickAdapter {

    public SystemInformationAdapter(List data) {
        super(R.layout.item_systeminformation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSystemInfo(helper, (AbaseBean) item);
    }

    protected void bindSystemInfo(BaseViewHolder holder, AbaseBean abase) {  // Bind
        holder.setText(R.id.simulationexam_tv_title, abase.getName());
        holder.setText(R.id.simulationexam_tv_time, abase.getTime());
        holder.setText(R.id.simulationexam_tv_tag, abase.getTag());

    }
}
