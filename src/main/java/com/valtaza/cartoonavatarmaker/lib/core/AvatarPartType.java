package com.valtaza.cartoonavatarmaker.lib.core;

/**
 * The avatar's parts. The declaration order is the tab order and the drawing order (background first,
 * glasses on top).
 */
public enum AvatarPartType {
    background,
    body,
    ear,
    eyeFrame,
    eyeball,
    eyebrow,
    feature,
    hair,
    glasses
}
