/*
 * Base for screens without a title bar, built on AppCompatActivity. onCreate stores this as
 * activity, makes the same paired d.a() calls as DbaseActivity and shows the offline warning.
 * Subclasses set their own content view. The class offers the same full-screen, non-cancelable
 * loading dialog, which onDestroy cancels if it is still showing.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.b.d;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;

/*******************************************
 * 无标题栏的Activity继承该Activity
 *******************************************/
public class EbaseActivity extends AppCompatActivity {

  protected EbaseActivity activity;
  /**
   * Held per EbaseActivity instance. The latest showLoadingDialog call
   * replaces the reference.
   */
  private Dialog loadingDialog;

  private void showNetworkTipIfOffline() {
    // Shown only when both mobile data and Wi-Fi are disabled. Cancelling finishes this screen;
    // confirming opens the wireless settings.
    if (!NetworkUtils.getMobileDataEnabled() && !NetworkUtils.getWifiEnabled()) {
      new ConfirmDialogBuilder(activity).builder()
          .setTitle("提示")
          .setMessage("请打开网络连接")
          .setPositiveButton("确定 ",
              new View.OnClickListener() {
                @Override public void onClick(View v) {
                  NetworkUtils.openWirelessSettings();
                }
              })
          .setNegativeButton("取消", this::onNetworkDialogCancel)
          .show();
    }
  }

  private void onNetworkDialogCancel(View view) {
    finish();
  }

  /**
   * @param clz 打开的Activity
   * @param whether 是否关闭当前的Activity
   */
  public void startActivityOptionalFinish(Class<?> clz, Boolean whether) {
    startActivity(new Intent(this, clz));
    // A null whether throws when unboxed.
    if (whether) {
      finish();
    }
  }

  public void showLoadingDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.LoadingDialog);
    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
    // No earlier dialog is cancelled here, so callers pair each call with dismissLoadingDialog
    // before the next; only the newest dialog can be cancelled through the field.
    loadingDialog = builder.create();
    ImageView loadingImage = inflate.findViewById(R.id.base_iv_loading);
    Glide.with(activity).load(R.mipmap.load_now).into(loadingImage);
    loadingDialog.setCancelable(false);
    loadingDialog.show();
    Window window = loadingDialog.getWindow();
    WindowManager.LayoutParams attributes = loadingDialog.getWindow().getAttributes();

    // 屏幕的宽度和高度
    if (Build.VERSION.SDK_INT < 17) {
      // Before API 17 getRealMetrics is called by reflection. If that fails, the metrics stay at
      // zero and so does the dialog size.
      Display d = this.getWindowManager().getDefaultDisplay();
      DisplayMetrics dm = new DisplayMetrics();
      try {
        Class.forName("android.view.Display")
            .getMethod("getRealMetrics", new Class[] { DisplayMetrics.class })
            .invoke(d, new Object[] { dm });
      } catch (Exception e) {
        e.printStackTrace();
      }

      attributes.width = dm.widthPixels;
      attributes.height = dm.heightPixels;
    } else if (Build.VERSION.SDK_INT >= 17) {
      DisplayMetrics dm = new DisplayMetrics();
      WindowManager windowManager = this.getWindowManager();
      Display d = windowManager.getDefaultDisplay();
      // Real metrics cover the whole physical screen, system bars included.
      d.getRealMetrics(dm);
      attributes.width = dm.widthPixels;
      attributes.height = dm.heightPixels;
    }
    loadingDialog.getWindow().setAttributes(attributes);
    // Set after show() so it replaces the AlertDialog's own content.
    window.setContentView(inflate);
  }

  public void dismissLoadingDialog() {
    // Null until the first showLoadingDialog.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.cancel();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigned before showNetworkTipIfOffline, which builds its dialog with it.
    activity = this;
    d.a().b(this);
    showNetworkTipIfOffline();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    d.a().c(this);
    // Cancels a still-showing loading dialog before the activity reference is dropped.
    this.dismissLoadingDialog();
    activity = null;
  }
}
