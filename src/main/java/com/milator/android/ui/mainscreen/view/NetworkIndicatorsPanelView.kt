/*
 * Panel that holds the ping, download and upload indicators. It formats ping here and exposes
 * download and upload so the caller sets those directly.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.NetworkIndicatorsPanelBinding
import com.milator.androidx.R

class NetworkIndicatorsPanelView(context: Context?, attrs: AttributeSet?,  defStyleAttr: Int)
        : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: NetworkIndicatorsPanelBinding

    init {
        binding = NetworkIndicatorsPanelBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setPingValue(value: Float) {
        // Example: 0 or any negative value shows the no-ping string; 23.456 shows "23.5".
        // String.format uses the default locale, so the separator may be a comma.
        if (value <= 0) {
            binding.pingView.setValue(getContext().getString(R.string.network_panel_no_ping_value))
        } else {
            binding.pingView.setValue(String.format("%.1f", value))
        }
    }

    val downloadView: NetworkIndicatorView
            get() = binding.downloadView

    val uploadView: NetworkIndicatorView
        get() = binding.uploadView

    /**
     * After inflation from XML, the ping cell shows the no-ping string instead of the "0" it
     * starts with.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val context = getContext()
        if (context != null) {
            val noPingValue = context.getString(R.string.network_panel_no_ping_value)
            if (noPingValue != null) {
                binding.pingView.setValue(noPingValue)
            }
        }
    }
}
