package com.milator.android.ui.eulascreen

class EulaActivity : BaseEulaActivity()
