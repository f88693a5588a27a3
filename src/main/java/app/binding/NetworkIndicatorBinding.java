/*
 * Declares the data-binding holder for the v_network_indicator layout and exposes its title, value
 * and unit text views. inflate uses ViewDataBinding.inflateInternal with the default component to
 * get the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milator.androidx.R;

public abstract class NetworkIndicatorBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView unitView;

  protected NetworkIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView valueView, AppCompatTextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  public static NetworkIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is whatever DataBindingUtil currently holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the library maps R.layout.v_network_indicator to a NetworkIndicatorBinding
    // subclass.
    return (NetworkIndicatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v_network_indicator, root, attachToRoot, component);
  }
}
