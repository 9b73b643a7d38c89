package com.mindorks.framework.mvp.widget.pickers.listeners;

/**
 * Called with the position and the item the user confirmed in a SinglePicker.
 */
public interface OnItemPickListener<T> {
    /**
     * index is the item's position in the picker's list, and item is the entry at that position.
     */
    void onItemPicked(int index, T item);
}
