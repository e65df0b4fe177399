package com.valtaza.cartoonavatarmaker.lib.core;

/**
 * The parts that can be coloured: the skin (body and ears), the eyeballs and the hair.
 */
public enum AvatarColorType {
    SKIN,
    EYE_BALL,
    HAIR
}
