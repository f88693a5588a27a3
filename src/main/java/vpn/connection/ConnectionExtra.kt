/*
 * Carries per-update traffic byte counts, speeds and remaining free megabytes.
 */
package vpn.connection

data class ConnectionExtra(
    val downloadBytes: Long,
    val downloadSpeed: Long,
    val uploadBytes: Long,
    val uploadSpeed: Long,
    val remainingFreeMb: Long
)
