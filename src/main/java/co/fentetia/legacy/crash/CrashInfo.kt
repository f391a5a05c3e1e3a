/*
 * Contract for attaching a message and keyed string values to crash reports.
 */
package co.fentetia.legacy.crash

interface CrashInfo {
    fun setMessage(message: String)
    fun setInfo(key: Key, value: String)

    enum class Key {
        LAST_VISIBLE_ACTIVITY,
        SESSION_ID,
        PACKAGE_INSTALLER_NAME
    }
}
