/*
 * Keeps typed references to the edit-interest screen's views so screen code reaches them without
 * id lookups. A subclass finds the views and passes them once through the constructor, and after
 * that each reference stays fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the edit-interest screen: five included interest widgets (1 to 4 and 6), the
 * inline fifth style, the add icon and the back and save texts.
 */
public abstract class ActivityEditInterestBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    /**
     * The included widgets are held as their own binding types rather than as views, so a widget's
     * inner views are reached through the members of the matching field.
     */
    @NonNull
    public final WidgetInterest1Binding widgetInterest1;
    @NonNull
    public final WidgetInterest2Binding widgetInterest2;
    @NonNull
    public final WidgetInterest3Binding widgetInterest3;
    @NonNull
    public final WidgetInterest4Binding widgetInterest4;
    @NonNull
    public final WidgetInterest6Binding widgetInterest6;
    @NonNull
    public final ImageView ivEditInterestAdd;
    /**
     * The fifth style sits inline in this screen, so its icon and row are plain views here rather
     * than a nested binding like widgets 1 to 4 and 6.
     */
    @NonNull
    public final ImageView ivInterest5Icon;
    @NonNull
    public final LinearLayout llInterest5;
    @NonNull
    public final TextView tvEditInterestBack;
    @NonNull
    public final TextView tvEditInterestSave;

    /**
     * Each argument is stored as given, with no check. The caller must pass views in this
     * parameter order, because same-typed neighbours such as the five widget bindings or the two
     * ImageViews would still compile if swapped. _localFieldCount goes to ViewDataBinding as the
     * number of observed fields it tracks.
     */
    public ActivityEditInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, WidgetInterest1Binding widgetInterest1,
            WidgetInterest2Binding widgetInterest2, WidgetInterest3Binding widgetInterest3,
            WidgetInterest4Binding widgetInterest4, WidgetInterest6Binding widgetInterest6,
            ImageView ivEditInterestAdd, ImageView ivInterest5Icon, LinearLayout llInterest5,
            TextView tvEditInterestBack, TextView tvEditInterestSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.widgetInterest1 = widgetInterest1;
        this.widgetInterest2 = widgetInterest2;
        this.widgetInterest3 = widgetInterest3;
        this.widgetInterest4 = widgetInterest4;
        this.widgetInterest6 = widgetInterest6;
        this.ivEditInterestAdd = ivEditInterestAdd;
        this.ivInterest5Icon = ivInterest5Icon;
        this.llInterest5 = llInterest5;
        this.tvEditInterestBack = tvEditInterestBack;
        this.tvEditInterestSave = tvEditInterestSave;
    }
}
