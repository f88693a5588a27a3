/*
 * Hosts the main screen. It inflates the view binding, registers a custom navigator with the nav
 * host before setting the graph, links the bottom bar to the controller and logs an analytics
 * event on each destination change. It implements the ProgressAware loading calls by showing or
 * hiding the progress view, and leaves the setup, teardown and refresh hooks empty. It also owns a
 * BannerCountdown, created in onCreate and released in onDestroy.
 */
package com.milator.android.ui.mainscreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.MainActivityBinding
import com.google.android.material.navigation.NavigationBarView
import com.milator.android.ui.common.ProgressAware
import com.milator.androidx.R
import crash.report
import extensions.hide
import extensions.show
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import navigation.MainScreenNavigator

class MainActivity : BaseMainActivity(), ProgressAware {

    private lateinit var binding: MainActivityBinding
    /**
     * Nullable so onDestroy can release it and drop the reference.
     */
    private  var bannerCountdown: BannerCountdown? = null



    private val tag = "MainActivity"





    override fun onSetupComplete() {
    }

    override fun onTeardownComplete() {
    }

    override fun showLoading() {
        binding.progressView.show()


    }

    override fun hideLoading() {
        binding.progressView.hide()
    }

    override fun onRefreshRequested() {
    }

    companion object {
        private const val dataLimitReachedKey: String = "DATA_LIMIT_REACHED_KEY"

        /**
         * Exposes the private key constant, which always returns DATA_LIMIT_REACHED_KEY.
         */
        fun getDataLimitReachedKey(): String {
            return dataLimitReachedKey
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bannerCountdown = BannerCountdown(this,analytics)
        val navController = findNavController(R.id.mainNavigationFragment)
        // The !! throws if the layout has no fragment with this id; its child fragment manager is
        // what MainScreenNavigator receives.
        val host: Fragment = this.supportFragmentManager.findFragmentById(R.id.mainNavigationFragment)!!
        // Registered before setGraph so destinations handled by this navigator can be resolved
        // when the graph is set and its start destination opened.
        navController.navigatorProvider.addNavigator(MainScreenNavigator(this, host.childFragmentManager, R.id.mainNavigationFragment))
        navController.setGraph(R.navigation.main_screen_nav_graph)

        // Fires on every destination change, and once right away for the current destination, not
        // only on footer taps.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            trackFooterTap(
                controller,
                destination,
                arguments
            )
        }

        // Set up navigation menu
        val navigationView: NavigationBarView = binding.bottomNavigation
        navigationView.setupWithNavController(navController)
        navigationView.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED

        report.get(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown's ticking and clears its view reference before this activity drops
        // it.
        bannerCountdown?.release()
        bannerCountdown = null
    }

    private fun trackFooterTap(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // Only the four footer destinations get their own event name; any other destination id
        // logs footer_tap_on_unknown.
        when (destination.id) {
            R.id.actionFavorites -> analytics.logEvent("footer_tap_on_favorites")
            R.id.actionHome -> analytics.logEvent("footer_tap_on_home")
            R.id.actionLocations -> analytics.logEvent("footer_tap_on_locations")
            R.id.actionHistory -> analytics.logEvent("footer_tap_on_history")
            else -> {
                analytics.logEvent("footer_tap_on_unknown")
            }
        }

    }


}
