/*
 * Selects which fixed channel spec the configurator uses.
 */
package co.fentetia.atlas.android.core.notifications

enum class NotificationChannelType {
    KYC,
    SUPPORT,
    DEFAULT
}
