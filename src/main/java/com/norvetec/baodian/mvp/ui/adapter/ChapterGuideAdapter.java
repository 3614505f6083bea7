/*
 * Lists chapter entries by name in a RecyclerView, one plain text row per entry. setItems takes
 * the list and refreshes the view. RecyclerView then builds rows through createHolder with the
 * item_examguide layout and fills each one through bindHolder with the entry's name. Clicks reach
 * the listener that was set before each holder was created.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.ItemClickCallback;
import com.norvetec.baodian.callback.ViewPositionCallback;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.adapter2.PlainNameViewHolder;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;

public class ChapterGuideAdapter extends RecyclerView.Adapter {

    private int selectedPosition = -2;
    private ItemClickCallback clickListener;
    private Activity context;
    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> items;
    private PreferenceHelper imageLoader;
    private RequestOptions requestOptions;
    private ViewPositionCallback longClickListener;

    public ChapterGuideAdapter(Activity context) {
        this.context = context;
        imageLoader = PreferenceHelper.getInstance(context);
        requestOptions = new RequestOptions().fitCenter().error(R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        // The list is null until a non-empty list arrives, which gives zero rows and keeps
        // bindHolder from being called.
        if (items == null) {
            return 0;
        } else
            return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PlainNameViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PlainNameViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide, parent, false);

        // The listener value is captured here, so one set later reaches only holders made
        // afterwards.
        return new PlainNameViewHolder(view, clickListener,longClickListener);
    }

    public void setClickListener(ItemClickCallback listener) {
        clickListener = listener;
    }

    public void bindHolder(PlainNameViewHolder holder, int position) {

        // Reads the entry at the position RecyclerView asks for; getItemCount keeps that position
        // below items.size().
        holder.nameText.setText(items.get(position).getName());
    }


    public void setItems(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> datas) {
        // Null or empty input is logged and ignored: the list keeps its previous entries and no
        // refresh is sent.
        if (datas != null&&datas.size()>0) {
            this.items = datas==null? new ArrayList<>():datas;
            notifyDataSetChanged();
        } else
            Log.e("datas", "数据为空");
    }
}
