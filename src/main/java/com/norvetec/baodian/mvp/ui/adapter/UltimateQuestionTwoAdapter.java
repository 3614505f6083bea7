/*
 * Shows Chapter_Classa_List_Bean.ChildsBeanXX entries in item_examguide rows with only the name
 * set; SprintPackageAdapter binds the same layout the same way.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import java.util.List;

public class UltimateQuestionTwoAdapter extends BaseQuickAdapter {

    public UltimateQuestionTwoAdapter(List data) {
        super(R.layout.item_examguide, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindQuestion(helper, (Chapter_Classa_List_Bean.ChildsBeanXX) item);
    }

    protected void bindQuestion(BaseViewHolder holder, Chapter_Classa_List_Bean.ChildsBeanXX abase) {  // Bind
        holder.setText(R.id.fla_tv_name, abase.getName());

    }



}
