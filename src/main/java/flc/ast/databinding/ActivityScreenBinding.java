/*
 * Holds typed references to the clock-display layout: three FlipLayout instances for hour, minute
 * and second, date and week labels, a back image and the background layout. A subclass maps the
 * inflated views and passes them in, and each is stored in a final field that stays fixed for the
 * binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.FlipLayout;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityScreenBinding extends ViewDataBinding
{
    @NonNull
    public final FlipLayout flipScreenHour;
    @NonNull
    public final FlipLayout flipScreenMinute;
    @NonNull
    public final FlipLayout flipScreenSecond;
    @NonNull
    public final ImageView ivScreenBack;
    @NonNull
    public final TextView tvScreenDate;
    @NonNull
    public final StkLinearLayout llScreenBgView;
    @NonNull
    public final TextView tvScreenWeek;

    /**
     * The parameter order differs from the field order. The three FlipLayout parameters share a
     * type, as do the two TextView parameters, so a swapped argument compiles but binds the wrong
     * view.
     */
    public ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage0
        , StkLinearLayout rootLayout0
        , FlipLayout flip10
        , FlipLayout flip20
        , FlipLayout flip30
        , TextView dateText0
        , TextView weekText0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScreenBack = backImage0;
        this.llScreenBgView = rootLayout0;
        this.flipScreenHour = flip10;
        this.flipScreenMinute = flip20;
        this.flipScreenSecond = flip30;
        this.tvScreenDate = dateText0;
        this.tvScreenWeek = weekText0;
    }


}
