/*
 * Base activity that inflates the layout chosen by the subclass, binds its views with ButterKnife
 * and shows a warning dialog when neither mobile data nor Wi-Fi is enabled. onCreate sets the
 * layout before binding, so getLayoutId must return a layout that holds every bound view.
 * onDestroy releases the video helper when one is set and then unbinds the views. Subclasses move
 * between screens with jumpTo and show short messages with showToast.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.jess.arms.b.d;
import com.norvetec.baodian.alivideo.utils.AliVideoHelper;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;

public abstract class AbstractBaseActivity extends FragmentActivity {

    /**
     * Fixed result code 200, the same number Answer_interface_Activity passes to setResult as a
     * literal.
     */
    protected final int resultCode=200;
    protected Activity activity;
    protected Unbinder unbinder;
    private AliVideoHelper videoHelper;


        /**
         * This overrides Activity.onCreate even without the annotation. activity must be assigned
         * before checkNetwork runs, because the dialog builder receives that field; calling
         * checkNetwork first would hand it null.
         */
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                //设置布局
                setContentView(getLayoutId());
                unbinder = ButterKnife.bind(this);
                activity = this;
                //登记当前页面
                d.a().b(this);

                checkNetwork();

        }


        @Override
        protected void onDestroy() {
                super.onDestroy();
                if (videoHelper != null){
                        videoHelper.release();
                }
                //取消登记当前页面
                d.a().c(this);

                unbinder.unbind();
                // activity is cleared last so the field no longer points at the destroyed screen.
                activity=null;
        }
    /**
     * 网络检查
     */
    private void checkNetwork(){
        // The dialog appears only when mobile data and Wi-Fi are both off. Confirming opens the
        // wireless settings, and cancelling finishes this activity through onCancelClick.
        if (!NetworkUtils.getMobileDataEnabled() && !NetworkUtils.getWifiEnabled()){
            new ConfirmDialogBuilder(activity).builder()
                    .setTitle("提示")
                    .setMessage("请打开网络连接")
                    .setPositiveButton("确定 ",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NetworkUtils.openWirelessSettings();
                        }
                    })
                    .setNegativeButton("取消",this::onCancelClick
                            ).show();
        }


    }

        protected abstract int getLayoutId();

        /**
         * 页面跳转用这个方法
         */
        public void jumpTo(Class<?> targetActivity, Boolean isFinish){
                startActivity(new Intent(this, targetActivity));
                if (isFinish){
                        this.finish();
                }
        }

        public void showToast(String msg){
                Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        }

    private void onCancelClick(View view){
            AbstractBaseActivity.this.finish();
    }

}
