package com.valtaza.cartoonavatarmaker.lib.core;

/**
 * A ready-made avatar: its name, its thumbnail (imgName in the template folder) and its parts.
 */
public class AvatarTemplate {
    public String name;
    public String imgName;
    public AvatarTemplatePart part;
    private String imgUri;

    public String getImgUri() {
        return imgUri;
    }

    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }
}
