/*
 * Builds a dialog whose content is a layout chosen through a builder. DialogBuilder inflates the
 * layout, sets text and click listeners on views inside it, and records the cancel flags; build
 * wraps the builder in a CustomDialog that applies them in onCreate. setContentView2 must be
 * called before any method that looks up a view, since those read contentView. The dialog window
 * gets a transparent background and full width.
 */
package com.mindorks.framework.mvp.gbui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mindorks.framework.mvp.gongban.R;

public class CustomDialog extends Dialog {

    /**
     * Kept so that onCreate reads the view and flags when the dialog is created, not when build
     * runs.
     */
    private DialogBuilder builder;

    /**
     * Private, so instances come only from DialogBuilder.build; the builder's context becomes the
     * dialog's context.
     */
    private CustomDialog(DialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(builder.contentView);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //透明dialog
            // Full width with height sized to content; with the transparent background, the
            // inflated layout decides the visible shape.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    public static final class DialogBuilder {
        private Context context;
        /**
         * Both flags default to false when their setters are never called, giving a dialog that
         * neither the back key nor an outside touch cancels.
         */
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private View contentView;


        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置 dialog message
         */
        public DialogBuilder setMessageResId(int messageResId) {
            // Needs setContentView2 first and a TextView with id tv_message in that layout; the
            // text is set on the inflated view before any dialog exists.
            TextView tvMessage = contentView.findViewById(R.id.tv_message);
            tvMessage.setText(messageResId);
            return this;
        }

        /**
         * 设置 点击监听
         */
        public DialogBuilder setButtonClickListener(int id, View.OnClickListener onClickListener) {

            // Any view id in the inflated layout can take the listener; setContentView2 must have
            // run first.
            View button = contentView.findViewById(id);
            button.setOnClickListener(onClickListener);
            return this;
        }

        /**
         * 设置 dialog message
         */
        public DialogBuilder setMessage(String message) {
            // Same lookup as setMessageResId, taking a string instead of a resource id.
            TextView tvMessage = contentView.findViewById(R.id.tv_message);
            tvMessage.setText(message);
            return this;
        }

        /**
         * 设置 触摸是否消息关闭dialog
         */
        public DialogBuilder setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * The dialog keeps this builder, so flag changes made before the dialog is first shown
         * still take effect.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }

        /**
         * 设置 dialog title
         */
        public DialogBuilder setTitleResId(int titleResId) {
            // Needs a TextView with id tv_title in the inflated layout.
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.setText(titleResId);
            return this;
        }

        /**
         * 设置 dialog是否可以关闭
         */
        public DialogBuilder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置 dialog的view
         */
        public DialogBuilder setContentView2(int layoutId) {
            // Inflating with a null root means the layout's root attributes are not turned into
            // layout params here; calling this again replaces the view and loses text and
            // listeners set on the old one.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

    }

}
