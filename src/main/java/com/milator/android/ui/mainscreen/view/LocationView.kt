/*
 * Renders one location row: the name with a flag, the favorite icon, the last-used time and the
 * premium label and lock. Children are found by id on each call, and bindLocation rewrites text,
 * colours and visibility on every call.
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.milator.androidx.R
import flags.CountryFlags
import java.text.SimpleDateFormat
import java.util.Locale
import app.vpn.model.Location

class LocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * With showCharged false, premium rows are dimmed (off-white text, lock at half
     * alpha). With true, they stay white and the lock is hidden.
     */
    fun bindLocation(location: Location, showCharged: Boolean) {
        // The name gets the country flag as its start drawable, found from the normalized ISO
        // code.
        findViewById<TextView>(R.id.locationView).text = location.displayName

        findViewById<TextView>(R.id.locationView).setCompoundDrawablesWithIntrinsicBounds(
            CountryFlags.flagDrawable(getContext(), location.getNormalizedIsoCode()),
            null, null, null
        )

        // The activated state reflects inFavorites; the same view is exposed through
        // favouritesView.
        findViewById<ImageView>(R.id.favoritesView).setActivated(location.inFavorites)
        // The if expression both supplies the text and sets visibility: a formatted time when
        // lastUsage is set, otherwise empty text and GONE.
        findViewById<TextView>(R.id.historyView).text = if (location.lastUsage != null) {
            findViewById<TextView>(R.id.historyView).visibility = View.VISIBLE
            dateFormat.format(location.lastUsage)
        } else {
            findViewById<TextView>(R.id.historyView).visibility = View.GONE
            ""
        }

        // Reset to white first, so a row dimmed by an earlier bind does not stay off-white when
        // the new location is not dimmed.
        findViewById<TextView>(R.id.locationView).setTextColor(resources.getColor(R.color.white_light))

        if (location.isPremium()){

            findViewById<TextView>(R.id.premium_text_view).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.premium_lock).visibility = View.VISIBLE
            if (!showCharged) {
                findViewById<TextView>(R.id.locationView).setTextColor(resources.getColor(R.color.off_white_light))
                findViewById<TextView>(R.id.premium_text_view).setTextColor(resources.getColor(R.color.off_white_light))
                findViewById<ImageView>(R.id.premium_lock).drawable.alpha = 128 //de 0 a 255
            }else{
                findViewById<TextView>(R.id.premium_text_view).setTextColor(resources.getColor(R.color.white_light))
                // With showCharged true, premium rows keep the label but hide the lock.
                findViewById<View>(R.id.premium_lock).visibility = View.GONE
            }
        }else{
            findViewById<View>(R.id.premium_text_view).visibility = View.GONE
            findViewById<View>(R.id.premium_lock).visibility = View.GONE

        }
    }
    /**
     * Looked up on each access, so callers can attach a click listener to the favorite icon.
     */
    val favouritesView: ImageView get() = findViewById(R.id.favoritesView)

    companion object {
        /**
         * Shared by all instances. SimpleDateFormat isn't thread-safe, so format only on the UI
         * thread. HH is 24-hour, so 14:05 prints as "14:05".
         */
        private val dateFormat = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault())
    }
}
