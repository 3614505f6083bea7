/*
 * Shows registration search results as text rows in a RecyclerView and colors the first occurrence
 * of the search keyword in each name. setItems receives the results and the keyword together,
 * stores both and refreshes. RecyclerView creates rows through createHolder and styles them in
 * bindHolder. The click listener is handed to each holder when it is built, so it needs to be set
 * first.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.mvp.ui.adapter2.LabelViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

public class RegisterExamSearchAdapter extends RecyclerView.Adapter {

    private final String tag = getClass().getName();
    private int selectedPosition = -2;
    private ItemClickCallback clickListener;
    private Activity context;
    private ArrayList<RegisterExaminationBean.DataBean> items;
    private PreferenceHelper imageLoader;
    private RequestOptions requestOptions;
    private ViewPositionCallback longClickListener;
    /**
     * Starts empty instead of null, and setItems swaps it together with the list so the highlight
     * always matches the current results.
     */
    private String keyword = "";

    public RegisterExamSearchAdapter(Activity context) {
        this.context = context;
        imageLoader = PreferenceHelper.getInstance(context);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        // A null list means no results have been set yet, which yields zero rows.
        if (items == null) {
            return 0;
        } else
            return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((LabelViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public LabelViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registerexamination, parent, false);

        // The listener values are read now, so a holder made before setClickListener never gets
        // that listener.
        return new LabelViewHolder(view, clickListener,longClickListener);
    }

    public void setClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    public void bindHolder(LabelViewHolder holder, int position) {
       // highlight the search keyword inside the name
       int s = items.get(position).getName().indexOf(keyword);
       // Only the first match is found. For "Nurse registration" with keyword "registration", s is
       // 6 and e is 18, so characters 6 to 17 are colored. With the default empty keyword, s and e
       // are both 0 and the span covers no characters.
       int e =  keyword.length() + s;
        SpannableString msp = new SpannableString(items.get(position).getName());
        // EXCLUSIVE_EXCLUSIVE stops the color from growing onto text added at either boundary.
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#5bb8ff")),s,e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.nameText.setText(msp);
    }


    public void setItems(ArrayList<RegisterExaminationBean.DataBean> datas,String key) {
        // Null or empty results are only logged, so the old list and keyword stay in place.
        if (datas != null&&datas.size()>0) {
            this.items = datas==null? new ArrayList<>():datas;
            keyword = key;
            notifyDataSetChanged();
        } else
            Log.e("datas", "数据为空");
    }
}
