/*
 * Lists the bundled images of one part type from the app's assets and wraps each one as a part
 * bean that AvatarView can load. Nothing is cached, so every call reads the asset listing again.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bundled parts: the images in the asset folder avatar/&lt;type&gt;/, in name order.
 */
public class AvatarDataProvider {

    private static final String PART_FOLDER = "avatar";

    public static List<AvatarPartBean> getAvatarPart(AvatarPartType type) {
        List<AvatarPartBean> beans = new ArrayList<>();
        // The folder is named after the enum constant, e.g. "avatar/body".
        String dir = PART_FOLDER + "/" + type.name();
        try {
            String[] names = Utils.getApp().getAssets().list(dir);
            if (names != null) {
                // The sort is lexicographic, so "cam_body10" comes before "cam_body2".
                Arrays.sort(names);
                for (String name : names) {
                    beans.add(new AvatarPartBean("file:///android_asset/" + dir + "/" + name, false));
                }
            }
        } catch (IOException e) {
            // A failed listing leaves the list empty, so callers see no parts rather than an
            // error.
            e.printStackTrace();
        }
        return beans;
    }
}
