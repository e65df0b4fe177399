/*
 * Resolves the picture editor's twenty views by id and its four included panels by layout in a
 * single mapBindings pass, then hands all of them to ActivityPictureEditBinding. The panels are
 * registered as contained bindings before the root is tagged and the first rebind is requested.
 * There are no variables or observed fields, so executeBindings only clears this binding's dirty
 * flag and writes nothing to any view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import stark.common.basic.view.RoundCornerImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.sticker.StickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_picture_edit by id only. It has no variables or observed fields.
 */
public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding
{
    /**
     * Describes the layouts included under the root and which array slots their bindings fill.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        // 25 matches the bindings array size: the root, twenty ids and four includes.
        sIncludes = new IncludedLayouts(25);
        // Index 0 means the includes sit in the root view. Names, slots and layout ids are
        // parallel arrays, so the i-th entry of each describes the same panel; for example,
        // layout_edit_sub goes to slot 23.
        sIncludes.setIncludes(0, new String[] {"layout_edit_bg_color", "layout_edit_scale", "layout_edit_sub", "layout_edit_tz"},
                new int[] {21, 22, 23, 24},
                new int[] {cylxx.hxbz.xved.R.layout.layout_edit_bg_color, cylxx.hxbz.xved.R.layout.layout_edit_scale, cylxx.hxbz.xved.R.layout.layout_edit_sub, cylxx.hxbz.xved.R.layout.layout_edit_tz});
        // Ids fill slots 1 to 20 and slots 21 to 24 are left for the includes. The two ranges must
        // not overlap, or one reference would overwrite another.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.container, 1);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditBack, 2);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditSave, 3);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.pictureEditContent, 4);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditImg, 5);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.rlPictureEditHead, 6);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditHead, 7);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.stickerView, 8);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llPictureEditBg, 9);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llPictureEditScale, 10);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llPictureEditSub, 11);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.llPictureEditTz, 12);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditBg, 13);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditScale, 14);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditSub, 15);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.ivPictureEditTz, 16);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvPictureEditBg, 17);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvPictureEditScale, 18);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvPictureEditSub, 19);
        sViewsWithIds.put(cylxx.hxbz.xved.R.id.tvPictureEditTz, 20);
    }

    /**
     * Worked trace: -1 after the super call, 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1;

    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Passing the same size and sIncludes makes mapBindings create the four panel bindings in
        // their slots along with the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Casts follow slot order. If a view's class changes in the layout, construction fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[4]
                , (RoundCornerImageView) bindings[5]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[7]
                , (StickerView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (LayoutEditBgColorBinding) bindings[21]
                , (LayoutEditScaleBinding) bindings[22]
                , (LayoutEditSubBinding) bindings[23]
                , (LayoutEditTzBinding) bindings[24]
                );
        // Makes this binding the container of each panel, so a rebind requested by a panel is
        // routed through this one.
        setContainedBinding(this.editBgColor);
        setContainedBinding(this.editScale);
        setContainedBinding(this.editSub);
        setContainedBinding(this.editTz);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Stores nothing and returns true for any id; no variable reaches the panels through this
        // call.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only this binding's flag is cleared; nothing here calls into the four panels.
            mDirtyFlags = 0;
        }
    }
}
