/*
 * Drives the main screen end to end under Robolectric: from the launcher through the payment and
 * splash activities into MainActivity, across its bottom-navigation tabs, into a destination
 * outside them, and through the menu popup. Results are read from the shared preferences files the
 * app writes. "vpn_prefs" holds settings the screens read, and "analytics_events" holds one
 * counter per logged event name. Each test builds its own activities and calls idle() after taps
 * or navigation, so queued fragment work runs before the assertions.
 */
package com.milator.android.ui.mainscreen

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Switch
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationBarView
import com.milator.android.ui.mainscreen.fragment.FavoritesFragment
import com.milator.android.ui.mainscreen.fragment.HistoryFragment
import com.milator.android.ui.mainscreen.fragment.HomeFragment
import com.milator.android.ui.mainscreen.fragment.LocationsFragment
import com.milator.android.ui.mainscreen.fragment.ReportIssueFragment
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import com.milator.android.ui.payment.PaymentActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingInfoDialog
import com.milator.android.ui.splashscreen.SplashActivity
import com.milator.android.vpn.service.UrbanSafeBrowsingService
import com.milator.androidx.R
import crash.report
import navigation.MainScreenNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import repository.ApplicationSettingsRepository

/** The main screen reached from the launcher, its footer, and its menu popup. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Settings file the screens read. Writes use commit(), so a value is stored before the next
     * activity is built, and openMenu hands this same file to ApplicationSettingsRepository.
     */
    private val prefs = app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE)
    /**
     * How many times an event was logged; an event never logged reads as 0.
     */
    private fun count(event: String) = app.getSharedPreferences("analytics_events", Context.MODE_PRIVATE).getLong(event, 0)
    /**
     * Runs everything queued on the main looper, where navigation and click handling post their
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Class name of the last activity started from the given one; throws if none was started or
     * its intent names no component.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity.component!!.className
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun host(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!
    /**
     * The NavHost's primary navigation fragment is the destination currently displayed, or null
     * before any is shown.
     */
    private fun shown(main: MainActivity) = host(main).childFragmentManager.primaryNavigationFragment

    @Test
    fun launcherLeadsToMainScreenWhoseFooterShowsEachTab() {
        // Both flags are committed before the first activity is built, and the chain below is
        // expected to run payment, then splash, then main with them in place.
        prefs.edit().putBoolean("eula_accepted", true).putBoolean("safe_browsing_enabled", true).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // PaymentActivity gets the launcher intent, and each later step is built from the intent
        // the previous activity started, so the test follows the real hand-off.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, launch).setup().get()
        val toSplash = shadowOf(payment).nextStartedActivity
        val splash = Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup().get()
        val toMain = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // Both intermediate activities must finish themselves after handing off.
        assertTrue(payment.isFinishing && splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        idle()

        val nav = main.findNavController(R.id.mainNavigationFragment)
        assertEquals(R.id.main_screen_nav_graph, nav.graph.id)
        // The "fragment" navigator slot must hold MainScreenNavigator; the other test creates its
        // extra destination through the same slot.
        assertTrue(nav.navigatorProvider.getNavigator<MainScreenNavigator>("fragment") is MainScreenNavigator)
        val bar = main.findViewById<NavigationBarView>(R.id.bottomNavigation)
        assertEquals(NavigationBarView.LABEL_VISIBILITY_LABELED, bar.labelVisibilityMode)
        assertTrue(shown(main) is HomeFragment)
        // Landing on the start destination already counts as one home footer tap.
        assertEquals(1L, count("footer_tap_on_home"))

        // Tabs are visited in this order and end on home, so home is the only counter that reaches
        // 2.
        for ((id, type, name) in listOf(
            Triple(R.id.actionLocations, LocationsFragment::class.java, "locations"),
            Triple(R.id.actionFavorites, FavoritesFragment::class.java, "favorites"),
            Triple(R.id.actionHistory, HistoryFragment::class.java, "history"),
            Triple(R.id.actionHome, HomeFragment::class.java, "home"))) {
            bar.findViewById<View>(id).performClick()
            idle()
            assertSame(type, shown(main)!!.javaClass)
            // Each tab tapped once reads 1, but home reads 2 because the initial landing already
            // counted 1. The tab name is the failure message.
            assertEquals(name, if (name == "home") 2L else 1L, count("footer_tap_on_$name"))
        }
        // None of the four known tabs falls into the unknown bucket.
        assertEquals(0L, count("footer_tap_on_unknown"))
    }

    @Test
    fun otherDestinationLoadingCrashReporterAndTeardown() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // A destination outside the four, reached through the NavController as a tap would be.
        val nav = main.findNavController(R.id.mainNavigationFragment)
        // Made through the same navigator so MainScreenNavigator handles the navigation.
        // generateViewId gives an id that does not clash with the graph's own ids.
        val other = nav.navigatorProvider.getNavigator<MainScreenNavigator>("fragment").createDestination()
        other.id = View.generateViewId()
        other.setClassName(ReportIssueFragment::class.java.name)
        // Added to the live graph so navigate(other.id) can resolve it.
        nav.graph.addDestination(other)
        nav.navigate(other.id)
        idle()
        assertTrue(shown(main) is ReportIssueFragment)
        // A destination that is not one of the four tabs is counted under the "unknown" name, once
        // for this navigation.
        assertEquals(1L, count("footer_tap_on_unknown"))

        val progress = main.findViewById<View>(R.id.progressView)
        // The progress view switches between VISIBLE and GONE, not INVISIBLE.
        main.showLoading()
        assertEquals(View.VISIBLE, progress.visibility)
        main.hideLoading()
        assertEquals(View.GONE, progress.visibility)

        // The first MainActivity installed the crash reporter as the default uncaught exception
        // handler.
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(installed is report)
        // A second MainActivity leaves that handler in place instead of replacing it, and
        // report.get returns the same instance.
        main()
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler())
        assertSame(installed, report.get(main))

        // bannerCountdown is private, so it is read by reflection. It holds a value while the
        // activity lives and is cleared on destroy.
        val countdown = MainActivity::class.java.getDeclaredField("bannerCountdown").apply { isAccessible = true }
        assertNotNull(countdown.get(main))
        controller.destroy()
        assertNull(countdown.get(main))
    }

    /**
     * Opens the menu popup over the bottom navigation. subscriptions decides whether the
     * subscriptions entry shows, and every item id the popup calls back with is appended to ids in
     * click order. Returns the popup and the content view of the latest PopupWindow the
     * application shadow recorded.
     */
    private fun openMenu(main: MainActivity, subscriptions: Boolean, ids: MutableList<Int>): Pair<MainMenuPopup, View> {
        val popup = MainMenuPopup()
        // Premium status is read when the menu opens, so an is_premium change must be committed
        // before this call.
        popup.show(main, main.layoutInflater, main.findViewById(R.id.bottomNavigation), subscriptions,
            ApplicationSettingsRepository(app, prefs).isPremium(), main.analytics, main.supportFragmentManager) { ids += it }
        return popup to shadowOf(app).latestPopupWindow.contentView
    }

    @Test
    fun menuItemsCallBackAndSwitchOnSendsFreeUserToOffer() {
        val main = main()
        val ids = mutableListOf<Int>()
        val (_, view) = openMenu(main, false, ids)
        assertEquals(View.GONE, view.findViewById<View>(R.id.subscriptionsMenuTextView).visibility)
        // Four taps give four callbacks in the same order, each item mapped to its settings
        // destination id.
        for (item in listOf(R.id.aboutMenuTextView, R.id.productsMenuTextView, R.id.tosMenuTextView, R.id.privacyPolicyMenuTextView))
            view.findViewById<View>(item).performClick()
        assertEquals(listOf(R.id.settingsAbout, R.id.settingsProducts, R.id.settingsTos, R.id.settingsPP), ids)

        val switch = view.findViewById<Switch>(R.id.safebrowsingSwitch)
        // With no is_premium flag and no enabled accessibility service, the switch starts off.
        assertTrue(!switch.isChecked)
        // Turning the switch on as a free user opens the payment screen rather than safe browsing.
        // It logs both the generic switch event and the enable event.
        switch.performClick()
        assertEquals(HomePaymentActivity::class.java.name, next(main))
        assertEquals(1L, count("safe_browsing_menu_switch"))
        assertEquals(1L, count("safebrowsing_main-screen_enable_pressed"))
    }

    @Test
    fun switchFollowsTheServiceAndPremiumGoesToSafeBrowsing() {
        val main = main()
        // Committed before openMenu reads premium status.
        prefs.edit().putBoolean("is_premium", true).commit()
        val info = AccessibilityServiceInfo()
        // The private mResolveInfo is set by reflection, so the enabled list reports this
        // package's UrbanSafeBrowsingService and the switch opens checked.
        ReflectionHelpers.setField(info, "mResolveInfo", ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = app.packageName; name = UrbanSafeBrowsingService::class.java.name }
        })
        shadowOf(main.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(info))
        val ids = mutableListOf<Int>()
        val (popup, view) = openMenu(main, true, ids)

        val subscriptions = view.findViewById<View>(R.id.subscriptionsMenuTextView)
        assertEquals(View.VISIBLE, subscriptions.visibility)
        // With subscriptions true, the entry is visible and reports item_subscription.
        subscriptions.performClick()
        assertEquals(listOf(R.id.item_subscription), ids)

        val switch = view.findViewById<Switch>(R.id.safebrowsingSwitch)
        assertTrue(switch.isChecked)
        // performClick toggles a Switch, so the first tap turns it off and the second turns it
        // back on. For a premium user both taps open SafeBrowsingActivity. The off tap logs
        // "pressed", the on tap logs "enable_pressed", and the switch counter counts both.
        switch.performClick()
        assertEquals(SafeBrowsingActivity::class.java.name, next(main))
        assertEquals(1L, count("safebrowsing_main-screen_pressed"))
        switch.performClick()
        assertEquals(SafeBrowsingActivity::class.java.name, next(main))
        assertEquals(1L, count("safebrowsing_main-screen_enable_pressed"))
        assertEquals(2L, count("safe_browsing_menu_switch"))

        view.findViewById<View>(R.id.safebrowsingInfoButton).performClick()
        idle()
        // The info button shows SafeBrowsingInfoDialog tagged with the popup's toString().
        assertTrue(main.supportFragmentManager.findFragmentByTag(popup.toString()) is SafeBrowsingInfoDialog)
    }
}
