/*
 * Drives the contact-service screen. It builds the model and adapter, binds the activity's list
 * and tip text, and fills the list from the model's service items. A tap on a row is routed by its
 * position to an external chat app, the phone dialer, or the clipboard. The constructor fixes the
 * order initUtil, findViews, setViews, setListener: findViews attaches the adapter, and setViews
 * and setListener use it and the model, all of which initUtil creates. On the lifecycle destroy
 * event the presenter releases the model and drops every view and activity reference.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.mvp.model.ContactServiceModel;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.adapter.ContactServiceAdapter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.AppInstallUtils;

public class ContactServicePresenter extends BasePresenter implements LifecycleObserver, InitView {
    /**
     * Every reference below is cleared in onDestroy, so no method here can run after that event.
     */
    private ContactServiceActivity activity;
    private RecyclerView recyclerView;
    private ContactServiceAdapter adapter;
    private TextView tipText;

    private ContactServiceModel model;

    public ContactServicePresenter(ContactServiceActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void netForView() {

    }

    @Override
    public void findViews() {
        // The adapter must already exist at this point; the constructor runs initUtil first, so
        // setAdapter receives the adapter that initUtil created.
        recyclerView = activity.getRecyclerView();
        tipText = activity.getContentTextView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        SpannableString spannableString =new SpannableString("客服电话的服务时间为每天的8: 00-23: 00，"
                +"您只有此时间段内才能拨通该服务电话，示例客服会竭诚为您服务。"
                +"若暂时无法接通，可以选择等待几分钟。或稍等一会再次拨打。");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5bb8ff"));
        // Indices 13 to 25, with the end excluded, cover the characters 8: 00-23: 00 in the text
        // above. Only the service hours are colored, and the comma at index 25 stays plain.
        spannableString.setSpan(foregroundColorSpan, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(spannableString);

    }

    @Override
    public void initUtil() {
        model = new ContactServiceModel(activity);

        adapter = new ContactServiceAdapter(activity);


    }

    @Override
    public void setListener() {
        // Rows are dispatched by position, not by item content, so reordering the model's service
        // items changes what each row does.
        adapter.setListener((view, position) -> onItemClick(view, position));
    }

    private void onItemClick(View view, int position) {
        switch (position) {
            case 0:
                // The package is checked before the chat URI is launched, so a device without it
                // gets a toast instead of an ACTION_VIEW intent that no activity can handle.
                boolean flag = AppInstallUtils.isAppInstalled(activity, "com.tencent.mobileqq");
                if (flag){
                    String url="mqqwpa://im/chat?chat_type=wpa&uin=4001234567&version=1";//uin是发送过去的qq号码
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

                }else {
                    Toast.makeText(activity, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:400 123 4567"));
                // The dialed number is the tag of the service item at this position. ACTION_DIAL
                // only opens the dialer with the number filled in; it does not place the call.
                intent.setData(Uri.parse("tel:" + model.getServiceItems().get(position).getTag()));
                activity.startActivity(intent);
                break;
            case 2:

                ClipboardManager cmb1 = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                assert cmb1 != null;
                // Copies a fixed plain-text string with no label to the system clipboard, then
                // confirms with a toast.
                cmb1.setPrimaryClip(ClipData.newPlainText(null, "示例学堂"));
                activity.showToast("复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        adapter.setItems(model.getServiceItems());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // Releases the model's own resources before the references are dropped, so the presenter
        // keeps no view or activity after the screen is destroyed.
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        adapter = null;
        tipText = null;
        recyclerView = null;
        activity = null;
    }
}
