/*
 * Binds AbaseBean items to item_simulationexam rows: the name and tag go into text views, and
 * Glide loads an image from the bean's resource id.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;

import java.util.List;

public class SimulationExamAdapter extends BaseQuickAdapter {

    public SimulationExamAdapter(List data) {
        super(R.layout.item_simulationexam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSimulationExam(helper, (AbaseBean) item);
    }

    protected void bindSimulationExam(BaseViewHolder holder, AbaseBean abase) {  // Bind
        holder.setText(R.id.fla_tv_name, abase.getName());
        holder.setText(R.id.fla_tv_tag, abase.getTag());
        // Glide loads against mContext and starts a new request for the image view on each bind,
        // replacing the request from the row's previous item.
        Glide.with(mContext)
                .load(abase.getResourceId())
                .into((ImageView) holder.getView(R.id.fla_iv_tupian));


    }


}
