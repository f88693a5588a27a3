/*
 * Robolectric tests of the App's ConnectionManager. Starting a VPN sends an intent for
 * MilaTorService, which shows a foreground notification and stops itself on reset. Used bytes and
 * settings persist in the vpn_prefs SharedPreferences, and premium and trial flags are read from
 * there. The state and extra listeners hear each change until they are replaced. Robolectric
 * builds a fresh application for each test, so each test starts from empty prefs.
 */
package vpn.connection

import android.app.Notification
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import app.vpn.model.Location
import app.vpn.model.VpnConfig
import com.milator.android.App
import com.milator.android.vpn.service.MilaTorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.ApplicationSettingsRepository
import state.ConnectionState
import java.time.Duration
import java.util.Calendar

/** The App's ConnectionManager, its settings and MilaTorService, as a new user meets them. */
@RunWith(RobolectricTestRunner::class)
class ConnectionManagerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val manager = app.connectionManager
    private val prefs = app.getSharedPreferences("vpn_prefs", Context.MODE_PRIVATE)
    /**
     * One megabyte is 1,048,576 bytes; it builds byte counts on either side of the limit.
     */
    private val mb = 1024L * 1024L

    @Test
    fun startVpnRunsTheServiceInForegroundAndResetStopsIt() {
        val states = mutableListOf<ConnectionState>()
        manager.setStateListener { states += it }
        // Of these fields, only the city Berlin is checked later, as the notification text.
        val info = ConnectionInfo(
            Location("de", "Berlin", "Europe", "DE", "de.ovpn", 1L, 1, false, null, 1),
            VpnConfig("de.ovpn", "", "Berlin", "DE", "EU", "Germany", "", 1, 1)
        )

        manager.startVpn(info)

        assertSame(info, manager.connectionInfo)
        // Under Robolectric, startService only records the intent, so the test creates and starts
        // the service from it itself.
        val intent = shadowOf(app).nextStartedService
        assertEquals(MilaTorService::class.java.name, intent.component!!.className)
        // Starts the service with flags 0 and start id 1, which is when it goes to the foreground.
        val controller = Robolectric.buildService(MilaTorService::class.java, intent).create().startCommand(0, 1)
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("Berlin", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(ConnectionState.Connecting, manager.state)
        assertEquals(listOf(ConnectionState.Connecting), states)

        manager.resetVpn()
        // resetVpn is expected to make the running service stop itself.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
    }

    @Test
    fun dataLimitGivesWholeMegabytesLeftAndSettingsPersist() {
        // The free limit is 100 MB: 100 × 1,048,576 = 104,857,600 bytes.
        assertEquals(104_857_600L, manager.getDataLimit())
        manager.saveUsedBytes(1_572_864L)
        // 1,572,864 bytes is 1.5 MB. The limit minus that is 98.5 MB, so the expected 98 shows the
        // remainder is counted in whole megabytes, rounded down.
        assertEquals(98L, manager.getRemainingBytes())
        assertFalse(manager.isLimitReached())
        assertEquals(1_572_864L, ApplicationSettingsRepository(app, prefs).getUsedBytes())

        // At exactly 100 MB nothing is left, but the limit is not yet reached. One byte more
        // reaches it, so the check is strictly greater than the limit.
        manager.saveUsedBytes(100 * mb)
        assertEquals(0L, manager.getRemainingBytes())
        assertFalse(manager.isLimitReached())
        manager.saveUsedBytes(100 * mb + 1)
        assertEquals(0L, manager.getRemainingBytes())
        assertTrue(manager.isLimitReached())
        assertTrue(manager.isDataLimitExceeded())

        manager.setConfigName("de.ovpn")
        val reset = Calendar.getInstance().apply { timeInMillis = 1_700_000_000_000L }
        manager.setDailyResetTime(reset)
        assertEquals("de.ovpn", prefs.getString("config_name", null))
        assertEquals(1_700_000_000_000L, prefs.getLong("daily_reset_time", 0L))
    }

    @Test
    fun onlyAnUnlimitedUserIsNeverOverTheLimit() {
        // 500 MB is far past the limit, so only the premium flag or an active trial can keep
        // isLimitReached false.
        manager.saveUsedBytes(500 * mb)
        prefs.edit().putBoolean("is_premium", true).commit()
        assertTrue(manager.isPremium())
        assertFalse(manager.isLimitReached())
        // isDataLimitExceeded ignores the premium flag, while isLimitReached lets a premium user
        // through.
        assertTrue(manager.isDataLimitExceeded())

        prefs.edit().putBoolean("is_premium", false)
            .putLong("trial_end_time", System.currentTimeMillis() + 60_000L).commit()
        assertTrue(manager.isTrialActive())
        assertFalse(manager.isLimitReached())

        prefs.edit().putLong("trial_end_time", System.currentTimeMillis() - 1L).commit()
        assertFalse(manager.isTrialActive())
        assertTrue(manager.isLimitReached())
    }

    @Test
    fun listenersHearStateChangesUntilReplaced() {
        val heard = mutableListOf<Pair<ConnectionState, Long>>()
        // connectedSince is read inside the listener, so each pair holds its value at that change.
        manager.setStateListener { heard += it to manager.connectedSince }
        val extras = mutableListOf<ConnectionExtra>()
        manager.setExtraListener { extras += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        manager.markActive()
        manager.markIdle()
        manager.markDisconnected()
        // Robolectric's clock moves only when the looper is advanced, so the three marks and now
        // share one elapsedRealtime value.
        val now = SystemClock.elapsedRealtime()
        assertEquals(listOf(ConnectionState.Active to now, ConnectionState.Idle to now,
            ConnectionState.Disconnected to now), heard)

        // A new listener replaces the old one rather than adding to it, so markActive leaves heard
        // at three.
        manager.setStateListener { }
        manager.markActive()
        assertEquals(3, heard.size)

        val extra = ConnectionExtra(1L, 2L, 3L, 4L, 98L)
        manager.dispatchExtra(extra)
        assertEquals(listOf(extra), extras)
    }
}
