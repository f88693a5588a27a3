// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime): not the real library.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates data-bound layouts and asks the app's merged mapper for their bindings.
 */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /**
   * No default component is set in this app, so this is always null.
   */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  /**
   * With a parent and attachToParent, the views the layout added to the parent (several for a
   * merge layout) are bound; otherwise the inflated root.
   */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    final boolean useChildren = parent != null && attachToParent;
    final int startChildren = useChildren ? parent.getChildCount() : 0;
    final View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!useChildren) {
      return (T) sMapper.getDataBinder(bindingComponent, view, layoutId);
    }
    final int childrenAdded = parent.getChildCount() - startChildren;
    if (childrenAdded == 1) {
      return (T) sMapper.getDataBinder(bindingComponent, parent.getChildAt(startChildren),
          layoutId);
    }
    final View[] children = new View[childrenAdded];
    for (int i = 0; i < childrenAdded; i++) {
      children[i] = parent.getChildAt(startChildren + i);
    }
    return (T) sMapper.getDataBinder(bindingComponent, children, layoutId);
  }
}
