/*
 * Keeps the calendar editing screen's parts as public final fields: an event container, an add
 * image, back and save text views, and seven WidgetCalender bindings, one per layout numbered 1 to
 * 7. The constructor only stores its arguments, so a subclass must locate the views and pass them
 * in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityEditCalenderBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    /**
     * The calendar fields are bindings, not views, so their views are reached through each
     * binding's own fields, for example calender1's.
     */
    @NonNull
    public final WidgetCalender1Binding calender1;

    @NonNull
    public final WidgetCalender2Binding calender2;

    @NonNull
    public final WidgetCalender3Binding calender3;

    @NonNull
    public final WidgetCalender4Binding calender4;

    @NonNull
    public final WidgetCalender5Binding calender5;

    @NonNull
    public final WidgetCalender6Binding calender6;

    @NonNull
    public final WidgetCalender7Binding calender7;

    /**
     * The add image and the back and save texts are plain views, unlike the calendar fields above,
     * and are used directly without going through another binding.
     */
    @NonNull
    public final ImageView ivEditCalenderAdd;

    @NonNull
    public final TextView tvEditCalenderBack;

    @NonNull
    public final TextView tvEditCalenderSave;

    /**
     * Subclasses must pass the views in exactly this parameter order. The seven calendar bindings
     * come between the container and ivEditCalenderAdd.
     */
    public ActivityEditCalenderBinding(Object obj, View view, int bindingId, StkEvent1Container container, WidgetCalender1Binding calender1, WidgetCalender2Binding calender2, WidgetCalender3Binding calender3, WidgetCalender4Binding calender4, WidgetCalender5Binding calender5, WidgetCalender6Binding calender6, WidgetCalender7Binding calender7, ImageView ivEditCalenderAdd, TextView tvEditCalenderBack, TextView tvEditCalenderSave) {
        super(obj, view, bindingId);
        this.container = container;
        this.calender1 = calender1;
        this.calender2 = calender2;
        this.calender3 = calender3;
        this.calender4 = calender4;
        this.calender5 = calender5;
        this.calender6 = calender6;
        this.calender7 = calender7;
        this.ivEditCalenderAdd = ivEditCalenderAdd;
        this.tvEditCalenderBack = tvEditCalenderBack;
        this.tvEditCalenderSave = tvEditCalenderSave;
    }
}
