/*
 * Builds three personal-menu entries at construction and returns them through getMenus. Each entry
 * pairs a title, a subtitle stored in its tag and an icon.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalMenuModel extends BaseModel {

    private List<AbaseBean> menuItems = new ArrayList<>();

    public PersonalMenuModel(Activity activity) {
        super(activity);
        // Entries are added in the order mistakes, favorites, notes; the variable names do not
        // follow that order.
        AbaseBean menu1 = new AbaseBean();
        menu1.setName("我的错题");
        menu1.setTag("个人错题 查漏补缺");
        menu1.setResourceId(R.mipmap.wenguzhixin_my_error);
        menuItems.add(menu1);

        AbaseBean menu3 = new AbaseBean();
        menu3.setName("我的收藏");
        menu3.setTag("我的收藏 好题汇总");
        menu3.setResourceId(R.mipmap.wenguzhixin_my_collection);
        menuItems.add(menu3);

        AbaseBean menu2 = new AbaseBean();
        menu2.setName("我的笔记");
        menu2.setTag("个人笔记 随心记录");
        menu2.setResourceId(R.mipmap.wenguzhixin_my_notes);
        menuItems.add(menu2);

    }

    public List<AbaseBean> getMenus() {
        // Returns the model's own list, so a caller's changes show up here too; after onDestroy it
        // returns null.
        return menuItems;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        menuItems = null;
    }
}
