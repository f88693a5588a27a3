/*
 * Panel that shows a primary and a secondary IP with country flags and a remaining free MB line.
 * It also exposes its safe browsing switch and info button so the caller can attach listeners. A
 * blank IP disables both the value and its title, which lets the layout style the row as empty.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import app.binding.IpPanelBinding
import com.milator.androidx.R
import extensions.buildTwoColorHtml
import flags.CountryFlags

class IpPanelView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: IpPanelBinding

    /**
     * Getters return the binding's views, so the caller wires their behaviour from outside.
     */
    val btdHomePremiumSafebrowsingSwitch: Switch
        get() = binding.safeBrowsingSwitch

    val btdInfoHomePremiumSafebrowsing: Button
        get() = binding.infoButton

    init {
        binding = IpPanelBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setPrimaryIp(ip: String, isoCode: String) {
        // isBlank also treats whitespace-only strings as missing.
        if(!ip.isBlank()) {
            binding.realIp.text = ip
            binding.realIp.setEnabled(true)
            if(!isoCode.isBlank()) {
                // The flag sits at the end position of the text; the ISO code is lowercased before
                // lookup. A blank code leaves the compound drawables unchanged.
                binding.realIp.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    CountryFlags.flagDrawable(getContext(), isoCode.lowercase()), null)
            }

            binding.realIpTitle.setEnabled(true)
        } else {
            // The primary row shows a placeholder address when empty, whereas the secondary row
            // shows empty text.
            binding.realIp.text = "0.0.0.0"
            binding.realIp.setEnabled(false)
            binding.realIpTitle.setEnabled(false)
        }
    }

    fun setRemainingFreeMb(remainingFreeMb: Long, appBillingIsEnabled: Boolean) {
        // Example: 250 gives "250" followed by the label text in white, then the time text in the
        // accent colour. At zero or below with billing enabled, the current text is left
        // unchanged.
        if (remainingFreeMb > 0) {
            val part1 = resources.getText(R.string.remaining_free_mb_label)
            val part2 = resources.getText(R.string.remaining_free_mb_time)
            val str: String = buildTwoColorHtml(remainingFreeMb.toString() + part1, part2,
                R.color.white, R.color.colorAccent, resources)
            binding.premiumLink1.text = Html.fromHtml(str)
        } else if (!appBillingIsEnabled) {
            binding.premiumLink1.setText(R.string.no_remaining_free_mb_label)
        }
    }

    fun setSecondaryIp(ip: String, isoCode: String) {
        if(!ip.isBlank()) {
            binding.virtualIp.text = ip
            binding.virtualIp.setEnabled(true)

            if(!isoCode.isBlank()) {
                binding.virtualIp.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    CountryFlags.flagDrawable(getContext(), isoCode.lowercase()), null)
            }

            binding.virtualIpTitle.setEnabled(true)
        } else {
            binding.virtualIp.text = ""
            binding.virtualIp.setEnabled(false)
            binding.virtualIpTitle.setEnabled(false)
        }
    }
}
