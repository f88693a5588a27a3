package viewutil;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for the view bindings.
 */
public final class ViewLookup {
  private ViewLookup() {
  }

  /**
   * Searches the children of rootView and their descendants, not rootView itself. Null when
   * rootView is not a ViewGroup or no such view exists.
   */
  public static View findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      View view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
