/*
 * Gives typed access to the picture editor: a content frame, the rounded picture, a head overlay,
 * a sticker view, and four bottom tabs, each built from a row, an icon and a label. It also holds
 * four included panels as their own bindings. ActivityPictureEditBindingImpl resolves all
 * twenty-four references from one bindings array, and the constructor stores them once, in slot
 * order 1 to 24.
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
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picture editor's views: the composed picture, the four bottom tabs and their included panels.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding
{
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivPictureEditBack;
    @NonNull
    public final ImageView ivPictureEditSave;
    @NonNull
    public final FrameLayout pictureEditContent;
    @NonNull
    public final RoundCornerImageView ivPictureEditImg;
    @NonNull
    public final RelativeLayout rlPictureEditHead;
    @NonNull
    public final ImageView ivPictureEditHead;
    /**
     * StickerView comes from the common library; any sticker state lives in that view, not in this
     * binding.
     */
    @NonNull
    public final StickerView stickerView;
    /**
     * Each tab has three parts: its row (ll…), its icon (iv…) and its label (tv…). Every group
     * lists them in the same Bg, Scale, Sub, Tz order, so a tab's three parts share one suffix,
     * for example llPictureEditSub, ivPictureEditSub and tvPictureEditSub.
     */
    @NonNull
    public final LinearLayout llPictureEditBg;
    @NonNull
    public final LinearLayout llPictureEditScale;
    @NonNull
    public final LinearLayout llPictureEditSub;
    @NonNull
    public final LinearLayout llPictureEditTz;
    @NonNull
    public final ImageView ivPictureEditBg;
    @NonNull
    public final ImageView ivPictureEditScale;
    @NonNull
    public final ImageView ivPictureEditSub;
    @NonNull
    public final ImageView ivPictureEditTz;
    @NonNull
    public final TextView tvPictureEditBg;
    @NonNull
    public final TextView tvPictureEditScale;
    @NonNull
    public final TextView tvPictureEditSub;
    @NonNull
    public final TextView tvPictureEditTz;
    /**
     * The four panels are nested bindings rather than views. They fill slots 21 to 24 of the
     * Impl's array from its include table, not from view ids.
     */
    @NonNull
    public final LayoutEditBgColorBinding editBgColor;
    @NonNull
    public final LayoutEditScaleBinding editScale;
    @NonNull
    public final LayoutEditSubBinding editSub;
    @NonNull
    public final LayoutEditTzBinding editTz;

    /**
     * Twenty-four views follow the three base arguments. Many neighbours share a type, such as the
     * four LinearLayouts or the four tab ImageViews, so a swapped pair compiles and binds the
     * wrong tab without any error.
     */
    public ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container container0
        , ImageView ivPictureEditBack0
        , ImageView ivPictureEditSave0
        , FrameLayout pictureEditContent0
        , RoundCornerImageView ivPictureEditImg0
        , RelativeLayout rlPictureEditHead0
        , ImageView ivPictureEditHead0
        , StickerView stickerView0
        , LinearLayout llPictureEditBg0
        , LinearLayout llPictureEditScale0
        , LinearLayout llPictureEditSub0
        , LinearLayout llPictureEditTz0
        , ImageView ivPictureEditBg0
        , ImageView ivPictureEditScale0
        , ImageView ivPictureEditSub0
        , ImageView ivPictureEditTz0
        , TextView tvPictureEditBg0
        , TextView tvPictureEditScale0
        , TextView tvPictureEditSub0
        , TextView tvPictureEditTz0
        , LayoutEditBgColorBinding editBgColor0
        , LayoutEditScaleBinding editScale0
        , LayoutEditSubBinding editSub0
        , LayoutEditTzBinding editTz0
    )
    {
        // _localFieldCount is passed on as the number of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container0;
        this.ivPictureEditBack = ivPictureEditBack0;
        this.ivPictureEditSave = ivPictureEditSave0;
        this.pictureEditContent = pictureEditContent0;
        this.ivPictureEditImg = ivPictureEditImg0;
        this.rlPictureEditHead = rlPictureEditHead0;
        this.ivPictureEditHead = ivPictureEditHead0;
        this.stickerView = stickerView0;
        this.llPictureEditBg = llPictureEditBg0;
        this.llPictureEditScale = llPictureEditScale0;
        this.llPictureEditSub = llPictureEditSub0;
        this.llPictureEditTz = llPictureEditTz0;
        this.ivPictureEditBg = ivPictureEditBg0;
        this.ivPictureEditScale = ivPictureEditScale0;
        this.ivPictureEditSub = ivPictureEditSub0;
        this.ivPictureEditTz = ivPictureEditTz0;
        this.tvPictureEditBg = tvPictureEditBg0;
        this.tvPictureEditScale = tvPictureEditScale0;
        this.tvPictureEditSub = tvPictureEditSub0;
        this.tvPictureEditTz = tvPictureEditTz0;
        this.editBgColor = editBgColor0;
        this.editScale = editScale0;
        this.editSub = editSub0;
        this.editTz = editTz0;
    }
}
