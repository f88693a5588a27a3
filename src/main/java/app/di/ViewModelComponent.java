/*
 * Component for ViewModels; its entry point gives HiltViewModelFactory the factories it creates
 * ViewModels from.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponent implements GeneratedComponent,
    dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
