/*
 * Lists the children of the chapter node passed under "childThree" and routes each tap by
 * membership state. When the VIPINFO preference equals "200", every row opens: leaf rows go to
 * Comprehensive_exercise and rows with children go to Chaper_Exercise_level_Four. For any other
 * non-empty value, rows with children still open the next level. Leaf rows are then gated by the
 * user's app name, subject type and the row's permission ID, and locked rows show the recharge
 * dialog from showVipDialog. While VIPINFO is empty, taps do nothing.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.mvp.model.BaseModel;
import com.norvetec.baodian.mvp.ui.adapter.ChapterListAdapter2;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Chapter_Exercise_level_Three extends AbstractBaseActivity {
    @BindView(R.id.backLeverThreeActivity)
    ImageView backLeverThreeActivity;
    @BindView(R.id.chapter_level_three_list)
    ListView chapterLevelThreeList;
    @BindView(R.id.chapter_level_three_text)
    TextView chapterLevelThreeText;
    /**
     * Reassigned each time the recharge dialog is shown. It holds the appCname view of the latest
     * dialog.
     */
    private View appNameView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter__exercise_level__three;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back view must already be bound when super.onCreate returns, because it is used
        // right away.
        backLeverThreeActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        checkNetwork();
    }

    private void checkNetwork() {
        List<Chapter_Classa_List_Bean.ChildsBeanXX> chapter_classa_list_beans = new ArrayList<>();
        Intent intent = getIntent();
        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childThree");
        int type = intent.getIntExtra("type", 0);
        // The "childThree" extra and its children list must be non-null, or addAll throws.
        chapter_classa_list_beans.addAll(childsBeanXX.getChilds());
        // Type 0 titles the screen with getName(). Any other value uses getChapterName().
        if (type == 0) {
            chapterLevelThreeText.setText(childsBeanXX.getName());
        } else {
            chapterLevelThreeText.setText(childsBeanXX.getChapterName());
        }

        setupList(chapter_classa_list_beans, type);
    }

    private void setupList(final List<Chapter_Classa_List_Bean.ChildsBeanXX> items, final int type) {
        // Both the preference helper and the user are captured once as finals for the click
        // listener. A non-VIP leaf tap dereferences the user, so it must be non-null then.
        final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        final UserLoginBean.UserLoginInfo user = UserLoginCache.getInstance(this).getUserLoginInfo();

        BaseModel baseModel = new BaseModel(this);
        // The adapter gets its own BaseModel and the same type used for the title.
        ChapterListAdapter2 adapter = new ChapterListAdapter2(items, this, baseModel, type);
        chapterLevelThreeList.setAdapter(adapter);
        chapterLevelThreeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty VIPINFO makes the whole tap a no-op, whatever the row is.
                if(!TextUtils.isEmpty(preferenceHelper.getString("VIPINFO"))){
                    Intent intent=null;
                    // Only the exact string "200" unlocks every row; any other non-empty value
                    // takes the gated branch.
                    if(preferenceHelper.getString("VIPINFO").equals("200")){
                        // A null children list marks a leaf chapter, which opens the exercise
                        // screen directly.
                        if (items.get(position).getChilds() == null) {
                            intent = new Intent(Chapter_Exercise_level_Three.this, Comprehensive_exercise.class);
                            intent.putExtra("Avtivity", "ZZLX");
                            intent.putExtra("TitleName", items.get(position).getName());
                            intent.putExtra("CtpId", items.get(position).getID());
                        } else {

                            intent = new Intent(Chapter_Exercise_level_Three.this, Chaper_Exercise_level_Four.class);
                            intent.putExtra("STATUS", "zhangjie");
                            Toast.makeText(activity, "里面还有数据", Toast.LENGTH_SHORT).show();
                            intent.putExtra("TitleName", items.get(position).getName());
                            intent.putExtra("CtpId", items.get(position).getID());
                            intent.putExtra("type", type);
                            intent.putExtra("isActivity","Yes");
                        }
                    }else {
                        // Each leaf branch starts its own activity or shows the dialog, then
                        // returns. It never reaches the shared tail below.
                        if (items.get(position).getChilds() == null) {
                            // Non-VIP users may only open some leaf chapters; the others show the recharge dialog
                            if(user.getAppName().contains("(正高)")){
                                // With "(正高)" in the app name, positions 0 to 3 open and position
                                // 4 or later shows the dialog. For example, row 3 opens and row 4
                                // does not.
                                if(position>=4) {
                                    showVipDialog();
                                }else {
                                    Toast.makeText(activity, "这个是正高可以进行跳转", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, Comprehensive_exercise.class);
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("TitleName", items.get(position).getName());
                                    intent.putExtra("CtpId", items.get(position).getID());
                                    intent.putExtra("isActivity","Yes");
                                    intent.putExtra("childfour", (Serializable) items.get(position));
                                    activity.startActivity(intent);
                                }
                            }else if(user.getAppName().contains("(副高)")){
                                // Same cut-off for "(副高)": position 3 opens and position 4 shows
                                // the recharge dialog.
                                if(position<4) {
                                    Toast.makeText(activity, "这个是正高可以进行跳转", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, Comprehensive_exercise.class);
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("TitleName", items.get(position).getName());
                                    intent.putExtra("CtpId", items.get(position).getID());
                                    intent.putExtra("isActivity","Yes");
                                    intent.putExtra("childfour", (Serializable) items.get(position));
                                    activity.startActivity(intent);
                                }else {
                                    showVipDialog();
                                }
                            }else if(user.getSubjectType()!=6) {
                                intent = new Intent(activity, Comprehensive_exercise.class);
                                intent.putExtra("Avtivity", "ZZLX");
                                intent.putExtra("TitleName", items.get(position).getName());
                                intent.putExtra("CtpId", items.get(position).getID());
                                intent.putExtra("childfour", (Serializable) items.get(position));
                                intent.putExtra("isActivity","Yes");
                                activity.startActivity(intent);
                            }else {

                                // For subject type 6, a row whose permission ID is 2 is locked.
                                // Any other permission ID opens.
                                if (items.get(position).getPermissionID() == 2) {
                                    showVipDialog();
                                } else {
                                    Toast.makeText(activity, "这个是职业可以进行跳转", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, Comprehensive_exercise.class);
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("TitleName", items.get(position).getName());
                                    intent.putExtra("CtpId", items.get(position).getID());
                                    intent.putExtra("childfour", (Serializable) items.get(position));
                                    intent.putExtra("isActivity","Yes");
                                    activity.startActivity(intent);
                                }
                            }
                            // Without this return, the tail below would start the exercise a
                            // second time, or use a null intent after the dialog was shown.
                            return;
                        } else {
                            intent = new Intent(Chapter_Exercise_level_Three.this, Chaper_Exercise_level_Four.class);
                            intent.putExtra("STATUS", "zhangjie");
                            Toast.makeText(activity, "里面还有数据", Toast.LENGTH_SHORT).show();
                            intent.putExtra("TitleName", items.get(position).getName());
                            intent.putExtra("CtpId", items.get(position).getID());
                            intent.putExtra("type", type);
                            intent.putExtra("isActivity","Yes");
                        }
                    }
                    // Reached only by the VIP "200" rows and by non-VIP rows with children. Each
                    // of those paths has already built an intent.
                    intent.putExtra("childfour", (Serializable) items.get(position));
                    startActivity(intent);
                }
            }
        });
    }

    //重新充值的对话框
    private void showVipDialog() {
        // Inflated with a null parent, so the dialog supplies the surrounding frame for this
        // content view.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.user_vip_iteam, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(popupView).create();
        Button cancelTv = popupView.findViewById(R.id.btn_cancel_high_opion);
        appNameView = popupView.findViewById(R.id.appCname);
        // The cancel button only shows a toast and closes the dialog; nothing else happens on tap.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity,"点击去充值!",Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

        });
        dialog.show();
    }
}
