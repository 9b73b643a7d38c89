package com.mindorks.framework.mvp.widget.pickers.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.mindorks.framework.mvp.widget.pickers.common.LineConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items on Android's NumberPicker, which shows one row above and below the selected one.
 */
public class WheelListView extends NumberPicker {

    private final List<String> items = new ArrayList<>();
    private int selectedTextColor;

    public WheelListView(Context context) {
        super(context);
        // Blocking descendant focus keeps NumberPicker's text field from taking focus, so the
        // value changes only by scrolling the wheel and never by typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Rows shown on each side of the selected one; NumberPicker always shows one. */
    public void setOffset(int offset) {
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Clearing the old labels first keeps NumberPicker from indexing a previous, possibly
        // shorter, array while the range changes.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still leaves a range of 0 to 0, shown without labels.
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
    }

    public void setSelectedIndex(int index) {
        // Indices outside the list are ignored, including the -1 that indexOf returns for a
        // missing item.
        if (index >= 0 && index < items.size()) {
            setValue(index);
        }
    }

    /** Selects the first item equal to the text; text that no item has leaves the selection as it is. */
    public void setSelectedItem(String item) {
        setSelectedIndex(items.indexOf(item));
    }

    public int getSelectedIndex() {
        return getValue();
    }

    public String getSelectedItem() {
        return items.get(getValue());
    }

    public void setCanLoop(boolean canLoop) {
        setWrapSelectorWheel(canLoop);
    }

    /** The colour of the selected row, drawn by NumberPicker's text field. */
    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(color);
            }
        }
    }

    /** The colour of the rows around the selected one. */
    public void setUnSelectedTextColor(int color) {
        // setTextColor and setSelectionDividerHeight exist only from API 29, so below that the
        // colour and line settings do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
            // setTextColor recolours every row, the selected one included, so a selected colour
            // set earlier is applied again. Here 0 means no selected colour was set.
            if (selectedTextColor != 0) {
                setSelectedTextColor(selectedTextColor);
            }
        }
    }

    public void setLineConfig(LineConfig config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setSelectionDividerHeight(config.isVisible() ? config.getThick() : 0);
        }
    }
}
