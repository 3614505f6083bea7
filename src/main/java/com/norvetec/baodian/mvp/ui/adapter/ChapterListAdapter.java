/*
 * Binds a list of chapter entries to rows of the chapter_list_iteam layout, showing each chapter's
 * done and test counts, a correct-answer percentage on the progress bar, and either a lock style
 * or an arrow style. getView reuses rows through a ChapterListHolder kept in each view's tag and
 * also stored in the shared holder field, which mVipLayoutVisible and mVipLayoutNormal then style,
 * so those helpers act only on the row currently being bound and make sense only inside getView.
 * The lock decision reads the "VIPINFO" preference, the cached login info's app name, the practice
 * model's second subject type, and the chapter's permission id and title. The type given at
 * construction picks which title field is shown and tested.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.PracticeDataModel;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;

/**
 * 章节列表适配器
 *
 */

public class ChapterListAdapter extends BaseAdapter {
    //数据源
    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    private Context context;
    /**
     * Holder of the row most recently bound in getView; the two style helpers write to whatever
     * this points at.
     */
    private ChapterListHolder holder;
    /**
     * 0 shows and tests getName, 1 shows and tests getChapterName; any other value sets neither
     * the title nor the lock style, so a recycled row keeps its previous ones.
     */
    private int type;
    /**
     * Only getSubjectType2 is read from it, during the lock decision in getView.
     */
    private PracticeDataModel userInfoModel;
    private int mode;
    String tag;

    /**
     * The list is kept by reference, so later changes to it by the caller show up on the next
     * refresh; type is fixed here for the adapter's life.
     */
    public ChapterListAdapter(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters, Context c, PracticeDataModel userInfoModel, int type, String tag) {
        this.chapters = chapters;
        this.context = c;
        this.type = type;
        this.mode = mode;
        this.tag = tag;
        this.userInfoModel = userInfoModel;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null.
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

        // A new row is inflated and its child views cached in a holder set as the view's tag; a
        // recycled row reads that holder back instead of searching its views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chapter_list_iteam, null);
            holder = new ChapterListHolder();
            holder.titleView = convertView.findViewById(R.id.learn_Title);
            holder.doneView = convertView.findViewById(R.id.chapter_right_Front);
            holder.testView = convertView.findViewById(R.id.chapter_right_after);
            holder.progressBar = convertView.findViewById(R.id.air_ProgressBar);
            holder.imageView = convertView.findViewById(R.id.chapter_list_image);
            holder.vipLayout = convertView.findViewById(R.id.userVipChangeLayout);
            convertView.setTag(holder);
        } else {
            holder = (ChapterListHolder) convertView.getTag();
        }

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);

        // Used only when VIPINFO is set and not "200"; on that path it and its app name must be
        // non-null.
        UserLoginBean.UserLoginInfo info = UserLoginCache.getInstance(context).getUserLoginInfo();


        holder.doneView.setText(chapters.get(position).getDoneNum() + "");
        holder.testView.setText(chapters.get(position).getTestNum() + "");
        // Integer percentage of correct out of done answers, truncated: 7 right of 9 done gives
        // 700 / 9 = 77. A done count of 0 skips the division and sets 0, which also clears
        // progress left on a recycled row.
        int right;
        if (chapters.get(position).getDoneNum() != 0) {
            right = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
            holder.progressBar.setProgress(right);
        } else {
            right = 0;
            holder.progressBar.setProgress(right);
        }

        // Read once here for the inner comparisons; the outer check reads the same preference
        // again.
        String abc = preferenceHelper.getString("VIPINFO");
        switch (type) {
            case 0:
                holder.titleView.setText(chapters.get(position).getName());
                // With no VIPINFO stored, no lock styling is applied, so a recycled row keeps the
                // lock state of the item it showed before.
                if (!mStringIsNull()) {
                    // A VIPINFO value of "200" gives every chapter the unlocked style.
                    if (preferenceHelper.getString("VIPINFO").equals("200")) {
                        mVipLayoutNormal();
                    } else {
                        // For app names containing "正高" or "副高", only position 0 is unlocked and
                        // every later position is locked, whatever the chapter is.
                        if (info.getAppName().contains("正高")) {
                            if (position != 0) {
                                mVipLayoutVisible();
                            } else {
                                mVipLayoutNormal();
                            }
                        } else if (info.getAppName().contains("副高")) {
                            if (position != 0) {
                                mVipLayoutVisible();
                            } else {
                                mVipLayoutNormal();
                            }
                        } else if (userInfoModel.getSubjectType2() == 6) {
                            if (chapters.get(position).getPermissionID() == 2) {
                                mVipLayoutVisible();
                            } else {
                                if (abc.equals("200")) {
                                    mVipLayoutNormal();
                                } else {
                                    if (chapters.get(position).getName().contains("历年真题")) {
                                        mVipLayoutVisible();
                                    } else {
                                        mVipLayoutNormal();
                                    }
                                }
                            }
                        } else {
                            // Here a chapter is locked only when its name contains "历年真题"; all
                            // others get the arrow.
                            if (abc.equals("200")) {
                                mVipLayoutNormal();
                            } else {
                                if (chapters.get(position).getName().contains("历年真题")) {
                                    mVipLayoutVisible();
                                } else {
                                    mVipLayoutNormal();
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // Same decision tree as type 0, but on getChapterName for both the title and the
                // "历年真题" check.
                holder.titleView.setText(chapters.get(position).getChapterName());
                if (!mStringIsNull()) {
                    if (preferenceHelper.getString("VIPINFO").equals("200")) {
                        mVipLayoutNormal();
                    } else {
                        if (info.getAppName().contains("正高")) {
                            if (position != 0) {
                                mVipLayoutVisible();
                            } else {
                                mVipLayoutNormal();
                            }
                        } else if (info.getAppName().contains("副高")) {
                            if (position != 0) {
                                // Unlike mVipLayoutVisible, this path also makes the layout and
                                // image visible, so the lock here shows even if the row's views
                                // were hidden.
                                holder.vipLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                holder.vipLayout.setVisibility(View.VISIBLE);
                                holder.imageView.setVisibility(View.VISIBLE);
                                holder.imageView.setImageResource(R.mipmap.lock);
                            } else {
                                mVipLayoutNormal();
                            }
                        } else if (userInfoModel.getSubjectType2() == 6) {
                            if (chapters.get(position).getPermissionID() == 2) {
                                mVipLayoutVisible();
                            } else {
                                if (abc.equals("200")) {
                                    mVipLayoutNormal();
                                } else {
                                    if (chapters.get(position).getChapterName().contains("历年真题")) {
                                        mVipLayoutVisible();
                                    } else {
                                        mVipLayoutNormal();
                                    }
                                }
                            }
                        } else {
                            if (abc.equals("200")) {
                                mVipLayoutNormal();
                            } else {
                                if (chapters.get(position).getChapterName().contains("历年真题")) {
                                    mVipLayoutVisible();
                                } else {
                                    mVipLayoutNormal();
                                }
                            }
                        }
                    }
                }
                break;
        }
        String str = holder.titleView.getText().toString();
        Log.e("USERVIPINFODATA-----", type+"----"+str);

        return convertView;
    }


    // 加锁样式
    private void mVipLayoutVisible() {
        // Lock style: tinted background and lock icon; it changes no visibility.
        holder.vipLayout.setBackgroundColor(Color.parseColor("#E5F4FF"));
        holder.imageView.setImageResource(R.mipmap.lock);
    }

    // 未加锁样式
    private void mVipLayoutNormal() {
        // Unlocked style: arrow icon on white, undoing a lock style left on a recycled row.
        holder.imageView.setImageResource(R.mipmap.jiantou);
        holder.vipLayout.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * True when the VIPINFO preference is null or empty, as TextUtils.isEmpty judges it; getView
     * then skips all lock styling.
     */
    private boolean mStringIsNull() {
        boolean userIsNull = true;
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        if (TextUtils.isEmpty(preferenceHelper.getString("VIPINFO"))) {
            userIsNull = true;
        } else {
            userIsNull = false;
        }
        return userIsNull;
    }

    /**
     * Caches a row's child views so each bind avoids findViewById calls.
     */
    public class ChapterListHolder {
        public TextView titleView;
        public TextView doneView;
        public TextView testView;
        public AttendanceProgressBar progressBar;
        public ImageView imageView;
        public RelativeLayout vipLayout;
    }
}
