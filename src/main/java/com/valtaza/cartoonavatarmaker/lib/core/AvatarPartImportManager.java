/*
 * Stores the images the user has imported, as one JSON array of part beans per part type in a
 * private preferences file. A lazily created single instance holds the preferences and the Gson
 * serializer. Adding and deleting each read the whole stored list, change it and write it back, so
 * the changes of two interleaved callers can overwrite each other.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts the user imported, per part type, kept in the app's preferences across launches.
 */
public class AvatarPartImportManager {

    private static AvatarPartImportManager sInstance;
    /**
     * The preferences file "avatar_part_import" has one key per part type, holding that type's
     * beans as JSON.
     */
    private final SharedPreferences mPrefs = Utils.getApp().getSharedPreferences("avatar_part_import", Context.MODE_PRIVATE);
    private final Gson mGson = new Gson();

    /**
     * The method is synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized AvatarPartImportManager getsInstance() {
        if (sInstance == null) {
            sInstance = new AvatarPartImportManager();
        }
        return sInstance;
    }

    /**
     * The URI is kept in its string form and the bean is flagged as imported; the type argument
     * does not affect the result.
     */
    public static AvatarPartBean createImportAvatarPartBean(AvatarPartType type, Uri uri) {
        return new AvatarPartBean(uri.toString(), true);
    }

    /**
     * The imported parts of a type, or null when there are none.
     */
    public List<AvatarPartBean> getImportAvatarPartBeans(AvatarPartType type) {
        // The key is the enum name, e.g. "hair".
        String json = mPrefs.getString(type.name(), null);
        if (json == null) {
            return null;
        }
        // Gson fills the bean's private fields reflectively, so renaming imgId, imgUri or isImport
        // would stop stored data from loading.
        return mGson.fromJson(json, new TypeToken<List<AvatarPartBean>>() {
        }.getType());
    }

    /**
     * The new beans are appended after the saved ones without a duplicate check, so importing the
     * same URI twice stores it twice.
     */
    public void addAvatarPartBeans(AvatarPartType type, List<AvatarPartBean> beans) {
        List<AvatarPartBean> saved = getImportAvatarPartBeans(type);
        List<AvatarPartBean> all = saved == null ? new ArrayList<>() : saved;
        all.addAll(beans);
        // apply() updates the in-memory preferences at once and writes the file in the background.
        mPrefs.edit().putString(type.name(), mGson.toJson(all)).apply();
    }

    public void delAvatarPartBean(AvatarPartType type, AvatarPartBean bean) {
        List<AvatarPartBean> saved = getImportAvatarPartBeans(type);
        if (saved == null) {
            return;
        }
        // Walking backwards lets remove(i) shift only entries that have already been checked, and
        // every entry with a matching URI is removed.
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (saved.get(i).getImgUri().equals(bean.getImgUri())) {
                saved.remove(i);
            }
        }
        // The list is written back even when nothing matched.
        mPrefs.edit().putString(type.name(), mGson.toJson(saved)).apply();
    }
}
