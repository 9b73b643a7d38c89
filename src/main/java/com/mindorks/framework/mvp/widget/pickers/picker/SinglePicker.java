/*
 * Shows the items as one wheel of their toString texts and, on confirm, hands the listener both
 * the wheel position and the item at that position in the same list. Any selection must be set
 * before show, since makeWheels reads it when the wheel is built.
 */
package com.mindorks.framework.mvp.widget.pickers.picker;

import android.app.Activity;

import com.mindorks.framework.mvp.widget.pickers.listeners.OnItemPickListener;
import com.mindorks.framework.mvp.widget.pickers.widget.WheelListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel over a list of items, shown by their toString().
 */
public class SinglePicker<T> extends WheelPicker {

    private final List<T> items;
    private String label = "";
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;
    private WheelListView wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * An out-of-range index is ignored and the earlier selection stays. setSelectedItem relies on
     * this: indexOf gives -1 for an item not in the list, which leaves the selection unchanged.
     */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setSelectedItem(T item) {
        setSelectedIndex(items.indexOf(item));
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected void makeWheels() {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            // Texts follow list order, so a wheel position is also an index into items.
            texts.add(item.toString());
        }
        wheel = addWheel(texts, selectedIndex, label);
    }

    @Override
    protected void onSubmit() {
        int index = wheel.getSelectedIndex();
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(index, items.get(index));
        }
    }
}
