/*
 * Loads the avatar template categories from an encrypted JSON asset. It decrypts the asset with
 * AESUtil, parses it with Gson and turns each template's image name into an asset path.
 * getCategories parses on its first call and keeps the list in a static field, so later calls
 * reuse it. getFeaturedTemplates builds on that cached list and takes up to the first four
 * templates from each category.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.FileUtil;

@Keep
public class AvatarTemplateProvider {
    /**
     * Stays null until getCategories first runs. If parsing gives null, it stays null and the next
     * call parses again.
     */
    private static List<AvatarTemplateCategory> sCategories;

    private static final String TEMPLATE_FOLDER = "template";
    private static final String TEMPLATE_FILE_PATH = TEMPLATE_FOLDER + "/template.json";

    /**
     * 将模板资源加密后写入本地文件
     */
    private static void encrypt() {
        String path = FileUtil.generateFilePathByName("avatar", "template.json");
        String encrypted = AESUtil.encrypt(AssetUtil.readFile2Str(TEMPLATE_FILE_PATH));
        FileIOUtils.writeFileFromString(FileUtils.getFileByPath(path), encrypted, false);
    }

    /**
     * Returns whatever Gson produced, which may be null or empty. Categories with a null or empty
     * template list are skipped, so their templates get no image path.
     */
    private static List<AvatarTemplateCategory> getCategoriesFromAsset() {
        String jsonStr = AssetUtil.readFile2Str(TEMPLATE_FILE_PATH);
        jsonStr = AESUtil.decrypt(jsonStr);
        List<AvatarTemplateCategory> categories = GsonUtils.fromJson(jsonStr, new TypeToken<List<AvatarTemplateCategory>>() {
        }.getType());
        if (categories != null && categories.size() != 0) {
            for (AvatarTemplateCategory category : categories) {
                List<AvatarTemplate> templates = category.templates;
                if (templates == null || templates.size() == 0) {
                    continue;
                }
                for (AvatarTemplate template : category.templates) {
                    // The image path is built from the template folder and the template's imgName,
                    // so images resolve inside the same asset folder as the JSON.
                    template.setImgUri(AssetUtil.getFilePath(TEMPLATE_FOLDER, template.imgName));
                }
            }
        }
        return categories;
    }

    /**
     * 获取分组信息
     */
    public static List<AvatarTemplateCategory> getCategories() {
        if (sCategories == null) {
            sCategories = getCategoriesFromAsset();
        }
        return sCategories;
    }

    /**
     * 获取推荐模板
     */
    public static List<AvatarTemplate> getFeaturedTemplates() {
        List<AvatarTemplateCategory> categories = getCategories();
        // Returns null rather than an empty list when there are no categories, so callers must
        // check for null.
        if (categories == null || categories.size() == 0) {
            return null;
        }
        List<AvatarTemplate> templates = new ArrayList<>();
        for (AvatarTemplateCategory category : categories) {
            if (category.templates != null && category.templates.size() != 0) {
                // Example: a category with 6 templates gives its first 4, and one with 2 gives
                // both. subList returns a view backed by the category's own list, not a copy.
                templates.addAll(category.templates.subList(0, Math.min(category.templates.size(), 4)));
            }
        }
        return templates;
    }
}
