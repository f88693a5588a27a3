package com.milator.android.ui.common.fragment

import analytics.Analytics
import androidx.navigation.NavOptions

abstract class BaseFragment : BaseFragmentBase() {

    lateinit var analytics: Analytics

    lateinit var navOptionsBuilder: NavOptions.Builder

    /** Attached to its activity and showing its view. */
    fun isUiReady(): Boolean = isAdded && view != null
}
