/*
 * Lists the user's VIP app entries, each row showing a title built from the class name and version
 * name, an end-time line, and one of two action buttons. Expired rows show the renew button. Once
 * setHighlightTag has been given a non-null value, the row at layout position 0 gets a highlight
 * style and the other button.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.utils.DateUtils;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter {
    private String mHighlightTag;

    public MainAdapter(List data) {
        super(R.layout.item_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindVipApp(helper, (VipInfoBean.DataBean.VipAppBean) item);
    }

    protected void bindVipApp(BaseViewHolder holder, VipInfoBean.DataBean.VipAppBean dataBean) {  // Bind
        // The title is cname-year with missing parts left blank: ("X","Y") gives "X-Y", ("X",null)
        // gives "X-", (null,"Y") gives "-Y", and both missing gives "-".
        String title = "";
        String cname = dataBean.getCName();
        String year = dataBean.getAppVnName();
        if (cname == null || cname.length() == 0) {
            title += "-" + (year == null ? "" : year);
        } else {
            if (year == null || year.length() == 0) {
                title += cname + "-";
            } else {
                title += cname + "-" + year;
            }
        }

        String time = "班次使用到期时间 " + DateUtils.formatDate(dataBean.getEndTime());
        holder.setText(R.id.mainitem_tv_title, title);
        holder.setText(R.id.mainitem_tv_time, time);

        // Both branches set the same text colours, which resets colours a recycled row may have
        // kept from the highlight below; only the renew button's visibility differs.
        if (DateUtils.isExpired(dataBean.getEndTime())) {
            ((TextView) holder.getView(R.id.mainitem_tv_title)).setTextColor(ContextCompat.getColor(mContext, R.color.regisexam_text_color));
            ((TextView) holder.getView(R.id.mainitem_tv_time)).setTextColor(ContextCompat.getColor(mContext, R.color.textColor9));
            holder.getView(R.id.mainitem_btn_one).setVisibility(View.GONE);
            holder.getView(R.id.mainitem_btn_renew).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder.getView(R.id.mainitem_tv_title)).setTextColor(ContextCompat.getColor(mContext, R.color.regisexam_text_color));
            ((TextView) holder.getView(R.id.mainitem_tv_time)).setTextColor(ContextCompat.getColor(mContext, R.color.textColor9));
            holder.getView(R.id.mainitem_btn_one).setVisibility(View.GONE);
            holder.getView(R.id.mainitem_btn_renew).setVisibility(View.GONE);
        }
        // Applied last so it overrides the expiry styling; only the first row is highlighted, and
        // only while mHighlightTag is non-null.
        if (holder.getLayoutPosition() == 0 && mHighlightTag != null) {
            ((TextView) holder.getView(R.id.mainitem_tv_title)).setTextColor(ContextCompat.getColor(mContext, R.color.loginTextBlue));
            ((TextView) holder.getView(R.id.mainitem_tv_time)).setTextColor(ContextCompat.getColor(mContext, R.color.loginTextBlue));
            holder.getView(R.id.mainitem_btn_one).setVisibility(View.VISIBLE);
            holder.getView(R.id.mainitem_btn_renew).setVisibility(View.GONE);
        }

        // Registers both buttons for the adapter's item-child click callback, where the caller
        // tells them apart by view id.
        holder.addOnClickListener(R.id.mainitem_btn_one);
        holder.addOnClickListener(R.id.mainitem_btn_renew);

    }



    /**
     * Any non-null tag turns the highlight on, since the value is only checked for null; it takes
     * effect on the next bind because no refresh is requested here.
     */
    public void setHighlightTag(String tag) {
        mHighlightTag = tag;
    }
}
