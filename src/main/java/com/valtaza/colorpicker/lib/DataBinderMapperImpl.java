/*
 * Maps the dialog_cp_picker layout to its generated binding for the data binding library. A layout
 * id is translated to a local constant, the root view's tag is checked, and the matching binding
 * is built. The class also maps tags back to layout ids, binding ids to names, and lists the
 * mappers of dependent modules so their layouts can be resolved too.
 */
package com.valtaza.colorpicker.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.hxbz.xved.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCPPICKER = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.dialog_cp_picker, LAYOUT_DIALOGCPPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown keys, so layouts from other modules fall through
    // and return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Generated layouts carry a tag, and a view with no tag was not inflated from a bound
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCPPICKER: {
          // Only this exact tag is accepted, and any other tag for this layout throws.
          if ("layout/dialog_cp_picker_0".equals(tag)) {
            return new DialogCpPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No multi-root layout is registered here, so after the tag check the empty switch falls
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id yields null.
    String tmpVal = BrIdNameMap.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers let lookups reach layouts and binding ids defined in the listed libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

    static {
      tagToLayoutId.put("layout/dialog_cp_picker_0", R.layout.dialog_cp_picker);
    }
  }
}
