package com.milator.android.ui.safebrowsingscreen

import analytics.Analytics

class SafeBrowsingActivity : SafeBrowsingActivityBase() {

    lateinit var analytics: Analytics
}
