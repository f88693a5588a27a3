/*
 * Keeps a countdown to a stored end time. A main-thread runnable recomputes the remaining
 * milliseconds each second and saves them back to the same preferences. Once less than a second
 * remains, it hides the banner view and stops ticking.
 */
package com.milator.android.ui.mainscreen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import analytics.Analytics

class BannerCountdown(private val activity: Activity, private val analytics: Analytics) {

    private val prefs = activity.getSharedPreferences("banner_prefs", Context.MODE_PRIVATE)



    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1000 ms; only removeCallbacks in hideBanner ends the loop.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateCountdown()
            handler.postDelayed(this, 1000)
        }
    }

    private var bannerView: View? = null

    private fun hideBanner() {
        handler.removeCallbacks(tickRunnable)
        bannerView?.visibility = View.GONE
    }

    private fun getEndTime(): Long {
        val sharedPrefs = prefs
        val endTime = sharedPrefs.getLong("endTime", 0)
        return endTime
    }


    private fun getRemainingTime(): Long {
        return prefs.getLong("remainingTime", 0)
    }

    private fun saveRemainingTime(timeInMillis: Long) {
        prefs.edit().putLong("remainingTime", timeInMillis).apply()
    }


    private fun updateCountdown() {

        // An endTime of 0, the default when the key is absent, means no countdown, so nothing is
        // saved or hidden.
        if (getEndTime() == 0L) return

        val currentTime = System.currentTimeMillis()
        saveRemainingTime(getEndTime() - currentTime)


        // Example: 3,725,000 ms remaining gives 1 h, 2 min and 5 s.
        val hours = getRemainingTime() / (1000 * 60 * 60)
        val minutes = (getRemainingTime() % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (getRemainingTime() % (1000 * 60)) / 1000


        if (hours == 0L && minutes == 0L && seconds == 0L) {
            hideBanner()
        }
    }

    fun release() {
        hideBanner()
        bannerView = null
    }
}
