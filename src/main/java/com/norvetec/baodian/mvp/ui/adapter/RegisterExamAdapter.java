/*
 * Lists exam entries by name in a RecyclerView, coloring the row at selectedPosition blue and all
 * other rows black. setItems replaces the list and refreshes. RecyclerView builds rows through
 * createHolder and fills them in bindHolder, which also attaches each entry to its name view as a
 * tag. The click listener goes to each holder as it is created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.graphics.Color;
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
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.adapter2.TitleViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

public class RegisterExamAdapter extends RecyclerView.Adapter {

    /**
     * Holds the runtime class name, which is the fully qualified name of this adapter or of a
     * subclass.
     */
    private final String tag = getClass().getName();
    /**
     * -2 matches no adapter position because positions start at 0, so until this value changes
     * every row binds black.
     */
    private int selectedPosition = -2;
    private ItemClickCallback clickListener;
    private RegisterExamActivity activity;
    /**
     * Stays null until setItems gets a non-empty list, and getItemCount reports zero rows
     * meanwhile.
     */
    private ArrayList<RegisterExaminationBean.DataBean> items;
    private PreferenceHelper imageLoader;
    private RequestOptions requestOptions;
    private ViewPositionCallback longClickListener;

    public RegisterExamAdapter(RegisterExamActivity activity) {
        this.activity = activity;
        imageLoader = PreferenceHelper.getInstance(activity);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else
            return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TitleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TitleViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registerexamination, parent, false);

        // The listener is copied into the holder at creation, so later calls to setClickListener
        // affect only new holders.
        return new TitleViewHolder(view, clickListener,longClickListener);
    }

    public void setClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    public void bindHolder(TitleViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // Storing the bean on the view lets code that holds only the view get the entry back with
        // getTag.
        holder.nameText.setTag(items.get(position));
        // The color is set in both branches because a recycled holder may still show the blue of
        // an earlier selected row.
        if (position == selectedPosition) {
            holder.nameText.setTextColor(Color.parseColor("#0000FF"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#000000"));
        }
    }


    public void setItems(ArrayList<RegisterExaminationBean.DataBean> datas) {
        // A null or empty list is logged and ignored, so the rows already shown remain.
        if (datas != null&&datas.size()>0) {
            this.items = datas==null? new ArrayList<>():datas;
            notifyDataSetChanged();
        } else
            Log.e("datas", "数据为空");
    }
}
