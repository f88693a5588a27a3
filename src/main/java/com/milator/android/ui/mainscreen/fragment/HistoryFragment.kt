package com.milator.android.ui.mainscreen.fragment

class HistoryFragment : BaseHistoryFragment()
