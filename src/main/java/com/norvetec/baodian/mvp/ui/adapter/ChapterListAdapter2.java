/*
 * Binds a list of chapter entries to list rows. Each row shows a title, the done and total
 * question counts, and a correct-answer percentage on a progress bar. The constructor stores the
 * list, a context, a BaseModel and an integer mode. getView inflates or recycles a row, fills the
 * counts, and then picks the row's look through a switch on mode. Within modes 0 and 1 the choice
 * also depends on a stored "VIPINFO" preference, the logged-in user's app name,
 * dataModel.getSubjectType2(), the chapter's permission ID, whether it has child chapters, and its
 * done count. Rows that end up clickable copy the counts into preferences when tapped, then start
 * Look_Answer_Activity for a result with request code 3.
 */
package com.norvetec.baodian.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.b.d;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.BaseModel;
import com.norvetec.baodian.mvp.ui.activity.Look_Answer_Activity;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.List;

/**
 * Every row ends in one of a few looks: a summary row, a score row, a plain row or a locked row.
 * Because rows are recycled, each branch of getView sets clickability, background, icon, status
 * text and progress again rather than relying on what the inflated layout starts with.
 */
public class ChapterListAdapter2 extends BaseAdapter {
    /**
     * Used to inflate rows, to reach the PreferenceHelper and UserLoginCache singletons, and as
     * the source context of every Intent built in the click listeners.
     */
    private Context context;
    /**
     * Held by reference as passed in. getCount reads its size, and every bind and every click
     * reads it by position, so later changes to the caller's list show on the next bind or tap.
     */
    private List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;

    /**
     * Reassigned at the top of every getView call and used only for that bind. The click listeners
     * never read it; they capture the position parameter instead.
     */
    private ViewHolder holder;
    /**
     * Only getSubjectType2() is read, and only in modes 0 and 1, to choose between the
     * subject-type-6 branches, which check permission IDs, and the others, which do not.
     */
    private BaseModel dataModel;
    /**
     * Selects the branch of the switch in getView: 0, 1, 2 or anything else. The listeners also
     * forward it to Look_Answer_Activity under the extra key "type".
     */
    private int mode;

    /**
     * Stores the four arguments without checks. The list must not be null, because getCount calls
     * size() on it as soon as the host view asks for the row count.
     */
    public ChapterListAdapter2(List<Chapter_Classa_List_Bean.ChildsBeanXX> lisBeanList, Context mContext, BaseModel dataModel, int mode) {
        this.chapters = lisBeanList;
        context = mContext;
        this.dataModel = dataModel;
        this.mode = mode;


    }

    @Override
    public int getCount() {
        // One row per chapter entry; an empty list yields no rows, and getView is then not called.
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed for any position, so code that needs the chapter behind a row
        // must index the list itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot be used to tell chapters apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means there is no recycled row to reuse. The layout is inflated once
        // and its child views are looked up and cached in a ViewHolder, so later binds of the same
        // row skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.chapter_list_iteam, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.learn_Title);
            holder.chapterRightFront = (TextView) convertView.findViewById(R.id.chapter_right_Front);
            holder.chapterRightAfter = (TextView) convertView.findViewById(R.id.chapter_right_after);
            holder.statusText = (TextView) convertView.findViewById(R.id.socktext);
            holder.progressBar = (AttendanceProgressBar) convertView.findViewById(R.id.air_ProgressBar);
            holder.imageView = (ImageView) convertView.findViewById(R.id.chapter_list_image);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.userVipChangeLayout);
            // The holder travels with the row view through setTag, which is how the else branch
            // finds the cached views again when the row is recycled.
            convertView.setTag(holder);
        } else {
            // A recycled row still shows the previous chapter's state: tint, icon, status text,
            // clickability and an old click listener. That is why every branch below resets all of
            // these.
            holder = (ViewHolder) convertView.getTag();
        }

        // Mode 0 titles come from getName and other modes' titles from getChapterName. Mode 2
        // sets its title again inside the switch.
        if (mode == 0) {
            holder.titleView.setText(chapters.get(position).getName());
        } else {
            holder.titleView.setText(chapters.get(position).getChapterName());
        }
        // Counts are turned into text by string concatenation; for example a done count of 9 and a
        // test count of 20 show as "9" and "20". Several branches below set the same two values
        // again.
        holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
        holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
        // Both lookups run on every bind. Only modes 0 and 1 use them: the preference for its
        // "VIPINFO" value, and the login info for its app name.
        PreferenceHelper preferenceHelper=PreferenceHelper.getInstance(context);
        UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(context).getUserLoginInfo();

        // Logs at error level on every bind. The message joins the mode, the chapter name and the
        // title text now on screen, so mode-0 rows can be compared with their getChapterName
        // value.
        Log.e("title---", mode + chapters.get(position).getChapterName() + "getView: " + holder.titleView.getText().toString());
        // Look conventions used by the branches. A summary or plain row has a transparent
        // background, the jiantou icon, hidden status text and no click. A score row has the
        // #E7F8EE tint, the score icon, visible status text and a click listener. A locked row has
        // the #E5F4FF tint, the lock icon, empty status text and no click.
        switch (mode) {
            // Mode 2 shows every row as a summary: the title comes from getName, the progress is
            // shown, and the row container is made non-clickable before any other step.
            case 2:
                holder.titleView.setText(chapters.get(position).getName());
                holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                holder.layout.setClickable(false);
                // The percentage is rightNum * 100 / doneNum in integer arithmetic, so it
                // truncates. For example, 7 right out of 9 done gives 700 / 9 = 77. When either
                // count is 0, the bar is reset to 0 instead.
                if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                    int progres=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                    Log.e("progress--21-515-:","progres--"+progres+"--RightNum--"+chapters.get(position).getRightNum()+"------DoneNum---"+chapters.get(position).getDoneNum());
                    holder.progressBar.setProgress(progres);
                }else {
                    holder.progressBar.setProgress(0);
                }
                if (chapters.get(position) == null) {
                    return convertView;
                } else {
                    holder.layout.setClickable(false);
                    // Colour 0 is fully transparent, which clears any tint a recycled score or
                    // locked row left behind.
                    holder.layout.setBackgroundColor(0);
                    // GONE hides the status text and gives up its space, so the summary row does
                    // not show text left over from a recycled score row.
                    holder.statusText.setVisibility(View.GONE);
                    int s=0;
                    // The second calculation checks only the right count. For example, 3 right out
                    // of 4 done gives 300 / 4 = 75.
                    if (chapters.get(position).getRightNum()>0){
                        s=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                    }
                    // This overwrites the value set above; when both counts are positive the two
                    // calculations give the same number.
                    holder.progressBar.setProgress(s);
                    holder.imageView.setImageResource(R.mipmap.jiantou);
                }
                break;
            // Mode 1 splits first on the "VIPINFO" preference, then on the user's app name, then
            // on the subject type from dataModel.
            case 1:
                // When the stored value equals "200", no row is locked: rows with children become
                // summaries, and leaf rows become score or plain rows depending on their done
                // count.
                if (preferenceHelper.get("VIPINFO").equals("200")){
                    // A chapter with a non-null child list is drawn as a summary of its children's
                    // counts and is not clickable itself.
                    if (chapters.get(position).getChilds() != null) {
                        holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                        holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                        if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                            int progres=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                            holder.progressBar.setProgress(progres);
                        }else {
                            holder.progressBar.setProgress(0);
                        }
                        holder.layout.setBackgroundColor(0);
                        holder.layout.setClickable(false);
                        holder.statusText.setVisibility(View.GONE);
                        holder.imageView.setImageResource(R.mipmap.jiantou);
                    } else if (chapters.get(position).getDoneNum() > 0) {
                        int pro = 0;
                        if (chapters.get(position).getRightNum() > 0) {
                            pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                        }
                        // Clickability is switched on explicitly. The non-clickable branches
                        // switch it off, and that is what stops a stale listener on a recycled row
                        // from firing, since a view that is not clickable does not perform clicks
                        // on touch.
                        holder.layout.setClickable(true);
                        holder.progressBar.setProgress(pro);
                        holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                        holder.imageView.setImageResource(R.mipmap.score);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("成绩");
                        // The listener captures position, not the chapter object, so it reads the
                        // chapter from the list at tap time. The list must still hold the intended
                        // entry at that index when the user taps.
                        holder.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The counts are written as strings, for example "9" and "20",
                                // under the keys DoneNum and TestNum before the activity starts,
                                // so it can read them from preferences as well as from the intent
                                // extras.
                                PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                // In mode 1, cptid comes from getMaterialCptID and the title from
                                // getChapterName. The test count goes in as AllAnswerSize, "types"
                                // is fixed at 0, and "type" carries the mode.
                                Intent intent = new Intent(context, Look_Answer_Activity.class);
                                intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                intent.putExtra("cptid", chapters.get(position).getMaterialCptID());
                                intent.putExtra("titles", chapters.get(position).getChapterName());
                                intent.putExtra("types", 0);
                                intent.putExtra("position", position);
                                intent.putExtra("bookID",chapters.get(position).getBookID());
                                intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                intent.putExtra("type", mode);
                                // The intent is handed to d.a().b().startActivityForResult with
                                // request code 3, the same code every listener in this adapter
                                // uses.
                                d.a().b().startActivityForResult(intent, 3);
                            }
                        });
                    } else {
                        // A leaf with no answered questions is a plain row. Its progress comes
                        // from the right count alone and stays 0 when that count is 0.
                        int pro = 0;
                        holder.layout.setClickable(false);
                        if (chapters.get(position).getRightNum() > 0) {
                            pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                        }
                        holder.progressBar.setProgress(pro);
                        holder.layout.setBackgroundColor(0);
                        holder.statusText.setVisibility(View.GONE);
                        holder.imageView.setImageResource(R.mipmap.jiantou);
                    }

                }else if (loginInfo.getAppName().contains("正高")||loginInfo.getAppName().contains("副高")){
                    // Rows at positions 0 to 4 stay open. Each is a score row when its done count
                    // is positive and a plain row otherwise, whether or not it has children.
                    if (position<5){
                        if (chapters.get(position).getDoneNum() > 0) {
                            int pro = 0;
                            if (chapters.get(position).getRightNum() > 0) {
                                pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                            }
                            holder.layout.setClickable(true);
                            holder.progressBar.setProgress(pro);
                            holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                            holder.imageView.setImageResource(R.mipmap.score);
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.statusText.setText("成绩");
                            holder.layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                    PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                    Intent intent = new Intent(context, Look_Answer_Activity.class);
                                    intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                    intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                    intent.putExtra("cptid", chapters.get(position).getMaterialCptID());
                                    intent.putExtra("titles", chapters.get(position).getChapterName());
                                    intent.putExtra("types", 0);
                                    intent.putExtra("position", position);
                                    intent.putExtra("type", mode);
                                    intent.putExtra("bookID",chapters.get(position).getBookID());
                                    intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                    d.a().b().startActivityForResult(intent, 3);
                                }
                            });
                        } else {
                            // Done count 0: plain row with the bar forced to 0.
                            holder.layout.setClickable(false);
                            holder.progressBar.setProgress(0);
                            holder.layout.setBackgroundColor(0);
                            holder.statusText.setVisibility(View.GONE);
                            holder.imageView.setImageResource(R.mipmap.jiantou);
                        }
                    }else if (position>5){
                        // locked item: progress still shown, lock icon
                        holder.layout.setClickable(false);
                        // The status text is emptied here, not hidden, so its visibility stays
                        // whatever the recycled row last had.
                        holder.statusText.setText("");
                        // Locked rows still show progress: right * 100 / done, for example 1 right
                        // of 4 done shows 25.
                        if (chapters.get(position).getRightNum() > 0) {
                            int pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                            holder.progressBar.setProgress(pro);
                        } else {
                            holder.progressBar.setProgress(0);
                        }
                        // Positions from 6 onward take the locked look: the #E5F4FF tint, the lock
                        // icon and no click.
                        holder.layout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                        holder.imageView.setImageResource(R.mipmap.lock);
                    }
                }
                else {
                    // For other users, the subject type chosen here decides whether the
                    // per-chapter permission ID can lock a row. Subject types other than 6 never
                    // lock.
                    if (dataModel.getSubjectType2()!=6){
                        if (chapters.get(position).getChilds() != null) {
                            holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                            holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                            if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                                int progress=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                                holder.progressBar.setProgress(progress);
                                // Both arms switch clickability off, so a summary row never opens
                                // the answer view, whatever its counts.
                                holder.layout.setClickable(false);
                            }else {
                                holder.progressBar.setProgress(0);
                                holder.layout.setClickable(false);
                            }
                            holder.layout.setBackgroundColor(0);
                            holder.statusText.setVisibility(View.GONE);
                            holder.imageView.setImageResource(R.mipmap.jiantou);
                        } else if (chapters.get(position).getDoneNum() > 0) {
                            int pro = 0;
                            if (chapters.get(position).getRightNum() > 0) {
                                pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                            }
                            holder.layout.setClickable(true);
                            holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                            holder.imageView.setImageResource(R.mipmap.score);
                            holder.statusText.setText("成绩");
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.progressBar.setProgress(pro);
                            // Same launch as the other mode-1 listeners: material chapter id as
                            // cptid and chapter name as title.
                            holder.layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                    PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                    Intent intent = new Intent(context, Look_Answer_Activity.class);
                                    intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                    intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                    intent.putExtra("cptid", chapters.get(position).getMaterialCptID());
                                    intent.putExtra("titles", chapters.get(position).getChapterName());
                                    intent.putExtra("types", 0);
                                    intent.putExtra("type", mode);
                                    intent.putExtra("position", position);
                                    intent.putExtra("bookID",chapters.get(position).getBookID());
                                    intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                    d.a().b().startActivityForResult(intent, 3);
                                }
                            });
                        } else {
                            // Plain leaf row: no answers yet, so no tint, no status text and a 0
                            // bar.
                            holder.layout.setClickable(false);
                            holder.layout.setBackgroundColor(0);
                            holder.statusText.setVisibility(View.GONE);
                            holder.imageView.setImageResource(R.mipmap.jiantou);
                            holder.progressBar.setProgress(0);
                        }
                    }else {
                        // For subject type 6, a permission ID of 2 locks the row before its
                        // children or counts are looked at. A locked row still shows its progress.
                        if (chapters.get(position).getPermissionID()==2) {
                            holder.layout.setClickable(false);
                            holder.statusText.setText("");
                            if (chapters.get(position).getRightNum() > 0) {
                                int progress = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                holder.progressBar.setProgress(progress);
                            } else {
                                holder.progressBar.setProgress(0);
                            }
                            holder.layout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                            holder.imageView.setImageResource(R.mipmap.lock);
                        }else {
                            // Any other permission ID falls back to the same summary, score and
                            // plain logic used for the other subject types.
                            if (chapters.get(position).getChilds() != null) {
                                holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                                holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                                if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                                    int progress=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                                    holder.progressBar.setProgress(progress);
                                    holder.layout.setClickable(false);
                                }else {
                                    holder.progressBar.setProgress(0);
                                    holder.layout.setClickable(false);
                                }
                                holder.layout.setBackgroundColor(0);
                                holder.statusText.setVisibility(View.GONE);
                                holder.imageView.setImageResource(R.mipmap.jiantou);
                            } else if (chapters.get(position).getDoneNum() > 0) {

                                int pro = 0;
                                if (chapters.get(position).getRightNum() > 0) {
                                    pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                }
                                holder.layout.setClickable(true);
                                holder.progressBar.setProgress(pro);
                                holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                                holder.imageView.setImageResource(R.mipmap.score);
                                holder.statusText.setVisibility(View.VISIBLE);
                                holder.statusText.setText("成绩");
                                holder.layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                        PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                        Intent intent = new Intent(context, Look_Answer_Activity.class);
                                        intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                        intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                        intent.putExtra("cptid", chapters.get(position).getMaterialCptID());
                                        intent.putExtra("titles", chapters.get(position).getChapterName());
                                        intent.putExtra("types", 0);
                                        intent.putExtra("position", position);
                                        intent.putExtra("type", mode);
                                        intent.putExtra("bookID",chapters.get(position).getBookID());
                                        intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                        d.a().b().startActivityForResult(intent, 3);
                                    }
                                });
                            } else {
                                holder.layout.setClickable(false);
                                holder.progressBar.setProgress(0);
                                holder.layout.setBackgroundColor(0);
                                holder.statusText.setVisibility(View.GONE);
                                holder.imageView.setImageResource(R.mipmap.jiantou);
                            }
                        }
                    }

                }
                break;
            // Mode 0 takes titles from getName. Its listeners send getID as cptid and getName as
            // the title, where mode 1 sends getMaterialCptID and getChapterName.
            case 0:
                // The comparison starts from the literal "200", so a null stored value simply
                // counts as "not equal" and leads to this non-VIP branch.
                if (!"200".equals(preferenceHelper.get("VIPINFO"))) {
                    // Users whose app name contains neither string are split by subject type; the
                    // others fall through to the position-based locking below.
                    if (!loginInfo.getAppName().contains("正高")&&!loginInfo.getAppName().contains("副高")) {
                        // Subject type 6 adds the permission check; other subject types go
                        // straight to the leaf and summary logic in the else branch.
                        if (dataModel.getSubjectType2()==6) {
                            // A permission ID of 2 locks the row whatever its children or counts,
                            // while still showing its percentage.
                            if (chapters.get(position).getPermissionID()==2) {
                                holder.layout.setClickable(false);
                                holder.statusText.setText("");
                                if (chapters.get(position).getRightNum() > 0) {
                                    int progress = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                    holder.progressBar.setProgress(progress);
                                } else {
                                    holder.progressBar.setProgress(0);
                                }
                                holder.layout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                                holder.imageView.setImageResource(R.mipmap.lock);
                            } else if (chapters.get(position).getChilds() == null) {
                                if (chapters.get(position).getDoneNum() > 0) {
                                    holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                                    holder.imageView.setImageResource(R.mipmap.score);
                                    holder.statusText.setVisibility(View.VISIBLE);
                                    holder.statusText.setText("成绩");
                                    // Switched on before the listener is attached, so a recycled
                                    // row that had been locked or plain becomes tappable again.
                                    holder.layout.setClickable(true);
                                    int pro = 0;
                                    if (chapters.get(position).getRightNum() > 0) {
                                        pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                    }
                                    holder.progressBar.setProgress(pro);
                                    holder.layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                            PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                            Intent intent = new Intent(context, Look_Answer_Activity.class);
                                            intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                            intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                            // cptid and titles come from getID and getName here,
                                            // matching the mode-0 title shown in the row.
                                            intent.putExtra("cptid", chapters.get(position).getID());
                                            intent.putExtra("titles", chapters.get(position).getName());
                                            intent.putExtra("types", 0);
                                            intent.putExtra("position", position);
                                            intent.putExtra("type", mode);
                                            intent.putExtra("bookID",chapters.get(position).getBookID());
                                            intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                            d.a().b().startActivityForResult(intent, 3);
                                        }
                                    });
                                } else {
                                    // No answers yet: plain row. Its progress is computed only
                                    // from a positive right count and is otherwise 0.
                                    holder.layout.setClickable(false);
                                    holder.layout.setBackgroundColor(0);
                                    holder.statusText.setVisibility(View.GONE);
                                    holder.imageView.setImageResource(R.mipmap.jiantou);
                                    int pro = 0;
                                    if (chapters.get(position).getRightNum() > 0) {
                                        pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                    }
                                    holder.progressBar.setProgress(pro);
                                }
                            } else {
                                // Chapters with children are summaries: counts are shown again,
                                // the percentage is drawn when both counts are positive, and the
                                // row stays non-clickable.
                                holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                                holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                                if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                                    int progress=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                                    holder.progressBar.setProgress(progress);
                                    holder.layout.setClickable(false);
                                }else {
                                    holder.progressBar.setProgress(0);
                                    holder.layout.setClickable(false);
                                }
                                holder.layout.setBackgroundColor(0);
                                holder.statusText.setVisibility(View.GONE);
                                holder.imageView.setImageResource(R.mipmap.jiantou);
                            }
                        } else {
                            // For subject types other than 6 there is no permission check, so the
                            // leaf and summary split decides the look alone.
                            if (chapters.get(position).getChilds() == null) {
                                if (chapters.get(position).getDoneNum() > 0) {
                                    holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                                    holder.imageView.setImageResource(R.mipmap.score);
                                    holder.statusText.setVisibility(View.VISIBLE);
                                    holder.statusText.setText("成绩");
                                    int pro = 0;
                                    if (chapters.get(position).getRightNum() > 0) {
                                        pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                    }
                                    holder.layout.setClickable(true);
                                    holder.progressBar.setProgress(pro);
                                    holder.layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                            PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                            Intent intent = new Intent(context, Look_Answer_Activity.class);
                                            intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                            intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                            intent.putExtra("cptid", chapters.get(position).getID());
                                            intent.putExtra("titles", chapters.get(position).getName());
                                            intent.putExtra("types", 0);
                                            intent.putExtra("type", mode);
                                            intent.putExtra("position", position);
                                            intent.putExtra("bookID",chapters.get(position).getBookID());
                                            intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                            d.a().b().startActivityForResult(intent, 3);
                                        }
                                    });
                                } else {
                                    // Plain leaf row; the bar ends at pro, which is 0 unless the
                                    // right count is positive.
                                    holder.layout.setBackgroundColor(0);
                                    holder.statusText.setVisibility(View.GONE);
                                    holder.layout.setClickable(false);
                                    holder.imageView.setImageResource(R.mipmap.jiantou);
                                    holder.progressBar.setProgress(0);
                                    int pro = 0;
                                    if (chapters.get(position).getRightNum() > 0) {
                                        pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                                    }
                                    holder.progressBar.setProgress(pro);
                                }
                            } else {
                                // A summary row is never clickable, whatever its counts; its
                                // percentage follows the same rightNum * 100 / doneNum rule.
                                holder.layout.setClickable(false);
                                holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                                holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                                if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                                    int progress=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                                    holder.progressBar.setProgress(progress);
                                }else {
                                    holder.progressBar.setProgress(0);
                                }
                                holder.layout.setBackgroundColor(0);
                                holder.statusText.setVisibility(View.GONE);
                                holder.imageView.setImageResource(R.mipmap.jiantou);
                            }
                        }
                    } else if (position>=5) {
                        // locked item: progress still shown, lock icon
                        holder.layout.setClickable(false);
                        // Users with either app-name string see rows from position 5 onward
                        // locked, with empty status text, the #E5F4FF tint and the lock icon,
                        // while their progress is still shown.
                        holder.statusText.setText("");
                        holder.layout.setBackgroundColor(Color.parseColor("#E5F4FF"));
                        holder.imageView.setImageResource(R.mipmap.lock);
                        int pro = 0;
                        if (chapters.get(position).getRightNum() > 0) {
                            pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                        }
                        holder.progressBar.setProgress(pro);
                    } else if (chapters.get(position).getChilds() == null) {
                        if (chapters.get(position).getDoneNum() > 0) {
                            int pro = 0;
                            if (chapters.get(position).getRightNum() > 0) {
                                pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                            }
                            // Example: 8 done with 6 right gives 600 / 8 = 75 on the bar, and the
                            // row opens the answer view with cptid from getID.
                            holder.layout.setClickable(true);
                            holder.progressBar.setProgress(pro);
                            holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                            holder.imageView.setImageResource(R.mipmap.score);
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.statusText.setText("成绩");
                            holder.layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                    PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                    Intent intent = new Intent(context, Look_Answer_Activity.class);
                                    intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                    intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                    intent.putExtra("titles", chapters.get(position).getName());
                                    intent.putExtra("cptid", chapters.get(position).getID());
                                    intent.putExtra("types", 0);
                                    intent.putExtra("type", mode);
                                    intent.putExtra("position", position);
                                    intent.putExtra("bookID",chapters.get(position).getBookID());
                                    intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                    d.a().b().startActivityForResult(intent, 3);
                                }
                            });
                        } else {
                            // Open leaf row with no answers: plain look and a 0 bar.
                            holder.layout.setClickable(false);
                            holder.progressBar.setProgress(0);
                            holder.layout.setBackgroundColor(0);
                            holder.statusText.setVisibility(View.GONE);
                            holder.imageView.setImageResource(R.mipmap.jiantou);
                        }
                    } else {
                        // Open chapters with children are plain summaries with the bar at 0; their
                        // counts are still the ones set before the switch.
                        holder.progressBar.setProgress(0);
                        holder.layout.setBackgroundColor(0);
                        holder.statusText.setVisibility(View.GONE);
                        holder.imageView.setImageResource(R.mipmap.jiantou);
                        holder.layout.setClickable(false);
                    }
                } else {
                    // When "VIPINFO" is "200", mode 0 locks nothing: leaves become score or plain
                    // rows, and chapters with children become summaries.
                    if (chapters.get(position).getChilds() == null) {
                        if (chapters.get(position).getDoneNum() > 0) {
                            int pro = 0;
                            if (chapters.get(position).getRightNum() > 0) {
                                pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                            }
                            // Progress and tint are set before the listener; the listener reads
                            // the list again at tap time rather than reusing these values.
                            holder.progressBar.setProgress(pro);
                            holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                            holder.imageView.setImageResource(R.mipmap.score);
                            holder.layout.setClickable(true);
                            holder.statusText.setText("成绩");
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                                    PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                                    Intent intent = new Intent(context, Look_Answer_Activity.class);
                                    intent.putExtra("AllAnswerSize", chapters.get(position).getTestNum());
                                    intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                                    intent.putExtra("cptid", chapters.get(position).getID());
                                    intent.putExtra("titles", chapters.get(position).getName());
                                    intent.putExtra("types", 0);
                                    intent.putExtra("type", mode);
                                    intent.putExtra("position", position);
                                    intent.putExtra("bookID",chapters.get(position).getBookID());
                                    intent.putExtra("chapterType",chapters.get(position).getChapterType());
                                    d.a().b().startActivityForResult(intent, 3);
                                }
                            });
                        } else {
                            // No answers yet, so the leaf stays plain and cannot be tapped.
                            holder.layout.setClickable(false);
                            holder.progressBar.setProgress(0);
                            holder.layout.setBackgroundColor(0);
                            holder.statusText.setVisibility(View.GONE);
                            holder.imageView.setImageResource(R.mipmap.jiantou);
                        }
                    } else {
                        // Summary row: counts are shown again, and the percentage is drawn only
                        // when both counts are positive, for example 5 of 10 gives 50.
                        holder.chapterRightFront.setText(chapters.get(position).getDoneNum() + "");
                        holder.chapterRightAfter.setText(chapters.get(position).getTestNum()+"");
                        if (chapters.get(position).getRightNum()>0&&chapters.get(position).getDoneNum()>0){
                            int progress=chapters.get(position).getRightNum()*100/chapters.get(position).getDoneNum();
                            holder.progressBar.setProgress(progress);
                        }else {
                            holder.progressBar.setProgress(0);
                        }
                        holder.layout.setBackgroundColor(0);
                        holder.statusText.setVisibility(View.GONE);
                        holder.imageView.setImageResource(R.mipmap.jiantou);
                        holder.layout.setClickable(false);
                    }
                }
                break;
            // Any mode other than 0, 1 or 2 ignores the preferences, the app name and the subject
            // type; only the done count decides between a score row and a plain row.
            default:
                if (chapters.get(position).getDoneNum() > 0) {
                    int pro = 0;
                    if (chapters.get(position).getRightNum() > 0) {
                        pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                    }
                    holder.layout.setClickable(true);
                    holder.progressBar.setProgress(pro);
                    holder.layout.setBackgroundColor(Color.parseColor("#E7F8EE"));
                    holder.imageView.setImageResource(R.mipmap.score);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.statusText.setText("成绩");
                    holder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PreferenceHelper.getInstance(context).putString("DoneNum",chapters.get(position).getDoneNum()+"");
                            PreferenceHelper.getInstance(context).putString("TestNum", chapters.get(position).getTestNum()+"");

                            Intent intent = new Intent(context, Look_Answer_Activity.class);
                            // This branch sends the total under the key "TestNum", where the other
                            // listeners use "AllAnswerSize". It takes cptid and title from
                            // getMaterialCptID and getChapterName.
                            intent.putExtra("TestNum", chapters.get(position).getTestNum());
                            intent.putExtra("DoneNum", chapters.get(position).getDoneNum());
                            intent.putExtra("cptid", chapters.get(position).getMaterialCptID());
                            intent.putExtra("titles", chapters.get(position).getChapterName());
                            intent.putExtra("types", 0);
                            intent.putExtra("position", position);
                            intent.putExtra("type", mode);
                            intent.putExtra("bookID",chapters.get(position).getBookID());
                            intent.putExtra("chapterType",chapters.get(position).getChapterType());
                            d.a().b().startActivityForResult(intent, 3);
                        }
                    });
                } else {
                    // Plain row with no answers; the bar shows right * 100 / done only when the
                    // right count is positive.
                    int pro = 0;
                    holder.layout.setClickable(false);
                    if (chapters.get(position).getRightNum() > 0) {
                        pro = chapters.get(position).getRightNum() * 100 / chapters.get(position).getDoneNum();
                    }
                    holder.progressBar.setProgress(pro);
                    holder.layout.setBackgroundColor(0);
                    holder.statusText.setVisibility(View.GONE);
                    holder.imageView.setImageResource(R.mipmap.jiantou);
                }
            break;
        }

        // The same view, new or recycled, goes back to the list with all of its state set for this
        // position, except in the mode-2 path that returns early.
        return convertView;
    }

    /**
     * Caches the row's child views so each bind can reach them without searching the view tree. As
     * a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public TextView titleView;
        public TextView chapterRightFront;
        public TextView chapterRightAfter;
        /**
         * The row container whose clickability, background tint and click listener show whether
         * the chapter is open, scored or locked.
         */
        public RelativeLayout layout;
        /**
         * Receives the computed percentage; with the right count no greater than the done count it
         * stays between 0 and 100.
         */
        public AttendanceProgressBar progressBar;
        /**
         * Shows the score label on score rows. It is hidden on summary and plain rows and emptied
         * on locked rows.
         */
        public TextView statusText;
        public ImageView imageView;
    }
}
