/*
 * Shows one list row per book with the book's name, keeping only the text before the first
 * underscore and breaking names longer than 20 characters into lines of 20. getView inflates a row
 * only when no recycled view is given, and stores a BookHolder in the view's tag so that a
 * recycled row gets its holder back.
 */
package com.norvetec.baodian.mvp.ui.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;

import java.util.List;

public class VideoBookAdapter extends BaseAdapter {

    private List<VideoSpeekKnowledgeBean.VideoBookBeanData> books;

    private Context context;
    private int layoutRes;
    /**
     * Reassigned on every getView call, so it only refers to the holder of the row being bound at
     * that moment.
     */
    private BookHolder holder;

    public VideoBookAdapter(List<VideoSpeekKnowledgeBean.VideoBookBeanData> books, Context context, int layoutRes) {
        this.books = books;
        this.context = context;
        this.layoutRes = layoutRes;
    }


    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list asks for no views.
        return books != null ? books.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list; with a list present, a position outside its range makes
        // get throw.
        return books != null ? books.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new BookHolder();
            convertView = LayoutInflater.from(context).inflate(layoutRes, null);
            convertView.setTag(holder);
        } else {
            holder = (BookHolder) convertView.getTag();
        }
        // Looked up again on each bind rather than only when the row is inflated, so a recycled
        // view always gets its TextView set.
        holder.nameText = convertView.findViewById(R.id.show);
        String name = books.get(position).getBookName();
        // Only the part before the first underscore is kept, so "Anatomy_v2" is shown as
        // "Anatomy".
        if (name != null && name.contains("_")) {
            name = name.split("_")[0];
        }
        if (name != null && name.length() > 20) {
            //每20个字符换行
            int index = name.length() % 20;
            int length = name.length() / 20;
            if (index > 0) {
                length = length + 1;
            }
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    stringBuffer.append(name.substring(i * 20, name.length()));
                } else {
                    stringBuffer.append(name.substring(i * 20, (i + 1) * 20) + "\n");
                }
            }
            holder.nameText.setText(stringBuffer.toString());
        } else {
            holder.nameText.setText(name);
        }
        return convertView;
    }

    private class BookHolder {
        private TextView nameText;
    }

}
