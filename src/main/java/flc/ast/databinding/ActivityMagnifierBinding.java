/*
 * Holds typed references to the magnifier screen's views: a camera preview, zoom-in and zoom-out
 * image buttons, a seek bar and a back text view, which a concrete subclass passes in once at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMagnifierBinding extends ViewDataBinding {

    @NonNull
    public final com.otaliastudios.cameraview.CameraView cameraView;
    @NonNull
    public final android.widget.ImageView ivMagnifierAdd;
    @NonNull
    public final android.widget.ImageView ivMagnifierReduce;
    @NonNull
    public final android.widget.SeekBar sbMagnifier;
    @NonNull
    public final android.widget.TextView tvMagnifierBack;
    /**
     * The subclass passes 0 for _localFieldCount because this layout observes no fields; each view
     * is stored as given.
     */
    public ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount, com.otaliastudios.cameraview.CameraView cameraView, android.widget.ImageView ivMagnifierAdd, android.widget.ImageView ivMagnifierReduce, android.widget.SeekBar sbMagnifier, android.widget.TextView tvMagnifierBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivMagnifierAdd = ivMagnifierAdd;
        this.ivMagnifierReduce = ivMagnifierReduce;
        this.sbMagnifier = sbMagnifier;
        this.tvMagnifierBack = tvMagnifierBack;
    }

}
