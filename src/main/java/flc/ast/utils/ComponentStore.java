/*
 * Stores the saved widget list as JSON and the per-style settings as plain values, all under the
 * one SPUtils file "component_store". The list is rewritten whole on each save and parsed anew on
 * each read with Gson. The get/save list pairs are interchangeable aliases. Each time style N has
 * its own background and frame keys, named with N.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import flc.ast.bean.ComponentBean;

/**
 * The saved widgets ("my widgets") and the per-style settings the time and countdown editors write
 * (key_timeN_bg / _color / _frame, key_countdownN_text / _date), all in one SharedPreferences file.
 */
public class ComponentStore {

    /**
     * The whole list is held as one JSON string under this key.
     */
    private static final String KEY_COMPONENTS = "key_component_list";

    /**
     * Public, so other code can read or write other keys in the same file directly.
     */
    public static final SPUtils prefs = SPUtils.getInstance("component_store");

    /**
     * Returns null when nothing has been saved yet, because the missing key yields null and Gson
     * parses null to null.
     */
    public static List<ComponentBean> getComponentList() {
        return new Gson().fromJson(prefs.getString(KEY_COMPONENTS, null),
                new TypeToken<List<ComponentBean>>() {}.getType());
    }

    public static void saveComponentList(List<ComponentBean> list) {
        // Replaces the stored list completely; an empty list is saved as "[]", which reads back as
        // an empty list rather than null.
        prefs.put(KEY_COMPONENTS, new Gson().toJson(list));
    }

    public static List<ComponentBean> getComponents() {
        return getComponentList();
    }

    public static void saveComponents(List<ComponentBean> list) {
        saveComponentList(list);
    }

    public static String getTime1Color() {
        // Falls back to white until a colour has been saved.
        return prefs.getString("key_time1_color", "#FFFFFF");
    }

    public static void setTime1Background(int bgRes) {
        // Stores the drawable resource id as an int; ids can change between builds, so a saved
        // value refers to this build's resources.
        prefs.put("key_time1_bg", bgRes);
    }

    public static void setTime1Frame(int frameRes) {
        prefs.put("key_time1_frame", frameRes);
    }

    public static void setTime2Background(int bgRes) {
        prefs.put("key_time2_bg", bgRes);
    }

    public static void setTime2Frame(int frameRes) {
        prefs.put("key_time2_frame", frameRes);
    }

    public static void setTime3Background(int bgRes) {
        prefs.put("key_time3_bg", bgRes);
    }

    public static void setTime3Frame(int frameRes) {
        prefs.put("key_time3_frame", frameRes);
    }

    public static void setTime4Background(int bgRes) {
        prefs.put("key_time4_bg", bgRes);
    }

    public static void setTime4Frame(int frameRes) {
        prefs.put("key_time4_frame", frameRes);
    }

    public static void setTime5Background(int bgRes) {
        prefs.put("key_time5_bg", bgRes);
    }

    public static void setTime5Frame(int frameRes) {
        prefs.put("key_time5_frame", frameRes);
    }

    public static void setTime6Background(int bgRes) {
        prefs.put("key_time6_bg", bgRes);
    }

    public static void setTime6Frame(int frameRes) {
        prefs.put("key_time6_frame", frameRes);
    }

    public static void setTime7Background(int bgRes) {
        prefs.put("key_time7_bg", bgRes);
    }

    public static void setTime7Frame(int frameRes) {
        prefs.put("key_time7_frame", frameRes);
    }

    public static void setTime8Background(int bgRes) {
        prefs.put("key_time8_bg", bgRes);
    }

    public static void setTime8Frame(int frameRes) {
        prefs.put("key_time8_frame", frameRes);
    }
}
