/*
 * Tracks VPN connection state and the daily data allowance. startVpn stores the chosen connection
 * and starts the service; the mark methods then move state through Idle, Connecting, Active and
 * Disconnected, notifying one state listener, while dispatchExtra forwards traffic updates to one
 * extra listener. Usage and plan checks read the settings repository and compare used bytes
 * against a byte limit. Setting a listener replaces the previous one, and passing null removes it.
 */
package vpn.connection

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.content.ContextCompat
import app.vpn.model.IpLocation
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telrarex.proxylib.initialize.SocketProtector
import com.milator.android.vpn.service.MilaTorService
import logging.Logger
import repository.ApplicationSettingsRepository
import state.ConnectionState
import state.VpnServiceControl
import java.util.Calendar

class ConnectionManager(
	private val context: Context,
	private val applicationSettingsRepository: ApplicationSettingsRepository,
) {
	var connectionInfo: ConnectionInfo? = null
	private set
	var speedRatio = 0f
	var socketProtector: SocketProtector? = null
	var state = ConnectionState.Idle
	private set
	var serverInfo = IpLocation("", "", "", "", "", "")
	/**
	 * Set at construction, so it holds creation time until markActive first runs.
	 */
	var connectedSince: Long = SystemClock.elapsedRealtime() // When was the connection established ms
	private set

	private var extraListener: ((ConnectionExtra) -> Unit)? = null
	private var stateListener: ((ConnectionState) -> Unit)? = null

	fun setExtraListener(listener: ((ConnectionExtra) -> Unit)?) {
		extraListener = listener
	}

	fun setStateListener(listener: ((ConnectionState) -> Unit)?) {
		stateListener = listener
	}

	fun dispatchExtra(extra: ConnectionExtra) {
		extraListener?.invoke(extra)
	}

	fun saveUsedBytes(bytes: Long) {
		applicationSettingsRepository.saveUsedBytes(bytes)
	}

	/**
	 * Held in bytes: 100 × 1,048,576 = 104,857,600.
	 */
	private var dataLimit = 100 * bytesToMega
	fun getDataLimit(): Long {
		if (dataLimit == bytesToMega * 10) {
			val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
			dataLimit = firebaseRemoteConfig.getLong("data_limit_per_day_in_mb") * bytesToMega
		}

		return dataLimit
	}

	/**
	 * Both values are byte counts; their difference is returned as whole megabytes, truncated.
	 * Limit 104,857,600 and used 52,428,800 give 50; usage past the limit gives 0.
	 */
	fun getRemainingBytes(): Long {
		val usedMb = applicationSettingsRepository.getUsedBytes()
		val dataLimitMb = getDataLimit()
		if (usedMb <= dataLimitMb) {
			return ((dataLimitMb - usedMb).toFloat() / bytesToMega).toLong()
		} else {
			return 0
		}
	}

	fun isLimitReached(): Boolean {
		val hasUsedMb = applicationSettingsRepository.getUsedBytes()
		return if (applicationSettingsRepository.isUnlimited()) {
			false
		} else {
			hasUsedMb > getDataLimit()
		}
	}

	/**
	 * Unlike isLimitReached, this ignores the unlimited setting.
	 */
	fun isDataLimitExceeded(): Boolean {
		val limitInBytes = applicationSettingsRepository.getUsedBytes()
		return limitInBytes > getDataLimit()
	}

	fun isTrialActive(): Boolean {
		return applicationSettingsRepository.isTrialActive()
	}

	fun isPremium(): Boolean {
		return applicationSettingsRepository.isPremium()
	}

	/**
	 * The intent carries no extras, so the chosen connection is held only in this field, set
	 * before the service starts.
	 */
	fun startVpn(connectionInfo: ConnectionInfo) {
		this.connectionInfo = connectionInfo
		Logger.log("Launch VPN for: $connectionInfo")
		val intent = Intent(context, MilaTorService::class.java)
		ContextCompat.startForegroundService(context, intent)
	}

	/**
	 * Each transition to Active restarts the connected-since clock before listeners see the new
	 * state.
	 */
	fun markActive() {
		connectedSince = SystemClock.elapsedRealtime()
		state = ConnectionState.Active
		stateListener?.invoke(state)
	}

	fun markConnecting() {
		state = ConnectionState.Connecting
		stateListener?.invoke(state)
	}

	fun markDisconnected() {
		state = ConnectionState.Disconnected
		stateListener?.invoke(state)
	}

	fun markIdle() {
		state = ConnectionState.Idle
		stateListener?.invoke(state)
	}

	fun resetVpn() {
		VpnServiceControl.reset()
	}

	fun setConfigName(configName: String) {
		applicationSettingsRepository.setConfigName(configName)
	}

	fun setDailyResetTime(calendar: Calendar) {
		applicationSettingsRepository.setDailyResetTime(calendar)
	}

	companion object {
		private const val bytesToMega: Long = 1024L * 1024L
	}
}
