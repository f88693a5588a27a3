package com.milator.android.ui.mainscreen.fragment

class HomeFragment : BaseHomeFragment()
