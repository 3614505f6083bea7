/*
 * Base for screens with a title bar. onCreate installs a frame holding a left back text, a title
 * text and a content container. The overridden setContentView puts each subclass layout into that
 * container and binds its fields with ButterKnife. The class also warns with a dialog when both
 * mobile data and Wi-Fi are switched off, and offers a full-screen, non-cancelable loading dialog
 * plus helpers for starting activities, titles and toasts. Subclasses must call super.onCreate
 * before their own setContentView, since the container is only found there.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alivc.player.VcPlayerLog;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.b.d;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.utils.AliVideoHelper;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;

/*******************************************
 * 标题类型的activity继承该activity
 *******************************************/
public class DbaseActivity extends FragmentActivity {
  private TextView leftTitleView;
  private TextView titleView;

  private FrameLayout contentContainer;
  protected DbaseActivity activityContext;
  protected final int requestCode = 200;

  /**
   * Held per DbaseActivity instance. Showing a dialog cancels the previous one and replaces the
   * reference, and dismissLoadingDialog cancels the most recent one shown by this instance.
   */
  private Dialog loadingDialog;

  /**
   * Released in onDestroy only when it is non-null.
   */
  private AliVideoHelper aliVideoHelper;

  private void showNetworkTipIfOffline() {
    // Checks whether the two radios are enabled, not whether a connection works, so the tip
    // appears only when both are off.
    if (!NetworkUtils.getMobileDataEnabled() && !NetworkUtils.getWifiEnabled()) {
      // Built with activityContext, so it must run after onCreate assigns it. The cancel button
      // finishes this screen; the confirm button opens the system wireless settings.
      new ConfirmDialogBuilder(activityContext).builder()
          .setTitle("提示")
          .setMessage("请打开网络连接")
          .setPositiveButton("确定 ", new View.OnClickListener() {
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

  private void onBackClick(View view) {
    finish();
  }

  /**
   * Starts clz with a plain intent and finishes this screen, so Back does not return here.
   */
  public void startActivityAndFinish(Class<?> clz) {
    startActivity(new Intent(this, clz));
    finish();
  }

  /**
   * @param clz 打开的Activity
   * @param whether 是否关闭当前的Activity
   */
  public void startActivityOptionalFinish(Class<?> clz, Boolean whether) {
    startActivity(new Intent(this, clz));
    // whether is unboxed here, so passing null throws.
    if (whether) {
      finish();
    }
  }

  /**
   * Applies one visibility value, such as View.GONE, to both the back text and the title.
   */
  public void setTitleVisibility(int visible) {
    leftTitleView.setVisibility(visible);
    titleView.setVisibility(visible);
  }

  public void showToast(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  public TextView getLeftTitleView() {
    return leftTitleView;
  }

  public String getTitleText() {
    // Trimmed, so a title set with surrounding spaces comes back without them.
    return titleView.getText().toString().trim();
  }

  public void showLoadingDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activityContext, R.style.LoadingDialog);
    View inflate = LayoutInflater.from(activityContext).inflate(R.layout.dialog_loading, null);
    // Done before the field is overwritten; after that, the earlier dialog would have no reference
    // left to cancel it.
    dismissLoadingDialog();
    loadingDialog = builder.create();
    ImageView loadingImage = inflate.findViewById(R.id.base_iv_loading);
    Glide.with(activityContext).load(R.mipmap.load_now).into(loadingImage);
    // Not cancelable, so Back cannot close it; only dismissLoadingDialog, a later
    // showLoadingDialog or onDestroy does.
    loadingDialog.setCancelable(false);
    loadingDialog.show();
    Window window = loadingDialog.getWindow();
    WindowManager.LayoutParams attributes = loadingDialog.getWindow().getAttributes();

    // 屏幕的宽度和高度
    if (Build.VERSION.SDK_INT < 17) {
      // Before API 17 getRealMetrics is not public, so it is invoked by reflection. If that call
      // fails, the metrics keep their zero defaults and the dialog window gets width and height 0.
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
      // Real metrics include the system bar areas, so the dialog window is sized to the whole
      // physical screen.
      d.getRealMetrics(dm);
      attributes.width = dm.widthPixels;
      attributes.height = dm.heightPixels;
    }
    loadingDialog.getWindow().setAttributes(attributes);
    // Set after show() so it replaces the content the AlertDialog installs when first shown.
    window.setContentView(inflate);
  }

  public void dismissLoadingDialog() {
    // Null before the first showLoadingDialog. The reference is kept after cancel, so later calls
    // just find it not showing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.cancel();
    }
  }

  public void hideLeftTitle() {
    leftTitleView.setVisibility(View.GONE);
  }

  /**
   * True when Build.DEVICE equals one of a fixed set of names, ignoring case; two entries also
   * require a matching Build.MANUFACTURER. The result is logged before it is returned.
   */
  protected boolean isStrangeDevice() {
    boolean isStrange = ("mx5".equalsIgnoreCase(Build.DEVICE))
        || ("Redmi Note2".equalsIgnoreCase(Build.DEVICE))
        || ("Z00A_1".equalsIgnoreCase(Build.DEVICE))
        || ("hwH60-L02".equalsIgnoreCase(Build.DEVICE))
        || ("hermes".equalsIgnoreCase(Build.DEVICE))
        || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
        || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);
    return isStrange;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Calls super so the base frame becomes the window content directly. The overridden
    // setContentView would try to add it to contentContainer, which is still null here.
    super.setContentView(R.layout.layout_dbase);

    contentContainer = (FrameLayout) super.findViewById(R.id.layout_container);
    leftTitleView = (TextView) super.findViewById(R.id.title_tv_left);
    titleView = (TextView) super.findViewById(R.id.title_tv_content);
    activityContext = this;
    // Paired with the c call on the same object in onDestroy.
    d.a().b(this);
    // The left title text acts as a back button and finishes this screen.
    leftTitleView.setOnClickListener(this::onBackClick);
    // Runs last, after activityContext is set, since the dialog is built with it.
    showNetworkTipIfOffline();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (aliVideoHelper != null) {
      aliVideoHelper.release();
    }
    // Cancels a loading dialog still showing when the screen is destroyed.
    this.dismissLoadingDialog();
    d.a().c(this);
    // Cleared last, so setContentView and the dialog helpers must not be called after this point.
    contentContainer = null;
    activityContext = null;
  }

  @Override
  public void setContentView(int layoutResID) {
    // Inflates with no parent and hands the view to the overload below, so both overloads end in
    // the same container and binding.
    setContentView(View.inflate(this, layoutResID, null));
  }

  @Override
  public void setContentView(View view) {
    // Adds rather than replaces, so a second call places another layout in the container; it needs
    // contentContainer, which onCreate sets.
    contentContainer.addView(view);
    //绑定到butterknife
    ButterKnife.bind(this);
  }
}
