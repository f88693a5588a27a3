/*
 * View-scope component that injects the location selector and report location selector views
 * through their injector interfaces.
 */
package app.di;

import com.milator.android.ui.mainscreen.view.LocationSelectorViewInjector;
import com.milator.android.ui.mainscreen.view.ReportLocationSelectorViewInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponent implements GeneratedComponent,
    dagger.hilt.android.components.ViewComponent,
    LocationSelectorViewInjector, ReportLocationSelectorViewInjector {
}
