/*
 * Exposes the editor's size panel as public final fields: a root LinearLayout plus a Zoom set and
 * a Fillet set. Each set is made of a tab LinearLayout, a TextView, a plain View and a SeekBar.
 * The Impl subclass resolves the nine views, and this constructor stores them after handing the
 * root to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the editor's size panel: the zoom and corner seek bars with their tabs.
 */
public abstract class LayoutEditScaleBinding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llEditScale;
    @NonNull
    public final LinearLayout llEditScaleZoom;
    @NonNull
    public final LinearLayout llEditScaleFillet;
    @NonNull
    public final TextView tvEditScaleZoom;
    @NonNull
    public final TextView tvEditScaleFillet;
    @NonNull
    public final View viewEditScaleZoom;
    @NonNull
    public final View viewEditScaleFillet;
    /**
     * No range, progress or listener is set on the seek bars in this class; only the references
     * are held.
     */
    @NonNull
    public final SeekBar sbEditScaleZoom;
    @NonNull
    public final SeekBar sbEditScaleFillet;

    public LayoutEditScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEditScale0
        , LinearLayout llEditScaleZoom0
        , LinearLayout llEditScaleFillet0
        , TextView tvEditScaleZoom0
        , TextView tvEditScaleFillet0
        , View viewEditScaleZoom0
        , View viewEditScaleFillet0
        , SeekBar sbEditScaleZoom0
        , SeekBar sbEditScaleFillet0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and is final, so a binding always refers to the views
        // it was built with.
        this.llEditScale = llEditScale0;
        this.llEditScaleZoom = llEditScaleZoom0;
        this.llEditScaleFillet = llEditScaleFillet0;
        this.tvEditScaleZoom = tvEditScaleZoom0;
        this.tvEditScaleFillet = tvEditScaleFillet0;
        this.viewEditScaleZoom = viewEditScaleZoom0;
        this.viewEditScaleFillet = viewEditScaleFillet0;
        this.sbEditScaleZoom = sbEditScaleZoom0;
        this.sbEditScaleFillet = sbEditScaleFillet0;
    }
}
