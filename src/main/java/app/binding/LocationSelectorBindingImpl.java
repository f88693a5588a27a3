/*
 * Concrete binding for v_location_selector with no bound variables. Construction maps the layout's
 * views into a five-slot array, hands four of them to LocationSelectorBinding and clears their
 * mapping tags. dirtyFlags only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.milator.androidx.R;

public class LocationSelectorBindingImpl extends LocationSelectorBinding {

  /**
   * Maps view ids to slots in the bindings array. Slots 2 to 4 are found by id, while slot 0 (the
   * root FrameLayout) and slot 1 (locationList) are not listed, so mapBindings fills them from the
   * views' tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchView, 2);
    sViewsWithIds.put(R.id.currentLocationView, 3);
    sViewsWithIds.put(R.id.current_location_premium_text_view, 4);
  }
  private long dirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public LocationSelectorBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
  }
  private LocationSelectorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (AppCompatTextView) bindings[4]
      , (TextView) bindings[3]
      , (TextInputEditText) bindings[2]
      , (RecyclerView) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tags that mapBindings read, so these views no longer carry binding markers.
    this.rootLayout.setTag(null);
    this.locationList.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no variables to bind, so executing bindings only clears the pending flag, and
        // hasPendingBindings returns false until invalidateAll runs again.
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
