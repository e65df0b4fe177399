/*
 * Keeps the current avatar as an AvatarTemplatePart plus one decoded bitmap per part type, and
 * redraws whenever either changes. Choosing a part records the bean and decodes its image at once.
 * Choosing a colour only records it, and the tint is applied at draw time. setTemplatePart
 * replaces everything, and getTemplatePart hands out a copy, which suits a snapshot-based undo
 * history.
 */
package com.valtaza.cartoonavatarmaker.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarDataProvider;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Draws an avatar: the image of each chosen part, one layer per part type in the type order, each scaled to
 * the view; the skin colour tints body and ears, the eyeball and hair colours their parts. It starts from the
 * default avatar: the first bundled part of each type but background and glasses.
 */
public class AvatarView extends View {

    /**
     * Holds the choices, while mBitmaps holds their decoded images; setAvatarPart keeps the two in
     * step.
     */
    private AvatarTemplatePart mTemplatePart = new AvatarTemplatePart();
    /**
     * An EnumMap keyed by part type; a null or missing entry means that layer is not drawn.
     */
    private final Map<AvatarPartType, Bitmap> mBitmaps = new EnumMap<>(AvatarPartType.class);
    /**
     * Bitmap filtering smooths the scaling of layers to the view size.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw to avoid allocating inside onDraw.
     */
    private final Rect mDst = new Rect();

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Decodes every default part from assets on the calling thread while the view is being
        // constructed.
        for (AvatarPartType type : AvatarPartType.values()) {
            // Background and glasses start empty.
            if (type == AvatarPartType.background || type == AvatarPartType.glasses) {
                continue;
            }
            List<AvatarPartBean> beans = AvatarDataProvider.getAvatarPart(type);
            // A type with no bundled images keeps no part.
            if (!beans.isEmpty()) {
                setAvatarPart(type, beans.get(0));
            }
        }
    }

    /**
     * A bean without an image (the "none" tile) removes the part.
     */
    public void setAvatarPart(AvatarPartType type, AvatarPartBean bean) {
        // A null bean is stored as an entry with a null value rather than being removed.
        mTemplatePart.parts.put(type, bean);
        // Null when the bean is null, has no URI, or fails to load; onDraw then skips the layer.
        mBitmaps.put(type, bean == null ? null : loadBitmap(bean.getImgUri()));
        // invalidate() only schedules a redraw, so several changes in a row cause a single draw.
        invalidate();
    }

    /**
     * Colour 0 gives the part its own colour back.
     */
    public void setColor(AvatarColorType type, int color) {
        // A colour of 0 is stored as well; getTint then returns 0 and the part is drawn without a
        // filter.
        mTemplatePart.colors.put(type, color);
        invalidate();
    }

    /**
     * A copy of the avatar shown, which later changes leave as it is.
     */
    public AvatarTemplatePart getTemplatePart() {
        // The maps are new, but the part beans in them are the same objects as in the view.
        return mTemplatePart.copy();
    }

    public void setTemplatePart(AvatarTemplatePart part) {
        // Starts from an empty avatar, so part types and colours absent from the argument are
        // cleared rather than kept.
        mTemplatePart = new AvatarTemplatePart();
        // Clearing the bitmaps first means that types not in the new part draw nothing.
        mBitmaps.clear();
        for (AvatarPartType type : AvatarPartType.values()) {
            if (part.parts != null && part.parts.containsKey(type)) {
                // Each call decodes that part's image and records the bean in the new
                // mTemplatePart.
                setAvatarPart(type, part.parts.get(type));
            }
        }
        // Colours are copied only after the parts, straight into the view's own map.
        if (part.colors != null) {
            mTemplatePart.colors.putAll(part.colors);
        }
        invalidate();
    }

    private Bitmap loadBitmap(String imgUri) {
        if (TextUtils.isEmpty(imgUri)) {
            return null;
        }
        Uri uri = Uri.parse(imgUri);
        String path = uri.getPath();
        try (InputStream in = "file".equals(uri.getScheme()) && path != null && path.startsWith("/android_asset/")
                ? getContext().getAssets().open(path.substring("/android_asset/".length()))
                : getContext().getContentResolver().openInputStream(uri)) {
            // decodeStream returns null if the data is not a decodable image.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure, including a missing file or lost permission, leaves the part undrawn
            // instead of crashing.
            return null;
        }
    }

    private int getTint(AvatarPartType type) {
        AvatarColorType colorType;
        // Skin colour applies to both body and ears; all other types except eyeball and hair are
        // never tinted.
        if (type == AvatarPartType.body || type == AvatarPartType.ear) {
            colorType = AvatarColorType.SKIN;
        } else if (type == AvatarPartType.eyeball) {
            colorType = AvatarColorType.EYE_BALL;
        } else if (type == AvatarPartType.hair) {
            colorType = AvatarColorType.HAIR;
        } else {
            return 0;
        }
        Integer color = mTemplatePart.colors.get(colorType);
        // Returns 0 for a colour never set, which onDraw treats as no tint.
        return color == null ? 0 : color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every layer is stretched to the full view bounds, so the images' aspect ratio is not
        // kept if the view is not the same shape.
        mDst.set(0, 0, getWidth(), getHeight());
        // values() is in declaration order, so later types are drawn over earlier ones.
        for (AvatarPartType type : AvatarPartType.values()) {
            Bitmap bitmap = mBitmaps.get(type);
            if (bitmap == null) {
                continue;
            }
            int tint = getTint(type);
            // MULTIPLY scales each channel by the tint, e.g. a white pixel takes the tint colour
            // exactly and a black pixel stays black. The filter is reset to null for untinted
            // layers, because the Paint is shared across layers.
            mPaint.setColorFilter(tint == 0 ? null : new PorterDuffColorFilter(tint, PorterDuff.Mode.MULTIPLY));
            // A null source rectangle draws the whole bitmap into mDst.
            canvas.drawBitmap(bitmap, null, mDst, mPaint);
        }
    }
}
