/*
 * Pairs a chosen location with the VPN configuration for connecting.
 */
package vpn.connection

import app.vpn.model.Location
import app.vpn.model.VpnConfig

data class ConnectionInfo(val location: Location, val vpnConfig: VpnConfig)
