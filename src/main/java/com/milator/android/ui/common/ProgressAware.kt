package com.milator.android.ui.common

/**
 * A screen that shows progress while the connection is set up or torn down.
 */
interface ProgressAware {
    fun onSetupComplete()

    fun onTeardownComplete()

    fun showLoading()

    fun hideLoading()

    fun onRefreshRequested()
}
