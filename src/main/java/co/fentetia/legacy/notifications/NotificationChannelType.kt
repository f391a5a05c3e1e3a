/*
 * Lists the notification channel kinds, one for KYC and one for support.
 */
package co.fentetia.legacy.notifications

enum class NotificationChannelType {
    KYC,
    SUPPORT
}
