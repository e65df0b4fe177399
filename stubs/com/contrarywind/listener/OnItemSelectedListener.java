// Stand-in for the Android-PickerView (com.contrarywind wheelview) library's OnItemSelectedListener (not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    /** The wheel came to rest on item {@code index}. */
    void onItemSelected(int index);
}
