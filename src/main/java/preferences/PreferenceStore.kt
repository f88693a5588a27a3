/*
 * Declares the preference store class that ServiceModule builds with no arguments.
 */
package preferences

class PreferenceStore
