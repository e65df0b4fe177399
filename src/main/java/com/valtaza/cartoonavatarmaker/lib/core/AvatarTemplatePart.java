package com.valtaza.cartoonavatarmaker.lib.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A whole avatar: the part chosen for each type and the colour chosen for each colour type (0 or absent:
 * the part's own colour).
 */
public class AvatarTemplatePart {
    public Map<AvatarPartType, AvatarPartBean> parts = new HashMap<>();
    public Map<AvatarColorType, Integer> colors = new HashMap<>();

    public AvatarTemplatePart copy() {
        AvatarTemplatePart part = new AvatarTemplatePart();
        if (parts != null) {
            part.parts.putAll(parts);
        }
        if (colors != null) {
            part.colors.putAll(colors);
        }
        return part;
    }
}
