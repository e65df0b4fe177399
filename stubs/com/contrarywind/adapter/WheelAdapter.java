// Stand-in for the Android-PickerView (com.contrarywind wheelview) library's WheelAdapter (not served).
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
