/*
 * Contract for tagging crash reports with an identifier and named custom keys.
 */
package co.fentetia.atlas.android.core.crash

interface CrashInfo {
    fun setIdentifier(identity: String)
    fun setCustomKey(key: Key, value: String?)

    enum class Key {
        LAST_VISIBLE_ACTIVITY,
        SESSION_ID
    }
}
