/*
 * Concrete binding for v_network_indicator with no variables. It takes the three text views from a
 * three-slot array filled by mapBindings and clears their tags; dirtyFlags records only whether a
 * rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NetworkIndicatorBindingImpl extends NetworkIndicatorBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id map, mapBindings fills every slot from the views' tags.
    sViewsWithIds = null;
  }
  private long dirtyFlags = -1L;

  public NetworkIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  private NetworkIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The slot order differs from the field order: slot 2 is titleView, slot 0 is valueView and
    // slot 1 is unitView.
    super(bindingComponent, roots[0], 0
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[0]
      , (AppCompatTextView) bindings[1]
      );
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.unitView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
