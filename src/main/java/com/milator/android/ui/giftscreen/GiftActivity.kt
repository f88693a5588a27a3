package com.milator.android.ui.giftscreen

import analytics.Analytics

class GiftActivity : BaseGiftActivity() {

    lateinit var analytics: Analytics
}
