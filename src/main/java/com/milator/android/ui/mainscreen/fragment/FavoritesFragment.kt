package com.milator.android.ui.mainscreen.fragment

class FavoritesFragment : BaseFavoritesFragment()
