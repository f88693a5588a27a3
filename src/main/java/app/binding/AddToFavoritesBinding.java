package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milator.androidx.R;

/**
 * Base class for v_add_to_favorites with the icon and message views. Both are fixed at
 * construction.
 */
public abstract class AddToFavoritesBinding extends ViewDataBinding {
  public final ImageView favoriteIcon;

  public final TextView messageView;

  protected AddToFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteIcon, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.messageView = messageView;
  }

  public static AddToFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddToFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // v_add_to_favorites is a merge layout, so attachToRoot must be true and root non-null.
    return (AddToFavoritesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_add_to_favorites, root, attachToRoot, component);
  }
}
