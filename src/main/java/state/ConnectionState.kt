/*
 * Names the four phases a connection can be in.
 */
package state

enum class ConnectionState {
    Idle,
    Connecting,
    Active,
    Disconnected
}
