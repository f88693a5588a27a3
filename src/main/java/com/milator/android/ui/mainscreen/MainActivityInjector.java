/*
 * Declares the single method that injects a MainActivity's dependencies.
 */
package com.milator.android.ui.mainscreen;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
