/*
 * Checks that the dependency graph reaches every screen: fragments attached to MainActivity, the
 * other activities when started, and view models created through the activity's default factory.
 * Injected objects are compared by identity against the analytics instance of one MainActivity.
 * They pass only if the graph hands out that same object everywhere. Most of the remaining checks
 * are simply that setup or creation does not throw.
 */
package com.milator.android.ui.mainscreen

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milator.android.ui.common.fragment.BaseFragment
import com.milator.android.ui.datasharingconsentscreen.DataSharingConsentActivity
import com.milator.android.ui.datasharingconsentscreen.DataSharingConsentViewModel
import com.milator.android.ui.eulascreen.EulaActivity
import com.milator.android.ui.eulascreen.fragments.EulaFragment
import com.milator.android.ui.eulascreen.viewmodel.EulaViewModel
import com.milator.android.ui.giftscreen.GiftActivity
import com.milator.android.ui.giftscreen.viewmodel.GiftViewModel
import com.milator.android.ui.mainscreen.fragment.FavoritesFragment
import com.milator.android.ui.mainscreen.fragment.HistoryFragment
import com.milator.android.ui.mainscreen.fragment.HomeFragment
import com.milator.android.ui.mainscreen.fragment.LocationsFragment
import com.milator.android.ui.mainscreen.fragment.ReportIssueFragment
import com.milator.android.ui.mainscreen.viewmodel.FavoritesScreenViewModel
import com.milator.android.ui.mainscreen.viewmodel.HistoryScreenViewModel
import com.milator.android.ui.mainscreen.viewmodel.HomeScreenViewModel
import com.milator.android.ui.mainscreen.viewmodel.LocationsScreenViewModel
import com.milator.android.ui.mainscreen.viewmodel.ReportIssueScreenViewModel
import com.milator.android.ui.payment.viewmodel.PayementViewModel
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingExtensionViewModel
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingViewModel
import com.milator.android.ui.settings.SettingsActivity
import com.milator.android.ui.settings.fragment.WebFragment
import com.milator.android.ui.splashscreen.SplashActivity
import com.milator.android.ui.splashscreen.fragments.SplashFragment
import com.milator.android.ui.splashscreen.viewmodel.SplashViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every other screen, fragment and view model, made and injected through the App's Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class ScreensInjectionTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own MainActivity. Its
     * analytics object is the reference for the identity checks.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun fragmentsAttachInjected() {
        val fragments = listOf<BaseFragment>(HomeFragment(), LocationsFragment(), FavoritesFragment(), HistoryFragment(),
            ReportIssueFragment(), EulaFragment(), WebFragment(), SplashFragment())
        for (fragment in fragments) {
            // Added headless with no tag and committed with commitNow, so attach and injection
            // finish before the fields are read.
            main.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
            // The class name is the failure message, naming the fragment that got a different
            // analytics object.
            assertSame(fragment.javaClass.name, main.analytics, fragment.analytics)
            // Each fragment also needs its injected NavOptions builder.
            assertNotNull(fragment.navOptionsBuilder)
        }
    }

    @Test
    fun screensStartInjected() {
        // setup() takes each activity through create, start and resume, so an injection failure
        // throws here.
        val started = listOf<Class<out Activity>>(SplashActivity::class.java, EulaActivity::class.java, GiftActivity::class.java,
            SafeBrowsingActivity::class.java, SettingsActivity::class.java, DataSharingConsentActivity::class.java)
            .map { Robolectric.buildActivity(it).setup().get() }
        // The indexes follow the list order: 2 is GiftActivity and 3 is SafeBrowsingActivity.
        assertSame(main.analytics, (started[2] as GiftActivity).analytics)
        assertSame(main.analytics, (started[3] as SafeBrowsingActivity).analytics)
    }

    @Test
    fun viewModelsComeFromHiltFactoryByKey() {
        val types = listOf<Class<out ViewModel>>(DataSharingConsentViewModel::class.java, EulaViewModel::class.java,
            FavoritesScreenViewModel::class.java, GiftViewModel::class.java, HistoryScreenViewModel::class.java,
            HomeScreenViewModel::class.java, LocationsScreenViewModel::class.java, PayementViewModel::class.java,
            ReportIssueScreenViewModel::class.java, SafeBrowsingExtensionViewModel::class.java,
            SafeBrowsingViewModel::class.java, SplashViewModel::class.java)
        // The provider uses the activity's default factory, and for each key the exact class must
        // come back, not a subtype.
        for (type in types) assertSame(type, ViewModelProvider(main)[type].javaClass)
    }
}
