/*
 * Attaches Hilt to the web fragment. On attach, it builds a component context wrapper once and
 * then injects the fragment a single time through the component, cast to WebFragmentInjector.
 * getContext and the layout inflater both expose that wrapper, so the fragment's context and its
 * inflated views resolve against the fragment's component.
 */
package com.milator.android.ui.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.milator.android.ui.common.fragment.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.WebFragmentInjector;

public abstract class WebFragmentBase extends BaseFragment {

  private ContextWrapper componentContextWrapper;

  private boolean hasHiltContext;

  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the host context when the wrapper is built. True means getContext keeps
      // returning the wrapper even after detach.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The guard means the two onAttach overloads together inject only once.
      injected = true;
      ((WebFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebFragment((WebFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContextWrapper = this.componentContextWrapper;
    // The wrapper from an earlier attach is kept, so attaching to a different activity fails this
    // check instead of reusing the old activity.
    Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    this.ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    inject();
  }

  // Returns null once detached unless the getContext fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    this.ensureComponentContext();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper, so views it inflates get the component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
