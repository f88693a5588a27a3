/*
 * Reads and writes data use, the premium flag, the trial end, the config name and the daily reset
 * time as SharedPreferences keys. Each write uses apply(), so memory updates at once and the disk
 * write follows later.
 */
package repository

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

/**
 * Settings kept in the "vpn_prefs" SharedPreferences.
 */
class ApplicationSettingsRepository(
    private val context: Context,
    private val preferences: SharedPreferences
) {
    fun saveUsedBytes(bytes: Long) {
        preferences.edit().putLong(KEY_USED_BYTES, bytes).apply()
    }

    fun getUsedBytes(): Long = preferences.getLong(KEY_USED_BYTES, 0L)

    fun isPremium(): Boolean = preferences.getBoolean(KEY_PREMIUM, false)

    /**
     * The trial runs until the stored end time (wall clock, ms).
     */
    fun isTrialActive(): Boolean = preferences.getLong(KEY_TRIAL_END_TIME, 0L) > System.currentTimeMillis()

    /**
     * Example: not premium with a trial end one minute ahead gives true. With no stored end, the
     * value reads as 0 and the trial counts as over.
     */
    fun isUnlimited(): Boolean = isPremium() || isTrialActive()

    fun setConfigName(configName: String) {
        preferences.edit().putString(KEY_CONFIG_NAME, configName).apply()
    }

    fun setDailyResetTime(calendar: Calendar) {
        // Stores only the calendar's instant, as epoch milliseconds, so its time zone is lost.
        preferences.edit().putLong(KEY_DAILY_RESET_TIME, calendar.timeInMillis).apply()
    }

    companion object {
        private const val KEY_USED_BYTES = "used_bytes"
        private const val KEY_PREMIUM = "is_premium"
        private const val KEY_TRIAL_END_TIME = "trial_end_time"
        private const val KEY_CONFIG_NAME = "config_name"
        private const val KEY_DAILY_RESET_TIME = "daily_reset_time"
    }
}
