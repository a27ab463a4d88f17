/*
 * Maps layout resource IDs and layout tags to generated data-binding classes for this module,
 * which knows exactly one layout, item_cpl_zizhi. getDataBinder turns a resource ID into a private
 * index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the binding.
 * getLayoutId does the reverse, from tag string to resource ID. collectDependencies hands back the
 * mappers of two libraries so that their layouts resolve as well.
 */
package com.normelor.xyg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normelor.xyg.databinding.ItemCplZizhiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the one known layout. It must be above zero, because SparseIntArray.get
   * returns 0 for a missing key and 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ITEMCPLZIZHI = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cpl_zizhi, LAYOUT_ITEMCPLZIZHI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID that is not in the table yields 0, skips the whole block and returns null, so
    // another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag naming the layout and its variant. Without
      // a tag the view cannot be matched, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCPLZIZHI: {
          // Only the "_0" variant tag is accepted. Any other tag on a known layout throws instead
          // of returning null.
          if ("layout/item_cpl_zizhi_0".equals(tag)) {
            return new ItemCplZizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cpl_zizhi is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is registered for multi-root layouts, so even a known layout with a valid tag ends
      // at return null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero is the "unknown layout" answer, used both for a null tag and for a tag not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, as "_all". SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Both lookup tables sit in static nested classes, so each is built only when the class is first
   * touched.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_cpl_zizhi_0", R.layout.item_cpl_zizhi);
    }
  }
}
