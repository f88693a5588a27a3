package com.milator.android.ui.mainscreen.view

import analytics.Analytics
import android.content.Context
import android.util.AttributeSet
import javax.inject.Inject

class ReportLocationSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReportLocationSelectorViewBase(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analytics: Analytics
}
