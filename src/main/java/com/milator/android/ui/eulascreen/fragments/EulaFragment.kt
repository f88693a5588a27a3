package com.milator.android.ui.eulascreen.fragments

class EulaFragment : BaseEulaFragment()
