/*
 * Supplies the editor's display text and palettes. Each part type maps to the title of its tab,
 * and each colour type maps to a list of ARGB ints parsed from fixed hex strings. Both lookups are
 * static and keep no state between calls.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.Color;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import cylxx.hxbz.xved.R;

/**
 * The part titles and the colour palettes.
 */
public class AvatarConst {

    /**
     * Indexed by AvatarPartType.ordinal(), so the nine entries must stay in the enum's declaration
     * order; adding a part type without adding a title here throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] PART_TITLES = {R.string.cam_part_background, R.string.cam_part_body,
            R.string.cam_part_ear, R.string.cam_part_eye_frame, R.string.cam_part_eyeball, R.string.cam_part_eyebrow,
            R.string.cam_part_feature, R.string.cam_part_hair, R.string.cam_part_glasses};

    private static final String[] SKIN_COLORS = {"#FFE0C4", "#F5C9A0", "#E0A878", "#C68B59", "#8D5524", "#FFD1DC"};
    private static final String[] EYE_BALL_COLORS = {"#000000", "#5B3A29", "#1E88E5", "#43A047", "#8E24AA", "#757575"};
    private static final String[] HAIR_COLORS = {"#000000", "#4E342E", "#A1887F", "#FBC02D", "#E53935", "#90A4AE"};

    /**
     * Resolves the string through the application context, so the title follows the current
     * locale.
     */
    public static String getAvatarPartTitle(AvatarPartType type) {
        return Utils.getApp().getString(PART_TITLES[type.ordinal()]);
    }

    public static List<Integer> getColorsByType(AvatarColorType type) {
        // Any type other than SKIN and EYE_BALL falls through to the hair palette.
        String[] strs = type == AvatarColorType.SKIN ? SKIN_COLORS
                : type == AvatarColorType.EYE_BALL ? EYE_BALL_COLORS : HAIR_COLORS;
        // A fresh list is built on each call, so callers may change it freely.
        List<Integer> colors = new ArrayList<>();
        for (String str : strs) {
            // Six-digit strings parse as opaque colours, e.g. "#FFE0C4" becomes 0xFFFFE0C4; a
            // malformed string would throw IllegalArgumentException.
            colors.add(Color.parseColor(str));
        }
        return colors;
    }
}
