/*
 * Starts the app's screens from a given activity. The two open methods leave the caller on the
 * back stack, while navigateFrom finishes the caller after starting the main screen.
 */
package navigator

import android.app.Activity
import android.content.Intent
import com.milator.android.ui.mainscreen.MainActivity
import com.milator.android.ui.mainscreen.payment.HomePaymentActivity
import com.milator.android.ui.safebrowsingscreen.SafeBrowsingActivity

object AppNavigator {

    fun openSafeBrowsing(activity: Activity) {
        activity.startActivity(Intent(activity, SafeBrowsingActivity::class.java))
    }

    fun openPremiumOffer(activity: Activity) {
        activity.startActivity(Intent(activity, HomePaymentActivity::class.java))
    }

    /** Leaves the calling screen for the main screen. */
    fun navigateFrom(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing after startActivity means pressing Back on the main screen does not return to
        // the caller.
        activity.finish()
    }
}
