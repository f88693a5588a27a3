package com.milator.android.ui.splashscreen.fragments

import com.milator.android.ui.common.fragment.BaseFragment

class SplashFragment : BaseFragment()
