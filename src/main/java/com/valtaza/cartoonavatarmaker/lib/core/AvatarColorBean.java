package com.valtaza.cartoonavatarmaker.lib.core;

/**
 * One tile of a colour list: an icon (imgId != 0) or a colour.
 */
public class AvatarColorBean {
    public int imgId;
    public int color;
}
