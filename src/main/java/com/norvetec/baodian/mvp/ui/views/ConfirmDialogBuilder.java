/*
 * Builds and shows a confirm dialog from one inflated layout. builder() inflates the layout, keeps
 * references to its title, message, two buttons and divider, and wraps it in a Dialog with no
 * title bar. The setters then write into those views and return this for chaining, and show()
 * decides whether the divider appears before it displays the dialog. Every setter and show() read
 * fields that only builder() assigns, so calling any of them first throws NullPointerException.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norvetec.baodian.R;

/**
 * 确认对话框
 * Usage: new ConfirmDialogBuilder(activity).builder().setTitle(..).setMessage(..)
 * .setPositiveButton(text, listener).setNegativeButton(text, listener).show().
 * builder() must come first. The title and each button show only once set. A button click runs
 * its listener and then closes the dialog.
 */
public class ConfirmDialogBuilder {
    /**
     * Read only by builder(), to inflate the layout and to create the Dialog.
     */
    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView messageView;
    private Button positiveButton;
    private Button negativeButton;
    private View buttonDivider;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog with its title and buttons hidden.
     */
    public ConfirmDialogBuilder builder() {
        // With a null parent, the root's layout_* attributes are not resolved against any parent;
        // setContentView below decides how the view is placed.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        titleView = view.findViewById(R.id.confirm_tv_title);
        messageView = view.findViewById(R.id.confirm_tv_message);
        positiveButton = view.findViewById(R.id.confirm_btn_positive);
        negativeButton = view.findViewById(R.id.confirm_btn_negative);
        buttonDivider = view.findViewById(R.id.confirm_v_divider);
        // GONE rather than INVISIBLE, so a part the caller never sets takes no space at all.
        titleView.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);

        dialog = new Dialog(context);
        // Removes the window's own title bar, which would otherwise sit above the custom title
        // view. Android requires this before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public ConfirmDialogBuilder setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        return setButton(positiveButton, text, listener);
    }

    public ConfirmDialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        return setButton(negativeButton, text, listener);
    }

    private ConfirmDialogBuilder setButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs first and sees the dialog still open. If the listener is null, the
        // click throws NullPointerException before dismiss is reached.
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        // The divider separates two buttons, so it appears only when both are set; a lone positive
        // button leaves it gone. Because it is checked only here, setting a button after show()
        // does not update the divider.
        if (positiveButton.getVisibility() == View.VISIBLE && negativeButton.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }
}
