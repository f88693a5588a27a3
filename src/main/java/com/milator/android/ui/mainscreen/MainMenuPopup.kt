/*
 * Builds and shows a dropdown menu anchored to a view. Each link row passes a fixed menu id to the
 * caller's onMenuItemClick callback, and the subscriptions row shows only when asked for. An info
 * button opens a SafeBrowsingInfoDialog, and a switch shows whether UrbanSafeBrowsingService is
 * running. Flipping the switch dismisses the popup, logs analytics and opens the safe browsing
 * screen, or the premium offer when a non-premium user turns it on.
 */
package com.milator.android.ui.mainscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Switch
import androidx.fragment.app.FragmentManager
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingInfoDialog
import com.milator.android.vpn.service.UrbanSafeBrowsingService
import com.milator.androidx.R
import navigator.AppNavigator
import analytics.Analytics

class MainMenuPopup {
    /**
     * Set at the end of show; null until then, so dismiss does nothing before the first show.
     */
    private var window: PopupWindow? = null
    private fun isSafeBrowsingEnabled(activity: Context) = UrbanSafeBrowsingService.isRunning(activity)


    private fun showSafeBrowsingInfo(fragmentManager: FragmentManager) {
        SafeBrowsingInfoDialog().show(fragmentManager, this.toString())
    }

    fun dismiss() {
        window?.dismiss()
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    fun show(activity: Activity,
              layoutInflater: LayoutInflater,
              anchorView: View,
              showSubscriptionsItem: Boolean,
              isPremium: Boolean,
              analytics: Analytics,
              fragmentManager: FragmentManager,
              onMenuItemClick: (id: Int) -> Unit) {
        val popUpWindow = PopupWindow(activity)
        val view = layoutInflater.inflate(R.layout.layout_menu_popup, null)
        // Focusable so the popup receives key input, such as Back, while shown.
        popUpWindow.isFocusable = true
        popUpWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popUpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popUpWindow.contentView = view
        popUpWindow.elevation = 10.0f
        popUpWindow.setBackgroundDrawable(null)

        view.findViewById<View>(R.id.aboutMenuTextView).setOnClickListener { v ->
            onMenuItemClick(R.id.settingsAbout)
        }

        view.findViewById<View>(R.id.productsMenuTextView).setOnClickListener { v ->
            onMenuItemClick(R.id.settingsProducts)
        }

        view.findViewById<View>(R.id.tosMenuTextView).setOnClickListener { v ->
            onMenuItemClick(R.id.settingsTos)
        }

        view.findViewById<View>(R.id.privacyPolicyMenuTextView).setOnClickListener { v ->
            onMenuItemClick(R.id.settingsPP)
        }

        val subscriptionItem = view.findViewById<View>(R.id.subscriptionsMenuTextView)
        subscriptionItem.visibility = if (showSubscriptionsItem) View.VISIBLE else View.GONE
        subscriptionItem.setOnClickListener { onMenuItemClick(R.id.item_subscription) }

        view.findViewById<View>(R.id.safebrowsingInfoButton).setOnClickListener {
            showSafeBrowsingInfo(fragmentManager)
        }


        val switch = view.findViewById<Switch>(R.id.safebrowsingSwitch)

        // Set before the listener is attached, so the initial state does not trigger the
        // navigation below.
        switch.isChecked = isSafeBrowsingEnabled(activity)

        // On true, logs the enable event and opens safe browsing for premium users or the premium
        // offer otherwise. On false, it logs and opens safe browsing regardless of premium.
        switch.setOnCheckedChangeListener { _, newState ->
            window?.dismiss()
            // The new state goes as the boolean extra newState on the shared switch event, logged
            // before the branch-specific one.
            val bundle = Bundle().apply { putBoolean("newState", newState) }
            analytics.logEvent("safe_browsing_menu_switch",bundle)
            if (newState) {
                analytics.logEvent("safebrowsing_main-screen_enable_pressed")
                if (isPremium)
                    AppNavigator.openSafeBrowsing(activity)
                else
                    AppNavigator.openPremiumOffer(activity)

                timber.log.Timber.tag("HomeFragment").d("btd_home_premium_safebrowsing_switch on- true")

            }
            else {
                analytics.logEvent("safebrowsing_main-screen_pressed")
                AppNavigator.openSafeBrowsing(activity)
                timber.log.Timber.tag("HomeFragment").d("btd_home_premium_safebrowsing_switch off-  false")
            }

        }
        // Stored before showing so dismiss and the switch listener can close this popup.
        window = popUpWindow
        // Drops below the anchor, aligned to its end edge, with no offset.
        popUpWindow.showAsDropDown(anchorView, 0, 0, Gravity.END)


    }


}
