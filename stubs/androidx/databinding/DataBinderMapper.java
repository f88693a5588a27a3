// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime): not the real library.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Creates the binding for a layout id from its inflated root view(s), or returns null when the
 * layout is not one of this mapper's.
 */
public abstract class DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId);

  /**
   * The layout id of a root tag such as "layout/name_0", or 0 when the tag is not one of this
   * mapper's.
   */
  public abstract int getLayoutId(String tag);

  /**
   * The name of a BR id, or null when this mapper does not know it.
   */
  public abstract String convertBrIdToString(int id);

  /**
   * Mappers of the modules this one depends on; MergedDataBinderMapper adds them too.
   */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
