/*
 * Declares the colour picker dialog's views, the gradient colour panel and the preset list, as
 * final fields assigned once at construction.
 */
package com.valtaza.colorpicker.lib.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.colorpicker.lib.view.ColorGradientView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the colour picker's panel and preset row.
 */
public abstract class DialogCpPickerBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ColorGradientView colorPanel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    public DialogCpPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView0
        , ColorGradientView colorPanel0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView0;
        this.colorPanel = colorPanel0;
    }
}
