/*
 * Component for views whose context is a fragment; it adds no injectors.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponent implements GeneratedComponent,
    dagger.hilt.android.components.ViewWithFragmentComponent {
}
