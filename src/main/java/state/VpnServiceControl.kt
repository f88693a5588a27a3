package state

import android.app.Service

class VpnServiceControl {
    companion object {
        /**
         * The VPN service while it runs; the service sets and clears it.
         */
        var runningService: Service? = null

        /**
         * Stops the running VPN service, if any.
         */
        fun reset() {
            runningService?.stopSelf()
        }
    }
}
