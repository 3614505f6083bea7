/*
 * Lists teachers, each with a photo, a name and an intro, in a layout chosen by the caller. Each
 * row's three views are found once and kept in a holder in the view's tag. Glide loads the photo
 * from the teacher's image value into the cached ImageView.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoTeacherBean;

import java.util.List;

/**
 * 讲师列表：头像、姓名和简介
 */
public class TeacherAdapter extends BaseAdapter {

    private List<VideoTeacherBean.DataBean.TeacherItem> teachers;
    private Context context;
    private int layoutId;

    public TeacherAdapter(List<VideoTeacherBean.DataBean.TeacherItem> teachers, Context context, int layoutId) {
        this.teachers = teachers;
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return teachers != null ? teachers.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeacherHolder holder;
        // Inflating with a null parent ignores the layout's root layout params; the holder saves
        // repeated lookups on recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            holder = new TeacherHolder();
            holder.image = convertView.findViewById(R.id.teacher_image);
            holder.name = convertView.findViewById(R.id.teacher_name);
            holder.info = convertView.findViewById(R.id.teacher_info);
            convertView.setTag(holder);
        } else {
            holder = (TeacherHolder) convertView.getTag();
        }
        VideoTeacherBean.DataBean.TeacherItem teacher = teachers.get(position);
        holder.name.setText(teacher.getTeacherName());
        holder.info.setText(teacher.getTeacherInfo());
        // Glide ties the load to the context, and a new load into a recycled ImageView replaces
        // the request made for the teacher the row showed before.
        Glide.with(context).load(teacher.getTeacherImage()).into(holder.image);
        return convertView;
    }

    static final class TeacherHolder {
        ImageView image;
        TextView name;
        TextView info;
    }
}
