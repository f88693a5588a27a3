/*
 * Declares the data-binding holder for the v_location_selector layout, which stores four views in
 * final public fields. inflate goes through ViewDataBinding.inflateInternal, so the library
 * creates the concrete binding registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.milator.androidx.R;

public abstract class LocationSelectorBinding extends ViewDataBinding {
  public final AppCompatTextView currentLocationPremiumText;

  public final TextView currentLocationView;

  public final TextInputEditText searchView;

  public final RecyclerView locationList;

  protected LocationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView currentLocationPremiumText, TextView currentLocationView,
      TextInputEditText searchView, RecyclerView locationList) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLocationPremiumText = currentLocationPremiumText;
    this.currentLocationView = currentLocationView;
    this.searchView = searchView;
    this.locationList = locationList;
  }

  public static LocationSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent DataBindingUtil currently holds as the default, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding class registered for
    // R.layout.v_location_selector; attachToRoot is passed through unchanged.
    return (LocationSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_location_selector, root, attachToRoot, component);
  }
}
