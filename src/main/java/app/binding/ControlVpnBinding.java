/*
 * Binds v_control_vpn. The constructor takes the one FrameLayout from mapBindings, clears its tag,
 * attaches the binding and schedules a rebind. executeBindings has nothing to set, so it only
 * resets the dirty flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of v_control_vpn. It binds no variables and no view but the root, slot 0.
 */
public class ControlVpnBinding extends ViewDataBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  /**
   * Dirty from construction, so hasPendingBindings is true until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public ControlVpnBinding(DataBindingComponent bindingComponent, View[] roots) {
    // One slot, holding the root.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, null, sViewsWithIds));
  }
  private ControlVpnBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(roots);
    // requestRebind schedules that first execution.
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
