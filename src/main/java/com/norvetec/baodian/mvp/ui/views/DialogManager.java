/*
 * Builds and shows AlertDialogs from inflated layouts: purchase prompts, styled info panels, a
 * notice and an agreement prompt. Each show method inflates its layout and shows the dialog with
 * builder.show() before it looks up views. It then makes the window background transparent so only
 * the layout's own drawing is visible. Next it fills in the texts and wires clicks to small static
 * helpers that dismiss the dialog or start an activity. In two methods the type string is both the
 * title and the key that picks a background image and color. No dialog is kept between calls; each
 * call creates a new one.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserAgreementBean;
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

public class DialogManager {
    /**
     * The typeKey strings are compared with equals against the type argument to choose the
     * background image and color; a type matching none of them keeps the layout's default look.
     */
    private String typeKeyFirst = "终极圈题";
    private String typeKeySecond = "名师点题";
    private String typeKeyThird = "名师点题卷";
    private String typeKeyFourth = "特训密卷";
    private String typeKeyFifth = "阅后即焚";
    private String typeKeySixth = "救命稻草";
    private String typeKeySeventh = "就考这些";
    private String typeKeyEighth = "秒夺60分秘笈";
    private String typeKeyNinth = "速记小抄";
    private String typeKeyTenth = "冲刺加血包";
    private String typeKeyEleventh = "抢分3000题";
    private String typeKeyTwelfth = "抢分1000题";
    private String typeKeyThirteenth = "二模终极圈题卷";
    /**
     * One lazily created instance; it holds only the fixed key strings, so sharing it across
     * screens carries no per-dialog state.
     */
    private static DialogManager instance;

    private DialogManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Purchase prompt. The close icon dismisses the dialog. The button starts UserBuyActivity but
     * does not dismiss the dialog, so the dialog is still there when the user comes back.
     */
    public void showThreeBuyDialog(final Context context, String type) {
        View inflate = View.inflate(context, R.layout.dialog_three_buy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        // getWindow() is non-null here because show() has already attached the dialog; doing this
        // before show() would not be possible with the builder's dialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = inflate.findViewById(R.id.dial_tv_title);
        ImageView close = inflate.findViewById(R.id.dial_iv_close);
        Button btn = inflate.findViewById(R.id.dial_tv_content);
        ImageView bg = inflate.findViewById(R.id.dial_iv_bg);
        FrameLayout fl = inflate.findViewById(R.id.dial_fl_bg);
        // The title is set for every type, including ones that match no styling branch below.
        title.setText(type);
        // Example: typeKeyFourth matches this first group and gets dialog_bg_yhjf with
        // dl_color_yhjf. An unknown string skips every branch, so the layout's own image and color
        // stay.
        if (typeKeyFirst.equals(type) || typeKeySecond.equals(type)
                || typeKeyFourth.equals(type) || typeKeyFifth.equals(type)
                || typeKeyThird.equals(type) || typeKeyThirteenth.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_yhjf);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_yhjf));
        } else if (typeKeySixth.equals(type) || typeKeyTenth.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_jmdc);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_jmdc));
        } else if (typeKeySeventh.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_jkzx);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_jkzx));
        } else if (typeKeyEighth.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_zdfmj);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_sjxc));
        }else if (typeKeyNinth.equals(type)){
            bg.setImageResource(R.mipmap.dialog_bg_sjxc);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_sjxc));
        }else if (typeKeyEleventh.equals(type)){
            bg.setImageResource(R.mipmap.dialog_bg_qfthree);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_btnone));
        }else if (typeKeyTwelfth.equals(type)){
            bg.setImageResource(R.mipmap.dialog_bg_qfone);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_btnone));
        }

        close.setOnClickListener(v -> dismissDialog(dialog, v));
        btn.setOnClickListener(v -> {
            startUserBuyActivity(context, v);
        });
    }

    /**
     * Info panel with a title and tag line, styled by type exactly like showThreeBuyDialog; it has
     * no action button, and only the close icon can end it besides back or outside touches.
     */
    public void showYhjfDialog(final Context context, String type, String tag) {
        View inflate = View.inflate(context, R.layout.dialog_vi_yhjf, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView close = inflate.findViewById(R.id.dial_iv_close);
        ImageView bg = inflate.findViewById(R.id.dial_iv_bg);
        TextView title = inflate.findViewById(R.id.dial_tv_title);
        TextView dtag = inflate.findViewById(R.id.dial_tv_tag);
        FrameLayout fl = inflate.findViewById(R.id.dial_fl_bg);
        title.setText(type);
        dtag.setText(tag);
        // The same branch table as in showThreeBuyDialog; a new type must be added to both methods
        // or the two dialogs will look different for it.
        if (typeKeyFirst.equals(type) || typeKeySecond.equals(type)
                || typeKeyFourth.equals(type) || typeKeyFifth.equals(type)
                || typeKeyThird.equals(type) || typeKeyThirteenth.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_yhjf);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_yhjf));
        } else if (typeKeySixth.equals(type) || typeKeyTenth.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_jmdc);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_jmdc));
        } else if (typeKeySeventh.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_jkzx);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_jkzx));
        } else if (typeKeyEighth.equals(type)) {
            bg.setImageResource(R.mipmap.dialog_bg_zdfmj);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_sjxc));
        }else if (typeKeyNinth.equals(type)){
            bg.setImageResource(R.mipmap.dialog_bg_sjxc);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_sjxc));
        } else if (typeKeyEleventh.equals(type)){
            bg.setImageResource(R.mipmap.dialog_bg_qfthree);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_btnone));
        }else if (typeKeyTwelfth.equals(type)){
            bg.setImageResource(R.mipmap.dialog_bg_qfone);
            fl.setBackgroundColor(ContextCompat.getColor(context, R.color.dl_color_btnone));
        }
        close.setOnClickListener(v -> {
            dismissYhjfDialog(dialog, v);
        });
    }

    /**
     * Plain text dialog. Title, tag and body come straight from the arguments, with no styling by
     * type.
     */
    public void showViDialog(Context context, String type, String tag, String content) {
        View inflate = View.inflate(context, R.layout.dialog_vi, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView close = inflate.findViewById(R.id.dial_iv_close);
        TextView title = inflate.findViewById(R.id.dial_tv_title);
        TextView dtag = inflate.findViewById(R.id.dial_tv_tag);
        TextView dcontent = inflate.findViewById(R.id.dial_tv_content);
        title.setText(type);
        dtag.setText(tag);
        dcontent.setText(content);
        close.setOnClickListener(v -> {
            dismissViDialog(dialog, v);
        });
    }

    /**
     * 消息提示
     */
    public void showNotifyDialog(Context context, String type, String tag) {
        // Both the close icon and the know button end the dialog. They go through separate
        // helpers, so either action can be changed on its own.
        View inflate = View.inflate(context, R.layout.dialog_notify, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ImageView close = inflate.findViewById(R.id.dial_iv_close);
        Button bt_know = inflate.findViewById(R.id.dial_btn_know);
        TextView dtag = inflate.findViewById(R.id.dial_tv_content);
        TextView dtype = inflate.findViewById(R.id.dial_tv_title);
        dtype.setText(type);
        dtag.setText(tag);
        close.setOnClickListener(v -> {
            dismissNoticeCloseDialog(dialog, v);
        });

        bt_know.setOnClickListener(v -> {
            dismissNoticeDialog(dialog, v);
        });

    }

    /**
     * Purchase prompt with text buttons. Unlike showThreeBuyDialog, the buy button dismisses the
     * dialog first and then starts UserBuyActivity.
     */
    public void showBcDtyDialog(final Context context, String type, String tag) {
        View inflate = View.inflate(context, R.layout.dialog_bc_dty, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView close = inflate.findViewById(R.id.close_dg);
        TextView title = inflate.findViewById(R.id.show_now);
        TextView desc = inflate.findViewById(R.id.tip_bc);
        Button goBuy = inflate.findViewById(R.id.go_buy);
        title.setText(type);
        desc.setText(tag);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        goBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, UserBuyActivity.class));
            }
        });

    }

    /**
     * 打开协议页面并关闭主页面
     */
    public void showAgreementDialog(final MainActivity context, String type,
                                    final UserAgreementBean data) {
        // Takes MainActivity rather than a plain Context because the click handler must finish it.
        // data is not shown in the dialog; it is only passed on to AgreementActivity.
        View inflate = View.inflate(context, R.layout.dialog_vi_agreement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Non-cancelable: back and outside touches do nothing. Tapping the content view, which
        // leaves MainActivity, is the only way out.
        builder.setCancelable(false);
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView title = inflate.findViewById(R.id.dial_tv_title);
        TextView dtag = inflate.findViewById(R.id.dial_tv_tag);
        TextView dcontent = inflate.findViewById(R.id.dial_tv_content);
        title.setText(type);
        SpannableStringBuilder textSp = new SpannableStringBuilder("*如不及时填写,您将无法享受重学服务");//设置文本内容
        // The range 0 to 1 colors only the leading asterisk. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge of the span from taking the color.
        textSp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.alivc_red)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第一个数字是范围的起点，第二个数字是范围的终点，第三个是要添加的属性
        dtag.setText(textSp);
        dcontent.setOnClickListener(v -> {
            openAgreementActivity(context, data, dialog, v);
        });
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Order matters here: the new activity is started while MainActivity is still alive. The
     * dialog is then dismissed before finish(), so it is not left attached to a closing window.
     */
    private static void openAgreementActivity(MainActivity context, UserAgreementBean data,
                                              AlertDialog dialog, View view) {
        Intent intent = new Intent(context, AgreementActivity.class);
        // putExtra resolves here only because UserAgreementBean is Serializable or Parcelable;
        // AgreementActivity must read it under the same "data" key.
        intent.putExtra("data", data);
        context.startActivity(intent);
        dialog.dismiss();
        context.finish();
    }

    /**
     * Starts the purchase screen from the context passed to the show method.
     */
    private static void startUserBuyActivity(Context context, View view) {
        context.startActivity(new Intent(context, UserBuyActivity.class));
    }

    /**
     * The dismiss helpers below each just call dismiss(). They are separate only so that each
     * button's handling can diverge.
     */
    private static void dismissNoticeDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissYhjfDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissNoticeCloseDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissViDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
