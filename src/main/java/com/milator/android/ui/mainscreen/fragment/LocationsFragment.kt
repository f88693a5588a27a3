package com.milator.android.ui.mainscreen.fragment

class LocationsFragment : BaseLocationsFragment()
