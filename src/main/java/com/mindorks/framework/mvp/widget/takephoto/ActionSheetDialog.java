/*
 * Builds a bottom sheet of tappable text rows around a plain Dialog. A caller calls builder()
 * first, then addSheetItem once per row, then show(). Rows wait in a list in the order they were
 * added until show() stacks them vertically in a new white LinearLayout and sets that as the
 * dialog's content. A tap on a row closes the dialog and reports the row's position.
 */
package com.mindorks.framework.mvp.widget.takephoto;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of text rows at the bottom of the screen; tapping a row closes the sheet and calls the row's listener
 * with the row's number, counted from 1.
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        BLACK3("#333333");

        /**
         * A hex string that addSheetItem passes to Color.parseColor when the row is made.
         */
        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private final Dialog dialog;
    private final List<TextView> items = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
    }

    public ActionSheetDialog builder() {
        // Android needs window features requested before content is set, so builder() has to run
        // before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public ActionSheetDialog addSheetItem(String title, SheetItemColor color, OnSheetItemClickListener listener) {
        TextView item = new TextView(context);
        // Fixed when the row is added, not when it is tapped: the first row added gets 1 and the
        // second gets 2.
        int which = items.size() + 1;
        item.setText(title);
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 40, 0, 40);
        item.setTextColor(Color.parseColor(color.color));
        item.setOnClickListener(v -> {
            // The sheet is dismissed before the listener runs, so the listener always receives its
            // row number after the sheet is gone.
            dialog.dismiss();
            listener.onClick(which);
        });
        items.add(item);
        return this;
    }

    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (TextView item : items) {
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // Pinned to the bottom and stretched to full width, with its height following the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
