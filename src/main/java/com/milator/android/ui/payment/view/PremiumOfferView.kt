/*
 * Shows one subscription offer from a Play Billing SkuDetails: its price scaled to a monthly
 * amount, an optional introductory price followed by the regular price, a special-offer countdown,
 * a yearly price row and a period label. bind is the entry point. It fills the binding's views
 * through the private helpers. Prices arrive in micros and are formatted by formatPrice. Rich text
 * is built by buildColoredText and parsed with Html.fromHtml. setPriceHighlighted swaps the
 * background to show selection.
 */
package com.milator.android.ui.payment.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.android.billingclient.api.SkuDetails
import app.binding.PremiumOfferPanelBinding
import com.milator.androidx.R
import java.util.Date
import coloredtext.ColoredText
import coloredtext.animateIn
import coloredtext.buildColoredText

class PremiumOfferView : LinearLayout {

    /**
     * The property initializer runs after the superclass constructor, so the context is available
     * and the panel is inflated and attached during construction.
     */
    private val binding: PremiumOfferPanelBinding = PremiumOfferPanelBinding.inflate(
        LayoutInflater.from(context), this, true)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Micros are divided by 1,000,000 and then by division. For example, 59,990,000 micros with
     * division 12 gives 59.99 / 12 ≈ 4.999, shown as "5.00 USD". The format uses the default
     * locale, so the decimal separator can be a comma.
     */
    private fun formatPrice(price: Long, currencyCode: String, division: Float): String {
        val formattedInitialPrice = String.format("%.2f", (price / (1000 * 1000).toFloat()) / division)
        return "$formattedInitialPrice $currencyCode"
    }

    /**
     * Only "P1Y" and "P1M" are recognized. Any other period, such as "P1W" or "P3M", gives 1, so
     * its price is not divided.
     */
    private fun periodMultiplier(period: String): Float = when (period) {
        "P1Y" -> 12f
        "P1M" -> 1f
        else -> 1f
    }

    /**
     * Returns the introductory cycle count when it is positive and 1 otherwise. Any exception
     * while reading it also yields 1.
     */
    private fun introductoryCycleCount(sku: SkuDetails): Int {
        return try {
            sku.introductoryPriceCycles
            sku.introductoryPriceCycles
            if (sku.introductoryPriceCycles > 0)
                sku.introductoryPriceCycles
            else 1
        } catch (e: Exception) {
            1
        }
    }

    // Turns an ISO 8601 period such as "P3M" into "3 months"
    private fun formatPeriod(period: String, cycles: Int): String {
        // Collects every digit in the period, so "P3M" gives "3".
        val strNum = StringBuilder()
        for (i in period) {
            if (i.isDigit()) strNum.append(i)
        }

        val periodNum = strNum.toString()
        // Removing "P" and the digit run leaves the unit letter, so "P3M" gives "M". For a
        // composite such as "P1Y2M", the digits "12" do not appear as a run, so no unit matches.
        val periodStr = period.replace("P", "").replace(periodNum, "")

        val priceBuilder = StringBuffer()
        // The number shown is cycles, not the digits parsed from the period. For example, "P1M"
        // with 3 cycles gives "3 months". The plural strings are used only when cycles > 1. An
        // unmatched unit leaves just the number and a trailing space.
        priceBuilder.append(cycles)
        if (cycles > 1) {
            priceBuilder.append(" ")
            when(periodStr) {
                "W" -> priceBuilder.append(resources.getText(R.string.payment_weeks))
                "D" -> priceBuilder.append(resources.getText(R.string.payment_days))
                "M" -> priceBuilder.append(resources.getText(R.string.payment_months))
                "Y" -> priceBuilder.append(resources.getText(R.string.payment_years))
            }
        } else {
            priceBuilder.append(" ")
            when(periodStr) {
                "W" -> priceBuilder.append(resources.getText(R.string.payment_week))
                "D" -> priceBuilder.append(resources.getText(R.string.payment_day))
                "M" -> priceBuilder.append(resources.getText(R.string.payment_month))
                "Y" -> priceBuilder.append(resources.getText(R.string.payment_year))
            }
        }

        return priceBuilder.toString()
    }

    /**
     * Prices are divided by the period's month count only when normalizePerMonth is true.
     * Otherwise the full price is shown.
     */
    private fun buildPriceText(subscriptionPeriod: String, price: Long, currencyCode: String, normalizePerMonth: Boolean): String {
        val division = if (normalizePerMonth) {
            periodMultiplier(subscriptionPeriod)
        } else 1f
        return buildColoredText(listOf(
            ColoredText(formatPrice(price, currencyCode, division),
                R.color.colorAccent)
        ), resources)
    }

    private fun showPrice(period: String, price: Long, currencyCode: String) {
        val periodText = buildPriceText(period, price, currencyCode, true)
        binding.price.text = Html.fromHtml(periodText)
    }

    /**
     * The remaining milliseconds become whole hours, split into days and leftover hours. For
     * example, 100 hours shows as 4 days and 4 hours. A past end date leaves both views untouched,
     * while a null date hides them.
     */
    private fun setupEndOfferDate(endDate: Date?) {
        if (endDate != null) {
            val currentDate = Date()
            val diff = endDate.time - currentDate.time

            if (diff > 0) {
                val seconds = diff / 1000
                val hours = seconds / 3600

                val days = hours / 24
                val hoursLeft = hours - days * 24

                val dateText = buildColoredText(
                    listOf(
                        ColoredText(" $days",
                            R.color.colorAccent),
                        ColoredText(" ${resources.getText(R.string.payment_offer_days)}",
                            R.color.black),
                        ColoredText(" $hoursLeft",
                            R.color.colorAccent),
                        ColoredText(" ${resources.getText(R.string.payment_offer_hours)}",
                            R.color.black)
                    ), resources
                )
                binding.specialOfferEnd.text = Html.fromHtml(dateText)
                animateIn(binding.specialOfferEnd)
                animateIn(binding.yearlySpecialOfferLabel)
            }
        } else {
            binding.yearlySpecialOfferLabel.visibility = View.GONE
            binding.specialOfferEnd.visibility = View.GONE
        }
    }

    /**
     * Selection is shown only by swapping the offer root's background drawable.
     */
    fun setPriceHighlighted(highlighted: Boolean) {
        if (highlighted) {
            binding.offerRoot.background = resources.getDrawable(R.drawable.bg_price_selected)
        } else {
            binding.offerRoot.background = resources.getDrawable(R.drawable.bg_price_normal)
        }
    }

    /**
     * There are three cases. With a special-offer date, the regular price is shown per month and
     * the offer text is hidden. With a positive introductory price, that price is shown per month,
     * followed by the regular price and the introductory length. Otherwise only the regular price
     * is shown.
     */
    fun bind(sku: SkuDetails, specialOfferEndDate: Date?, discount: Int?) {
        setupEndOfferDate(specialOfferEndDate)

        if (specialOfferEndDate != null) {
            showPrice(sku.subscriptionPeriod, sku.priceAmountMicros, sku.priceCurrencyCode)
            binding.offerText.visibility = View.GONE
            binding.offerTextAsterisk.visibility = View.GONE
        } else {
            if (sku.introductoryPriceAmountMicros > 0) {
                showPrice(sku.subscriptionPeriod, sku.introductoryPriceAmountMicros, sku.priceCurrencyCode)
                val sb = StringBuffer()
                sb.append(" ")
                    .append(resources.getText(R.string.payment_after)).append(" ")
                    .append(formatPeriod(sku.introductoryPricePeriod, introductoryCycleCount(sku)))
                binding.offerText.text = Html.fromHtml(buildColoredText(
                    listOf(
                        ColoredText(formatPrice(sku.priceAmountMicros, sku.priceCurrencyCode, 1f),
                            R.color.colorAccent),
                        ColoredText(sb.toString(), R.color.black)), resources))
                animateIn(binding.offerText)
                animateIn(binding.offerTextAsterisk)

                // For yearly SKUs, the year row shows the full introductory price without monthly
                // division. Other periods copy the main price and period text into the yearly
                // views and hide the per-month layout.
                when (sku.subscriptionPeriod) {
                    "P1Y" -> {
                        binding.perYearLayout.visibility = View.VISIBLE

                        binding.yearlyPrice.text = Html.fromHtml(buildPriceText(sku.subscriptionPeriod,
                            sku.introductoryPriceAmountMicros, sku.priceCurrencyCode, false))
                    }
                    else -> {
                        binding.yearlyPrice.text = binding.price.text
                        binding.yearlyPeriod.text = binding.period.text

                        binding.perMonthLayout.visibility = View.INVISIBLE
                    }
                }
            } else {
                showPrice(sku.subscriptionPeriod, sku.priceAmountMicros, sku.priceCurrencyCode)
                binding.offerText.visibility = View.GONE
                binding.offerTextAsterisk.visibility = View.GONE

                // Without an introductory price, a yearly SKU shows its full regular price in the
                // year row. Other periods hide that row but keep its space.
                when (sku.subscriptionPeriod) {
                    "P1Y" -> {
                        binding.perYearLayout.visibility = View.VISIBLE
                        binding.yearlyPrice.text = Html.fromHtml(buildPriceText(sku.subscriptionPeriod,
                            sku.priceAmountMicros, sku.priceCurrencyCode, false))
                    }
                    else -> {
                        binding.perYearLayout.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // Only monthly and yearly periods set the label. Any other period keeps the layout's text.
        when (sku.subscriptionPeriod) {
            "P1M" -> binding.periodLabel.text = resources.getText(R.string.payment_monthly)
            "P1Y" -> binding.periodLabel.text = resources.getText(R.string.payment_yearly)
        }
    }
}
