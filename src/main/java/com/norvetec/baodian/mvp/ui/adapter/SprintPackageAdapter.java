/*
 * Shows SprintPackageInfoBean child entries in item_examguide rows, binding only each entry's name
 * to fla_tv_name; UltimateQuestionTwoAdapter fills the same layout.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SprintPackageInfoBean;

import java.util.List;

public class SprintPackageAdapter extends BaseQuickAdapter {

    public SprintPackageAdapter(List data) {
        super(R.layout.item_examguide, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChild(helper, (SprintPackageInfoBean.DataBean.ChildsBean) item);
    }

    protected void bindChild(BaseViewHolder holder, SprintPackageInfoBean.DataBean.ChildsBean childsBean) {  // Bind
        holder.setText(R.id.fla_tv_name, childsBean.getName());

    }
}
