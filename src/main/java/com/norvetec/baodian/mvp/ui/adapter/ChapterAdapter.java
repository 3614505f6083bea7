/*
 * Shows a list of chapter names in a RecyclerView, one row per entry, each inflated from
 * item_examguide. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createHolder and bindHolder. setChapters swaps in new data and refreshes the list. Call
 * setListener before rows are created, because each holder receives the callbacks only once, when
 * it is built.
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

public class ChapterAdapter extends RecyclerView.Adapter {

    private PreferenceHelper imageLoader;
    private RequestOptions glideOptions;
    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    private int selectedPosition = -2;
    private ItemClickCallback listener;
    private ViewPositionCallback detailListener;

    private Activity activity;

    public ChapterAdapter(Activity cAtivity) {
        this.activity = cAtivity;
        imageLoader = PreferenceHelper.getInstance(cAtivity);
        glideOptions = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher);
    }

    /**
     * Inflates the row without attaching it, since RecyclerView attaches it itself. The callbacks
     * the adapter holds at this moment are passed in, so later setListener calls do not reach rows
     * that already exist.
     */
    public PlainNameViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examguide, parent, false);
        return new PlainNameViewHolder(rootView, listener, detailListener);
    }

    /**
     * Takes effect only for holders created after this call.
     */
    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Sets only the chapter name. It never runs while chapters is null, because getItemCount
     * reports zero until a list is set.
     */
    public void bindHolder(PlainNameViewHolder holder, int position) {

        holder.nameText.setText(chapters.get(position).getName());

    }

    /**
     * A null or empty list is logged and ignored, so the rows already shown stay in place.
     * Otherwise the caller's list is kept by reference, not copied.
     */
    public void setChapters(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> datas) {
        if (datas == null || datas.size() <= 0) {
            Log.e("datas", "数据为空");
            return;
        }
        this.chapters = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only produces PlainNameViewHolder instances.
        this.bindHolder((PlainNameViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
