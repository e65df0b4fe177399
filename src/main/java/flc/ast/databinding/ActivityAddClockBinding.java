/*
 * Holds the add clock-in screen's views in public final fields so screen code can use them
 * directly. An implementation subclass passes each view to the constructor in declaration order,
 * and each field keeps that view for the binding's lifetime. No field is reassigned after
 * construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the add-item screen's views, under the names AddClockActivity reads (the remark, its counter, back
 * and the colour strip have the layout ids etAddClockRemark, tvAddClockRemarkNum, tvAddClockBack, rvColorList).
 */
public abstract class ActivityAddClockBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final EditText etAddClockContent;
    @NonNull
    public final EditText etAddClockTitle;
    @NonNull
    public final ImageView ivAddClockSave;
    @NonNull
    public final StkRecycleView rvAddClockColor;
    /**
     * The ivAddClockBack field is typed as TextView, so callers can use TextView methods on it but
     * not ImageView ones.
     */
    @NonNull
    public final TextView ivAddClockBack;
    @NonNull
    public final TextView tvAddClockDate1;
    @NonNull
    public final TextView tvAddClockDate2;
    @NonNull
    public final TextView tvAddClockContentCount;
    @NonNull
    public final TextView tvAddClockTime1;
    @NonNull
    public final TextView tvAddClockTime2;

    /**
     * Views bind by position, so the implementation must pass them in exactly this order. Six of
     * the eleven arguments are TextViews, and swapping two of them would still compile but wire
     * the wrong views. _localFieldCount is handed on to ViewDataBinding unchanged.
     */
    public ActivityAddClockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , EditText etAddClockContent0
        , EditText etAddClockTitle0
        , ImageView ivAddClockSave0
        , StkRecycleView rvAddClockColor0
        , TextView ivAddClockBack0
        , TextView tvAddClockDate10
        , TextView tvAddClockDate20
        , TextView tvAddClockContentCount0
        , TextView tvAddClockTime10
        , TextView tvAddClockTime20
    )
    {
        // Java requires the base constructor call first, and it receives the component, the root
        // and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.etAddClockContent = etAddClockContent0;
        this.etAddClockTitle = etAddClockTitle0;
        this.ivAddClockSave = ivAddClockSave0;
        this.rvAddClockColor = rvAddClockColor0;
        this.ivAddClockBack = ivAddClockBack0;
        this.tvAddClockDate1 = tvAddClockDate10;
        this.tvAddClockDate2 = tvAddClockDate20;
        this.tvAddClockContentCount = tvAddClockContentCount0;
        this.tvAddClockTime1 = tvAddClockTime10;
        this.tvAddClockTime2 = tvAddClockTime20;
    }
}
