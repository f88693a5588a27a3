/*
 * Binds v_add_to_favorites, which has no variables. mapBindings puts its two roots into the icon
 * and message slots. After that, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddToFavoritesBindingImpl extends AddToFavoritesBinding {

  private static final SparseIntArray sViewsWithIds;
  static {
    // Both slots are the merge layout's roots, found through their tags, which the constructor
    // clears.
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit dirty (-1L); invalidateAll sets it to 1 and executeBindings sets it to
   * 0.
   */
  private long dirtyFlags = -1L;

  public AddToFavoritesBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // There are two slots; sViewsWithIds is null because neither view is looked up by id.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
  }
  private AddToFavoritesBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The icon is slot 0, the message slot 1.
    super(bindingComponent, roots[0], 0
      , (ImageView) bindings[0]
      , (TextView) bindings[1]
      );
    // The tags were needed only by mapBindings; they are cleared before setRootTag attaches this
    // binding to the roots.
    this.favoriteIcon.setTag(null);
    this.messageView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound here, so executing only marks the binding clean, after which
    // hasPendingBindings returns false.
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
