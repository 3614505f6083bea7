/*
 * Binds chapter entries to rows of the chapter_list_iteam layout, showing the title, the done and
 * test counts and a correct-answer percentage on the progress bar, with no lock styling. getView
 * reuses rows through a ChapterProgressHolder kept in each view's tag; type 0 reads getName and
 * any other type reads getChapterName, and both branches compute progress the same way.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.List;

/**
 * 章节进度适配器
 *
 */

public class ChapterProgressAdapter extends BaseAdapter {
    //数据源
    private List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    private Context context;
    /**
     * Reset by every getView call to the holder of the row being bound.
     */
    private ChapterProgressHolder holder;
    /**
     * 0 selects getName for the title; every other value selects getChapterName.
     */
    private int type;


    public ChapterProgressAdapter(List<Chapter_Classa_List_Bean.ChildsBeanXX> datas,
                                  Context c, int type) {
        // Kept by reference; the list must be non-null because getCount reads its size.
        this.chapters = datas;
        this.context = c;
        this.type = type;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and their views cached in a holder set as the tag; recycled rows
        // read the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chapter_list_iteam, null);
            holder = new ChapterProgressHolder();
            holder.titleView = convertView.findViewById(R.id.learn_Title);
            holder.doneView = convertView.findViewById(R.id.chapter_right_Front);
            holder.testView = convertView.findViewById(R.id.chapter_right_after);
            holder.progressBar = convertView.findViewById(R.id.air_ProgressBar);
            holder.imageView = convertView.findViewById(R.id.chapter_list_image);
            holder.vipLayout = convertView.findViewById(R.id.userVipChangeLayout);
            convertView.setTag(holder);
        } else {
            holder = (ChapterProgressHolder) convertView.getTag();
        }
        int right;
        Log.e("TYPEDATA", type + "");
        if (type == 0) {
            holder.titleView.setText(chapters.get(position).getName());
            holder.doneView.setText(chapters.get(position).getDoneNum() + "");
            holder.testView.setText(chapters.get(position).getTestNum() + "");
                // Percentage truncated by integer division: 3 right of 4 done gives 300 / 4 = 75;
                // a done count of 0 skips the division, so there is no divide-by-zero.
                if (chapters.get(position).getDoneNum() != 0) {
                    right = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                    int rightNum = chapters.get(position).getRightNum();
                    int doneNum = chapters.get(position).getDoneNum();
                    Log.e("TAGPROGRESSBAR", "---rightNum: " + rightNum + "-----doneNum: " + chapters.get(position).toString());
                    holder.progressBar.setProgress(right);


            } else {
                // With no questions done, the progress bar is set to zero so a recycled row
                // does not keep the previous row's progress.
                holder.progressBar.setProgress(0);
                // Returning here gives the same result as falling through, since nothing runs
                // after the branch.
                return convertView;
            }
        } else {
            // Any type other than 0 binds the chapter-name field; counts and progress follow the
            // same rule as the first branch.
            holder.titleView.setText(chapters.get(position).getChapterName());
            holder.doneView.setText(chapters.get(position).getDoneNum() + "");
            holder.testView.setText(chapters.get(position).getTestNum() + "");
                if (chapters.get(position).getDoneNum() != 0) {
                    right = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                    int rightNum = chapters.get(position).getRightNum();
                    int doneNum = chapters.get(position).getDoneNum();
                    Log.e("TAGPROGRESSBAR", "---rightNum: " + rightNum + "-----doneNum: " + chapters.get(position).toString());
                    holder.progressBar.setProgress(right);

            } else {
                holder.progressBar.setProgress(0);
                return convertView;
            }

        }

        return convertView;
    }
    /**
     * Caches a row's child views, including the image and layout that this adapter never styles.
     */
    public class ChapterProgressHolder {
        public TextView titleView;
        public TextView doneView;
        public TextView testView;
        public AttendanceProgressBar progressBar;
        public ImageView imageView;
        public RelativeLayout vipLayout;
    }
}
