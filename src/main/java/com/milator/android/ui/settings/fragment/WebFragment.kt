package com.milator.android.ui.settings.fragment

class WebFragment : WebFragmentBase()
