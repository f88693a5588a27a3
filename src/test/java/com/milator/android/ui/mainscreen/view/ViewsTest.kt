/*
 * Builds the main screen's custom views inside a SettingsActivity and checks what they display for
 * given inputs. The views are the IP panel, the network indicators, the location selector with its
 * search box and suggestion list, a location row and the add-to-favorites view. Views constructed
 * in code do not get onFinishInflate, so inflated() calls it to finish their setup as layout
 * inflation would. Flags and icons are checked by drawable type or source resource id, colors by
 * exact ARGB value, and analytics by the counters in "analytics_events".
 */
package com.milator.android.ui.mainscreen.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.vpn.model.Location
import com.milator.android.ui.settings.SettingsActivity
import com.milator.androidx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The main screen's views in a Hilt activity, inflated as a layout does (onFinishInflate included). */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * Every view is created from this activity's context.
     */
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Looks up View's onFinishInflate, but Method.invoke dispatches virtually, so the subclass
     * override runs.
     */
    private fun <V : View> V.inflated() = apply {
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(this)
    }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Resource id that the right-hand compound drawable (index 2) was created from.
     */
    private fun TextView.right() = shadowOf(compoundDrawables[2]).createdFromResId
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)
    /**
     * Only the name, the iso argument, the favorite flag and the last-used date vary. The later
     * pick check relies on two separate loc("fr") calls comparing equal.
     */
    private fun loc(iso: String, fav: Boolean = false, used: Date? = null) =
        Location("x", "Name $iso", "r", iso, "c", 1L, 1, fav, used, 1)

    @Test
    fun ipPanelShowsIpsAndFreeTraffic() {
        val panel = IpPanelView(activity, null)
        val real = text(panel, R.id.realIpView)
        val virtual = text(panel, R.id.virtualIpView)
        // An upper-case and a lower-case country code both give a bitmap flag on the right. A
        // non-blank IP enables both the value and its title.
        panel.setPrimaryIp("10.1.2.3", "DE")
        panel.setSecondaryIp("10.9.9.9", "nl")
        assertEquals("10.1.2.3", real.text.toString())
        assertTrue(real.isEnabled && text(panel, R.id.realIpTitleView).isEnabled)
        assertTrue(real.compoundDrawables[2] is BitmapDrawable)
        assertEquals("10.9.9.9", virtual.text.toString())
        assertTrue(virtual.isEnabled && text(panel, R.id.virtualIpTitleView).isEnabled)
        assertTrue(virtual.compoundDrawables[2] is BitmapDrawable)

        panel.setPrimaryIp(" ", "")
        panel.setSecondaryIp("", "")
        assertEquals("0.0.0.0", real.text.toString())
        assertEquals("", virtual.text.toString())
        assertFalse(real.isEnabled || text(panel, R.id.realIpTitleView).isEnabled)
        assertFalse(virtual.isEnabled || text(panel, R.id.virtualIpTitleView).isEnabled)

        val link = text(panel, R.id.home_premium_link1)
        // 250 with true renders "250 MB of free traffic left today" with two foreground spans,
        // white then green.
        panel.setRemainingFreeMb(250, true)
        val spanned = link.text as Spanned
        assertEquals("250 MB of free traffic left today", spanned.toString())
        assertEquals(listOf(0xFFFFFFFF.toInt(), 0xFF2E9E5B.toInt()),
            spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).map { it.foregroundColor })
        // 0 with true leaves the previous text in place, while 0 with false shows the no-remaining
        // label.
        panel.setRemainingFreeMb(0, true)
        assertEquals(spanned.toString(), link.text.toString())
        panel.setRemainingFreeMb(0, false)
        assertEquals(activity.getString(R.string.no_remaining_free_mb_label), link.text.toString())
    }

    @Test
    fun networkIndicatorsTakeAttrsAndValues() {
        // Constructed directly, so inflated() is what makes downloadView, uploadView and pingView
        // usable.
        val panel = NetworkIndicatorsPanelView(activity, null).inflated()
        val ping = panel.findViewById<NetworkIndicatorView>(R.id.pingView)
        // Children 0, 1 and 2 of each indicator are its value, unit and title TextViews.
        fun parts(v: View) = (0..2).map { (((v as NetworkIndicatorView).getChildAt(it)) as TextView) }
        val (value, unit, title) = parts(panel.downloadView)
        // Download's defaults come from its layout attributes, with the value in green.
        assertEquals(listOf("0", "Mbit/s", "Download"), listOf(value, unit, title).map { it.text.toString() })
        assertEquals(0xFF2E9E5B.toInt(), value.currentTextColor)
        // Ping shows "-" until a value is set.
        assertEquals("-", parts(ping)[0].text.toString())
        panel.setPingValue(23.46f)
        // One decimal in the default locale: 23.46 rounds to 23.5. The expected text is formatted
        // the same way, so a comma locale still matches.
        assertEquals(String.format("%.1f", 23.5f), parts(ping)[0].text.toString())
        // Zero goes back to "-".
        panel.setPingValue(0f)
        assertEquals("-", parts(ping)[0].text.toString())
        panel.uploadView.setValue("7")
        panel.uploadView.setUnit("kbit/s")
        assertEquals(listOf("7", "kbit/s"), parts(panel.uploadView).take(2).map { it.text.toString() })
    }

    @Test
    fun locationSelectorSearchesAndPicks() {
        val events = activity.getSharedPreferences("analytics_events", Context.MODE_PRIVATE)
        val selector = LocationSelectorView(activity).inflated()
        // Set as the content view so the selector is attached and its search box can take focus.
        activity.setContentView(selector)
        idle()
        val search = text(selector, R.id.searchView)
        val list = selector.allViews.filterIsInstance<RecyclerView>().single()
        val premium = text(selector, R.id.current_location_premium_text_view)

        // "de_premium" shows the premium text, and "us" hides it again.
        selector.setCurrentLocation(loc("de_premium"))
        assertEquals("Name de_premium", text(selector, R.id.currentLocationView).text.toString())
        assertTrue(text(selector, R.id.currentLocationView).compoundDrawablesRelative[0] is BitmapDrawable)
        assertEquals(View.VISIBLE, premium.visibility)
        selector.setCurrentLocation(loc("us"))
        assertEquals(View.GONE, premium.visibility)

        // test() subscribes an RxJava TestObserver that records every emitted search text.
        val typed = selector.searchTextChanges().test()
        // Focusing the search box logs home_search once and swaps the right icon for the clear
        // icon.
        assertTrue(search.requestFocus())
        assertEquals(1L, events.getLong("home_search", 0))
        assertEquals(R.drawable.ic_clear, search.right())
        search.text = "ger"
        assertEquals("ger", typed.values().last().toString())
        // An ACTION_UP one pixel inside the right edge lands on the clear icon, so the text
        // empties and focus stays.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.width - 1f, 1f, 0))
        assertEquals("", search.text.toString())
        assertTrue(search.hasFocus())

        val picked = mutableListOf<Location>()
        selector.setLocationSelectedListener { picked += it }
        // With false, the list shows both rows as LocationViews. Tapping the second row reports
        // loc("fr") to the listener, hides the list, restores the search icon, drops focus and
        // logs home_exit_search.
        selector.showSuggestions(listOf(loc("de"), loc("fr")), false)
        idle()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.childCount)
        assertTrue(list.getChildAt(1) is LocationView)
        list.getChildAt(1).performClick()
        assertEquals(listOf(loc("fr")), picked)
        assertEquals(View.GONE, list.visibility)
        assertEquals(R.drawable.ic_search, search.right())
        assertFalse(search.hasFocus())
        assertTrue(events.getLong("home_exit_search", 0) > 0)

        // Focusing again logs a second home_search. With true, a non-empty list is shown and an
        // empty one hides it. Moving focus to the selector hides the list and restores the search
        // icon.
        assertTrue(search.requestFocus())
        selector.showSuggestions(listOf(loc("de")), true)
        assertEquals(View.VISIBLE, list.visibility)
        selector.showSuggestions(emptyList(), true)
        assertEquals(View.GONE, list.visibility)
        selector.requestFocus()
        assertEquals(View.GONE, list.visibility)
        assertEquals(R.drawable.ic_search, search.right())
        assertEquals(2L, events.getLong("home_search", 0))
    }

    @Test
    fun locationRowAndFavoriteToggleShowTheirState() {
        // A row inflated from its layout with no parent, so onFinishInflate runs normally.
        val row = LayoutInflater.from(activity).inflate(R.layout.v_location, null) as LocationView
        val name = text(row, R.id.locationView)
        val history = text(row, R.id.historyView)
        val label = text(row, R.id.premium_text_view)
        val lock = row.findViewById<ImageView>(R.id.premium_lock)
        val white = activity.getColor(R.color.white_light)
        val dim = activity.getColor(R.color.off_white_light)

        // 400 days of 86,400,000 ms is 34,560,000,000 ms, beyond Int range, hence the Long. That
        // falls in early February 1971 in any time zone, so the shown date ends with "1971".
        row.bindLocation(loc("de_premium", true, Date(400L * 86_400_000)), false)
        assertEquals("Name de_premium", name.text.toString())
        assertTrue(name.compoundDrawables[0] is BitmapDrawable)
        assertTrue(row.favouritesView.isActivated)
        assertEquals(View.VISIBLE, history.visibility)
        assertTrue(history.text.endsWith("1971"))
        // An unselected premium favorite shows the label and lock, dims the name and label, and
        // draws the lock at alpha 128.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(label.visibility, lock.visibility))
        assertEquals(listOf(dim, dim), listOf(name.currentTextColor, label.currentTextColor))
        assertEquals(128, lock.drawable.alpha)

        // Selected (true): both texts turn white, the lock hides and the label stays. The row is
        // not a favorite, and with no last-used date the history is hidden and emptied.
        row.bindLocation(loc("de_premium"), true)
        assertEquals(listOf(white, white), listOf(name.currentTextColor, label.currentTextColor))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(label.visibility, lock.visibility))
        assertFalse(row.favouritesView.isActivated)
        assertEquals(listOf(View.GONE, ""), listOf(history.visibility, history.text.toString()))

        // "xx" gets no bitmap flag, no premium label or lock, and a white name.
        row.bindLocation(loc("xx"), false)
        assertTrue(name.compoundDrawables[0] !is BitmapDrawable)
        assertEquals(listOf(View.GONE, View.GONE), listOf(label.visibility, lock.visibility))
        assertEquals(white, name.currentTextColor)

        // Child 0 is the icon whose activated state follows the favorite flag. Child 1 is the
        // message, which offers removal for a favorite and adding otherwise.
        val favorite = AddToFavoritesView(activity)
        val icon = favorite.getChildAt(0)
        val message = favorite.getChildAt(1) as TextView
        favorite.setFavorite(true)
        assertTrue(icon.isActivated)
        assertEquals(activity.getString(R.string.favorites_remove_message), message.text.toString())
        favorite.setFavorite(false)
        assertFalse(icon.isActivated)
        assertEquals(activity.getString(R.string.favorites_add_message), message.text.toString())
    }
}
