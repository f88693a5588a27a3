package com.milator.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddToFavoritesBindingImpl;
import app.binding.ControlVpnBinding;
import app.binding.LocationSelectorBindingImpl;
import app.binding.NetworkIndicatorBindingImpl;
import app.binding.ReportLocationSelectorBinding;
import app.binding.SearchToolbarBinding;

import com.milator.androidx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids of this module's six data-bound layouts to their binding classes. Any
 * other layout returns null here and is left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_VADDTOFAVORITES = 1;

  private static final int LAYOUT_VCONTROLVPN = 2;

  private static final int LAYOUT_VLOCATIONSELECTOR = 3;

  private static final int LAYOUT_VNETWORKINDICATOR = 4;

  private static final int LAYOUT_VREPORTLOCATIONSELECTOR = 5;

  private static final int LAYOUT_VSEARCHTOOLBAR = 6;

  /**
   * Capacity 6 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_add_to_favorites, LAYOUT_VADDTOFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_control_vpn, LAYOUT_VCONTROLVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_location_selector, LAYOUT_VLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_network_indicator, LAYOUT_VNETWORKINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_report_location_selector, LAYOUT_VREPORTLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_search_toolbar, LAYOUT_VSEARCHTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Extra mappers listed here can supply bindings for layouts this one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the root view came from. The "_0" suffix is the only
      // accepted variant for each layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot be matched to a layout, so it fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. A known layout with a different tag throws rather than
      // returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_VADDTOFAVORITES: {
          if ("layout/v_add_to_favorites_0".equals(tag)) {
            // The single root is wrapped in a one-element array because the binding constructors
            // take an array of roots.
            return new AddToFavoritesBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_add_to_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_VCONTROLVPN: {
          if ("layout/v_control_vpn_0".equals(tag)) {
            return new ControlVpnBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_control_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_VLOCATIONSELECTOR: {
          if ("layout/v_location_selector_0".equals(tag)) {
            return new LocationSelectorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_location_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VNETWORKINDICATOR: {
          if ("layout/v_network_indicator_0".equals(tag)) {
            return new NetworkIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_network_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VREPORTLOCATIONSELECTOR: {
          if ("layout/v_report_location_selector_0".equals(tag)) {
            return new ReportLocationSelectorBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_report_location_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VSEARCHTOOLBAR: {
          if ("layout/v_search_toolbar_0".equals(tag)) {
            return new SearchToolbarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_search_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Must stay in step with the single-view overload. A layout added to one switch has to be added
   * to the other.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty root array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, but every root is passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VADDTOFAVORITES: {
          if ("layout/v_add_to_favorites_0".equals(tag)) {
            return new AddToFavoritesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for v_add_to_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_VCONTROLVPN: {
          if ("layout/v_control_vpn_0".equals(tag)) {
            return new ControlVpnBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for v_control_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_VLOCATIONSELECTOR: {
          if ("layout/v_location_selector_0".equals(tag)) {
            return new LocationSelectorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for v_location_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VNETWORKINDICATOR: {
          if ("layout/v_network_indicator_0".equals(tag)) {
            return new NetworkIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for v_network_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VREPORTLOCATIONSELECTOR: {
          if ("layout/v_report_location_selector_0".equals(tag)) {
            return new ReportLocationSelectorBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for v_report_location_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VSEARCHTOOLBAR: {
          if ("layout/v_search_toolbar_0".equals(tag)) {
            return new SearchToolbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for v_search_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/v_add_to_favorites_0", R.layout.v_add_to_favorites);
      sKeys.put("layout/v_control_vpn_0", R.layout.v_control_vpn);
      sKeys.put("layout/v_location_selector_0", R.layout.v_location_selector);
      sKeys.put("layout/v_network_indicator_0", R.layout.v_network_indicator);
      sKeys.put("layout/v_report_location_selector_0", R.layout.v_report_location_selector);
      sKeys.put("layout/v_search_toolbar_0", R.layout.v_search_toolbar);
    }
  }
}
