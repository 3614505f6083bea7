/*
 * Shows one level of a chapter tree. The node passed in the Serializable "childfour" extra has its
 * children listed here. Tapping a leaf opens Comprehensive_exercise with request 1, and tapping an
 * item with children opens another instance of this screen with request 2. onCreate picks the mode
 * from the STATUS extra: "zhangjie" runs initFromIntent and setupListView, which gate taps by VIP
 * state, edition and permission, while "MSDT" runs initMsdtList with no gates. On back, each level
 * writes its item list as JSON to the "muluMenu" preference and returns result 220, and the
 * parent's onActivityResult reads that preference to total the child counts into the tapped row.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.BaseModel;
import com.norvetec.baodian.mvp.presenter.ChapterExerciseLevelPresenter;
import com.norvetec.baodian.mvp.presenter.ExerciseLevelFourPresenter;
import com.norvetec.baodian.mvp.ui.adapter.ChapterListAdapter2;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Chaper_Exercise_level_Four extends DbaseActivity {


    @BindView(R.id.backLeverFourActivity)
    ImageView backLeverFourActivity;
    @BindView(R.id.chapter_level_Four_text)
    TextView chapterLevelFourText;
    /**
     * Chooses which item fields are used. With 0 an item is titled by getName and identified by
     * getID. Any other value uses getChapterName and getMaterialCptID, and the launch also carries
     * "bookid" and "chapter" extras.
     */
    private int type = 0;
    private int ctpId = 0, rightCount, doneCount;
    private String status;
    public List<UserStasticsTopicBean.DataBean> topicBeans = new ArrayList<>();
    private boolean isDone = false;
    /**
     * Index of this screen's node in the parent's list, read from the "positions" extra. It goes
     * back to the parent as "positionsw" so the parent knows which row to update.
     */
    private int menuPosition;
    private BaseModel model;
    private ExerciseLevelFourPresenter menuPresenter;
    private ChapterExerciseLevelPresenter chapterPresenter;
    /**
     * Row index reported back by a finished exercise or a reopen request; onActivityResult uses it
     * to index chapterItems.
     */
    private int clickedPosition;
    /**
     * Replaced in setupListView after it is first built in initFromIntent, so only the latest
     * instance is bound to the ListView.
     */
    private ChapterListAdapter2 adapter;
    @BindView(R.id.chapter_level_Four_list)
    public ListView chapterLevelFourList;
    /**
     * Backing list shared by the adapter, the click handlers and onActivityResult, which all index
     * it by list position. onCreate creates it before either init method runs, so it is never null
     * afterwards.
     */
    private List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterItems;

    /**
     * Returns the live list, not a copy, so changes made through it show in the adapter after a
     * notify.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterItems() {
        return chapterItems;
    }

    /**
     * Returns whichever adapter is bound at the time of the call. A reference taken before
     * setupListView runs points to the replaced instance.
     */
    public ChapterListAdapter2 getAdapter() {
        return adapter;
    }

    /**
     * Fills the list with the node's children and installs the tap handler for "zhangjie" mode.
     * Each tap passes its zero-based row index as "positions", so later results can find the same
     * row again.
     */
    private void setupListView(final int type, Chapter_Classa_List_Bean.ChildsBeanXX childs, String status) {
        List<Chapter_Classa_List_Bean.ChildsBeanXX> layer3s = childs.getChilds();
        // childs.getChilds() must not be null here, because addAll would throw. Clearing first
        // keeps a repeated call from stacking the same children twice.
        chapterItems.clear();
        chapterItems.addAll(layer3s);
        // Notifies the adapter made in initFromIntent, then swaps in a new adapter over the same
        // list. After this, getAdapter returns the new one.
        adapter.notifyDataSetChanged();
        final PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        // The login info is captured once, at setup. A login change while this screen is open is
        // not seen by taps, whereas VIPINFO is read again on each tap.
        final UserLoginBean.UserLoginInfo userLoginInfo = UserLoginCache.getInstance(activityContext).getUserLoginInfo();
        adapter = new ChapterListAdapter2(chapterItems, this, model, type);
        chapterLevelFourList.setAdapter(adapter);
        chapterLevelFourList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (type == 0) {
                    // An empty VIPINFO preference turns every tap into a no-op, for both values of
                    // type.
                    if (TextUtils.isEmpty(prefs.getString("VIPINFO"))) {
                        return;
                    } else {
                        // VIPINFO "200" skips every gate. A leaf opens the exercise, and anything
                        // else opens a deeper level with STATUS "zhangjie" so that the new
                        // instance takes the initFromIntent path.
                        if (prefs.getString("VIPINFO").equals("200")) {
                            if (chapterItems.get(i).getChilds() == null) {
                                Intent intent = new Intent(Chaper_Exercise_level_Four.this, Comprehensive_exercise.class);
                                intent.putExtra("TitleName", chapterItems.get(i).getName());
                                intent.putExtra("CtpId", chapterItems.get(i).getID());
                                intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                intent.putExtra("positions", i);
                                intent.putExtra("type", type);
                                intent.putExtra("Avtivity", "ZZLX");
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(Chaper_Exercise_level_Four.this, Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", chapterItems.get(i).getName());
                                intent.putExtra("CtpId", chapterItems.get(i).getID());
                                intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("type", type);
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("positions", i);
                                startActivityForResult(intent, 2);
                            }
                        } else {
                            // Non-VIP leaves are gated in order: editions whose app name contains
                            // either marker get a five-row limit, and others are gated per item
                            // only when subjectType is 6.
                            if (chapterItems.get(i).getChilds() == null) {
                                // Non-VIP users of these editions may only open the first five items
                                if (userLoginInfo.getAppName().contains("(正高)")) {
                                    // The index is zero-based, so rows 0 through 4 open. A tap on
                                    // the sixth row (i = 5) or any later row shows the purchase
                                    // dialog instead.
                                    if (i >= 5) {
                                        showBuyDialog();
                                        return;
                                    }
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("positions", i);
                                    intent.putExtra("type", type);
                                    // Launches from the non-VIP path add IsVipBuy "No"; the VIP
                                    // path leaves this extra out.
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                } else if (userLoginInfo.getAppName().contains("(副高)")) {
                                    if (i >= 5) {
                                        showBuyDialog();
                                        return;
                                    }
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("positions", i);
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                } else {
                                    // subjectType 6 locks each row whose permissionID is 2.
                                    // layer3s holds the same items in the same order as
                                    // chapterItems, because the list was just filled from it.
                                    if (userLoginInfo.getSubjectType() == 6) {
                                        if (layer3s.get(i).getPermissionID() == 2) {
                                            showBuyDialog();
                                            return;
                                        }
                                        Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                        intent.putExtra("TitleName", chapterItems.get(i).getName());
                                        intent.putExtra("CtpId", chapterItems.get(i).getID());
                                        intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                        intent.putExtra("positions", i);
                                        intent.putExtra("type", type);
                                        intent.putExtra("IsVipBuy", "No");
                                        intent.putExtra("Avtivity", "ZZLX");
                                        Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                    } else {
                                        Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                        intent.putExtra("TitleName", chapterItems.get(i).getName());
                                        intent.putExtra("CtpId", chapterItems.get(i).getID());
                                        intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                        intent.putExtra("positions", i);
                                        intent.putExtra("type", type);
                                        intent.putExtra("Avtivity", "ZZLX");
                                        intent.putExtra("IsVipBuy", "No");
                                        Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                    }
                                }
                            } else {
                                // Opening a deeper level has no five-row limit. Only the
                                // subjectType 6 permission check applies, and the nested screen
                                // applies its own gates to its rows.
                                if (userLoginInfo.getSubjectType() == 6) {
                                    Log.e("ZYFLDQB", userLoginInfo.getSubjectType() + "");
                                    if (chapterItems.get(i).getPermissionID() == 2) {
                                        showBuyDialog();
                                        return;
                                    }
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", i);
                                    startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("positions", i);
                                    startActivityForResult(intent, 2);
                                }
                            }
                        }
                    }
                } else {
                    // Same decision tree as for type 0. It differs only in the item fields read
                    // and in the extra bookid and chapter values passed to the exercise.
                    if (TextUtils.isEmpty(prefs.getString("VIPINFO"))) {
                        return;
                    } else {
                        Log.e("TAGUSERVIP", prefs.getString("VIPINFO"));
                        if (prefs.getString("VIPINFO").equals("200")) {
                            if (chapterItems.get(i).getChilds() == null) {
                                Intent intent = new Intent(Chaper_Exercise_level_Four.this, Comprehensive_exercise.class);
                                intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                intent.putExtra("bookid", chapterItems.get(i).getBookID());
                                intent.putExtra("chapter", chapterItems.get(i).getChapterType());
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("type", type);
                                intent.putExtra("positions", i);
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(Chaper_Exercise_level_Four.this, Chaper_Exercise_level_Four.class);
                                intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                intent.putExtra("isActivity", "Yes");
                                intent.putExtra("STATUS", "zhangjie");
                                intent.putExtra("type", type);
                                intent.putExtra("positions", i);
                                startActivityForResult(intent, 2);
                            }
                        } else {
                            // Non-VIP leaf handling for this type, with the same five-row edition
                            // limit and subjectType 6 permission lock as above.
                            if (chapterItems.get(i).getChilds() == null) {
                                // Non-VIP users of these editions may only open the first five items
                                if (userLoginInfo.getAppName().contains("(正高)")) {
                                    // As above, rows 0 to 4 open and i = 5 or later shows the
                                    // purchase dialog.
                                    if (i >= 5) {
                                        showBuyDialog();
                                        return;
                                    }
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("bookid", chapterItems.get(i).getBookID());
                                    intent.putExtra("chapter", chapterItems.get(i).getChapterType());
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("positions", i);
                                    Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                } else if (userLoginInfo.getAppName().contains("(副高)")) {
                                    if (i >= 5) {
                                        showBuyDialog();
                                        return;
                                    }
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("bookid", chapterItems.get(i).getBookID());
                                    intent.putExtra("chapter", chapterItems.get(i).getChapterType());
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("positions", i);
                                    Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                } else {
                                    if (userLoginInfo.getSubjectType() == 6) {
                                        Log.e("ZYFLDQB", userLoginInfo.getSubjectType() + "");
                                        if (chapterItems.get(i).getPermissionID() == 2) {
                                            showBuyDialog();
                                            return;
                                        }
                                        Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                        intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                        intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                        intent.putExtra("bookid", chapterItems.get(i).getBookID());
                                        intent.putExtra("chapter", chapterItems.get(i).getChapterType());
                                        intent.putExtra("type", type);
                                        intent.putExtra("IsVipBuy", "No");
                                        intent.putExtra("Avtivity", "ZZLX");
                                        intent.putExtra("positions", i);
                                        Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                    } else {
                                        Intent intent = new Intent(Chaper_Exercise_level_Four.this.activityContext, Comprehensive_exercise.class);
                                        intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                        intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                        intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                        intent.putExtra("bookid", chapterItems.get(i).getBookID());
                                        intent.putExtra("chapter", chapterItems.get(i).getChapterType());
                                        intent.putExtra("type", type);
                                        intent.putExtra("IsVipBuy", "No");
                                        intent.putExtra("Avtivity", "ZZLX");
                                        intent.putExtra("positions", i);
                                        Chaper_Exercise_level_Four.this.startActivityForResult(intent, 1);
                                    }
                                }
                            } else {
                                // Deeper levels here are locked only by permissionID 2 under
                                // subjectType 6, with the same extras as the type 0 case apart
                                // from the field names.
                                if (userLoginInfo.getSubjectType() == 6) {
                                    Log.e("ZYFLDQB", userLoginInfo.getSubjectType() + "");
                                    if (chapterItems.get(i).getPermissionID() == 2) {
                                        showBuyDialog();
                                        return;
                                    }
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("positions", i);
                                    startActivityForResult(intent, 2);
                                } else {
                                    Intent intent = new Intent(Chaper_Exercise_level_Four.this, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", chapterItems.get(i).getChapterName());
                                    intent.putExtra("CtpId", chapterItems.get(i).getMaterialCptID());
                                    intent.putExtra("childfour", (Serializable) chapterItems.get(i));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("STATUS", "zhangjie");
                                    intent.putExtra("type", type);
                                    intent.putExtra("IsVipBuy", "No");
                                    intent.putExtra("positions", i);
                                    startActivityForResult(intent, 2);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets up "zhangjie" mode from the launch intent. The title, model and first adapter are
     * prepared here before setupListView replaces the adapter and attaches the click handler.
     */
    private void initFromIntent() {
        Intent intent = this.getIntent();
        String senter = intent.getStringExtra("isActivity");
        this.ctpId = intent.getIntExtra("CtpId", 0);
        this.type = intent.getIntExtra("type", 0);
        this.menuPosition = intent.getIntExtra("positions", 0);
        // When the isActivity extra is missing or empty, only a toast appears. The list stays
        // empty and no click handler is attached.
        if (TextUtils.isEmpty(senter)) {
            Toast.makeText(this.activityContext, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // The "childfour" extra must be present whenever isActivity is set, since its fields
            // are read right away.
            Chapter_Classa_List_Bean.ChildsBeanXX childs = (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childfour");
            Log.e("GETaLLdTA", childs.toString() + "----------" + type + "------" + childs.getChapterName());
            // The title comes from the same field that the tap handler uses for "TitleName", so a
            // nested screen shows the name of the row tapped in its parent.
            if (this.type == 0) {
                this.chapterLevelFourText.setText(childs.getName());
            } else {
                this.chapterLevelFourText.setText(childs.getChapterName());
            }
            // The model is created before the adapter because both adapters built on this path
            // receive it.
            model = new BaseModel(this);
            this.adapter = new ChapterListAdapter2(this.chapterItems, this, model, type);
            this.chapterLevelFourList.setAdapter(this.adapter);
            setupListView(this.type, childs, status);
        }
    }

    /**
     * Fills the list for "MSDT" mode. Here every tap opens Comprehensive_exercise with "Avtivity"
     * "MSDT", with no VIP, edition or permission checks and no deeper level. The papers are shown
     * through chapterItems, so onActivityResult finds the returning paper and reloads its counts.
     */
    public void initMsdtList() {
        Intent intent = this.getIntent();
        this.ctpId = intent.getIntExtra("CtpId", 0);
        this.menuPosition = intent.getIntExtra("positions", 0);
        Chapter_Classa_List_Bean.ChildsBeanXX childs = (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childfour");
        this.chapterLevelFourText.setText(childs.getName());
        List<Chapter_Classa_List_Bean.ChildsBeanXX> layer3s = childs.getChilds();
        // Unlike setupListView, this path does not clear the list first. The list is empty here
        // only because onCreate has just created it.
        chapterItems.addAll(layer3s);
        // Always mode 2 with no model, whatever the type extra says; this path never reads type,
        // so it stays 0.
        adapter = new ChapterListAdapter2(chapterItems, this, null, 2);
        this.chapterLevelFourList.setAdapter(adapter);
        this.chapterLevelFourList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(Chaper_Exercise_level_Four.this, Comprehensive_exercise.class);
                intent.putExtra("CtpId", layer3s.get(position).getID());
                intent.putExtra("childfour", (Serializable) layer3s.get(position));
                intent.putExtra("positions", position);
                intent.putExtra("Avtivity", "MSDT");
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 120 from an exercise started with request 1. The "position" extra is expected to
        // be the row index this screen sent as "positions".
        if (requestCode == 1 && resultCode == 120) {
            String cptId = data.getStringExtra("cptID");
            clickedPosition = data.getIntExtra("position", 0);
            isDone = data.getBooleanExtra("isDone", false);
            // Snapshots the row's counts before any reload replaces them.
            doneCount = chapterItems.get(clickedPosition).getDoneNum();
            rightCount = chapterItems.get(clickedPosition).getRightNum();
            String restorePosition = PreferenceHelper.getInstance(this).getString("ZJLXRE");

            // Statistics are reloaded only when the exercise reports it was done or the ZJLXRE
            // preference holds "true". Otherwise the row keeps its old counts.
            if (isDone || "true".equals(restorePosition)) {

                int mCptID;
                // The id has to be chosen the same way as the CtpId that was sent, so the
                // presenter loads statistics for the same chapter.
                if (type == 0) {
                    mCptID = chapterItems.get(clickedPosition).getID();
                } else {
                    mCptID = chapterItems.get(clickedPosition).getMaterialCptID();
                }
                chapterPresenter.loadStatistics(clickedPosition, mCptID);
            }
        }
        // A nested level screen returns its children; sum up their progress into the parent item
        if (requestCode == 2 && resultCode == 220) {
            // The child screen's menuPosition, which is the row index this screen passed to it as
            // "positions".
            int menuPosition = data.getIntExtra("positionsw", 0);
            // The child wrote this JSON just before finishing. Serializing the current children
            // with the same Gson gives an equal string when nothing changed, and then the update
            // is skipped.
            String cacheJson = PreferenceHelper.getInstance(this).getString("muluMenu");
            String netJson = new Gson().toJson(chapterItems.get(menuPosition).getChilds());
            if (!cacheJson.equals(netJson)) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> changeList = new Gson().fromJson(cacheJson, new TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>>() {
                }.getType());
                if (changeList != null && changeList.size() > 0) {
                    // Counts are plain totals over the direct children. For example, children with
                    // done 3 and 2 and right 2 and 1 give the parent row done 5 and right 3.
                    int doNum = 0, rightNum = 0;
                    for (int i = 0; i < changeList.size(); i++) {
                        doNum = doNum + changeList.get(i).getDoneNum();
                        rightNum = rightNum + changeList.get(i).getRightNum();
                    }
                    chapterItems.get(menuPosition).setDoneNum(doNum);
                    chapterItems.get(menuPosition).setRightNum(rightNum);
                    // The children are replaced too, so reopening that level and the next
                    // comparison both start from the updated counts.
                    chapterItems.get(menuPosition).setChilds(changeList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Reopens a row by simulating a tap when ZJLXRE is "true". The row view comes from getView
        // with no convertView or parent, and the tap goes through the same gates as a real one.
        if (requestCode == 3 && resultCode == 300) {
            clickedPosition = data.getIntExtra("position", 0);
            String restorePosition = PreferenceHelper.getInstance(this).getString("ZJLXRE");
            if ("true".equals(restorePosition)) {
                View view = chapterLevelFourList.getAdapter().getView(clickedPosition, null, null);
                chapterLevelFourList.performItemClick(view, clickedPosition, chapterLevelFourList.getItemIdAtPosition(clickedPosition));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaper__exercise_level__four);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        // Must come before either init method, since both add to this list and build adapters over
        // it.
        chapterItems = new ArrayList<>();
        status = getIntent().getStringExtra("STATUS");
        // The STATUS extra is required, because equals is called on it directly. Any value other
        // than these two leaves the list empty and both presenters null.
        if (status.equals("zhangjie")) {
            chapterPresenter = new ChapterExerciseLevelPresenter(this);
            initFromIntent();
        } else if (status.equals("MSDT")) {
            // Both presenters exist in MSDT mode, so onRestart and the request 1 reload can also
            // use chapterPresenter here.
            menuPresenter = new ExerciseLevelFourPresenter(this);
            chapterPresenter = new ChapterExerciseLevelPresenter(this);
            initMsdtList();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled, so holding the key does not repeat
        // the save and result.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent it = new Intent();
            // The JSON must be stored before finish, so that the parent's request 2 handler can
            // read it. "muluMenu" is a single preference slot, overwritten by whichever level
            // closes last.
            String json = new Gson().toJson(chapterItems);
            it.putExtra("positionsw", menuPosition);
            PreferenceHelper.getInstance(this).putString("muluMenu", json);
            // Result 220 is the code the parent checks before it totals the child counts.
            this.setResult(220, it);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Runs when this screen comes back to the front after another activity and asks the
        // presenter to refresh. The presenter is null only when STATUS matched neither mode.
        super.onRestart();
        if (chapterPresenter != null) {
            chapterPresenter.reload();
        }
    }

    @OnClick(R.id.backLeverFourActivity)
    public void onViewClicked() {
        Intent it = new Intent();
        it.putExtra("positionsw", menuPosition);
        String json = new Gson().toJson(chapterItems);
        PreferenceHelper.getInstance(this).putString("muluMenu", json);
        this.setResult(220, it);
        finish();
    }

    /**
     * Shows the purchase dialog built from the "BaseTest" config value and the config headline. Every
     * locked item in the tap handler leads here.
     */
    private void showBuyDialog() {
        // The "BaseTest" value is passed to the dialog together with the config headline. Both are
        // read fresh on every locked tap.
        String url = ConfigHelper.getInstance(activityContext).getValue("BaseTest");
        String jsontext = ConfigHelper.getInstance(activityContext).getValue();
        DialogManager.getInstance().showBcDtyDialog(activityContext, jsontext, url);
    }
}
