/*
 * Shows the screen reached when free traffic runs out and lets the user pick what to do next.
 * onCreate inflates the binding, sets up the toolbar and fills the middle text with coloured HTML
 * built from five string parts. Four public handlers, each taking a View they don't read, act on
 * the user's choice: open accessibility settings (falling back to general settings, then to a
 * toast), open the payment screen, show the safe browsing info dialog, or close. Every handler
 * except btd_skip logs an analytics event.
 */
package com.milator.android.ui.mainscreen.traffic

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.binding.TrafficOverBinding
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingInfoDialog
import com.milator.androidx.R
import extensions.buildColoredHtml
import javax.inject.Inject
import analytics.Analytics

class TrafficOverActivity: TrafficOverActivityBase() {

    /**
     * Set by injection; since it is lateinit, reading it before injection throws, so every handler
     * that logs needs injection done first.
     */
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding : TrafficOverBinding

    private val TAG = "TrafficOverActivity"

    private fun showToast(stringResId: Int) {
        // The toast is shown with the application context rather than the activity.
        Toast.makeText(this.applicationContext, stringResId, Toast.LENGTH_LONG).show()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        // The toolbar's up arrow behaves the same as the system back action.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun showTrafficMessage() {
        // Looked up by id rather than through the binding; the null-safe let skips the message
        // when the layout has no such view.
        val tv = findViewById<TextView>(R.id.tt_trafic_middle_text)
        tv?.let {
            val str = buildColoredHtml(
                R.string.traffic_over_text2_1,
                R.string.traffic_over_text2_2,
                R.string.traffic_over_text2_3,
                R.string.traffic_over_text2_4,
                R.string.traffic_over_text2_5,
                R.color.black,
                resources
            )
            // Turns the markup from buildColoredHtml into styled text for the TextView.
            tv.text = Html.fromHtml(str)
        }
    }

    fun openGeneralSettings() {
        // startActivity throws when nothing handles the intent; the catch logs that and shows a
        // different toast instead.
        try {
            val intent = Intent(Settings.ACTION_SETTINGS)
            this.startActivity(intent)

            // Reached only after the settings screen was started without an exception.
            showToast(R.string.safe_browsing_open_accessibility_settings)
        }
        catch(e: Exception) {
            analytics.logEvent("safebrowse_general_settings_not_found")

            showToast(R.string.safe_browsing_open_settings)
        }
    }

    fun btd_enable_safe_browsing(v: View) {
        analytics.logEvent("Safebrowsing_Enable_trafficOver")

        // Fallback chain: accessibility settings first, then openGeneralSettings, which has its
        // own fallback to a toast.
        try {
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            this.startActivity(intent)
        }
        catch(e: Exception) {
            analytics.logEvent("safebrowse_accessibility_settings_not_found")

            openGeneralSettings()
        }
    }

    fun btd_go_to_premium(v: View) {
        analytics.logEvent("go_to_premium_from_traffic_activity")

        startActivity(Intent(this, HomePaymentActivity::class.java))
    }

    fun btd_safe_browsing_info(v: View) {
        // TAG doubles as the fragment manager tag for the dialog.
        SafeBrowsingInfoDialog().show(supportFragmentManager, TAG)

        analytics.logEvent("safebrowse_info_from_traffic_activity")
    }

    fun btd_skip(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupToolbar and showTrafficMessage, since both read views
        // from this layout.
        binding = TrafficOverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        showTrafficMessage()
    }
}
