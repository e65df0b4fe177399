/*
 * Holds the color dialog's views: a SeekBar and a tooltip TextView for each of red, green and
 * blue, a hex EditText, a CircleRelativeLayout preview, a cancel image and two confirm images. The
 * constructor copies each argument into the final field of the same name, in a fixed order that a
 * subclass must follow.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleRelativeLayout;

public abstract class DialogColorBinding extends ViewDataBinding
{
    @NonNull
    public final SeekBar blueSeekBar;
    @NonNull
    public final TextView blueToolTip;
    @NonNull
    public final EditText codHex;
    @NonNull
    public final CircleRelativeLayout colorView;
    @NonNull
    public final SeekBar greenSeekBar;
    @NonNull
    public final TextView greenToolTip;
    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final ImageView confirmImage1;
    @NonNull
    public final SeekBar redSeekBar;
    @NonNull
    public final TextView redToolTip;

    /**
     * There are three SeekBar, three TextView and three ImageView parameters. A swap within any of
     * these groups compiles but wires the wrong channel or button, and confirmImage and
     * confirmImage1 differ only by a trailing digit.
     */
    public DialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBar blueSeekBar0
        , TextView blueToolTip0
        , EditText codHex0
        , CircleRelativeLayout colorView0
        , SeekBar greenSeekBar0
        , TextView greenToolTip0
        , ImageView cancelImage0
        , ImageView confirmImage0
        , ImageView confirmImage10
        , SeekBar redSeekBar0
        , TextView redToolTip0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueSeekBar = blueSeekBar0;
        this.blueToolTip = blueToolTip0;
        this.codHex = codHex0;
        this.colorView = colorView0;
        this.greenSeekBar = greenSeekBar0;
        this.greenToolTip = greenToolTip0;
        this.cancelImage = cancelImage0;
        this.confirmImage = confirmImage0;
        this.confirmImage1 = confirmImage10;
        this.redSeekBar = redSeekBar0;
        this.redToolTip = redToolTip0;
    }


}
