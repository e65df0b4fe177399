package com.valtaza.cartoonavatarmaker.lib.core;

import android.net.Uri;
import android.text.TextUtils;

/**
 * One part image: a bundled or imported image (imgUri), or a tile shown by its drawable (imgId) whose
 * empty imgUri means "no part".
 */
public class AvatarPartBean {
    private int imgId;
    private String imgUri;
    private boolean isImport;

    public AvatarPartBean(int imgId) {
        this.imgId = imgId;
    }

    public AvatarPartBean(String imgUri, boolean isImport) {
        this.imgUri = imgUri;
        this.isImport = isImport;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgUri() {
        return imgUri;
    }

    public boolean isImport() {
        return isImport;
    }

    /**
     * The file name of the image without its extension, e.g. "cam_body1" for ".../cam_body1.png".
     */
    public String getImgNameWithNoExtension() {
        if (TextUtils.isEmpty(imgUri)) {
            return "";
        }
        String name = Uri.parse(imgUri).getLastPathSegment();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
