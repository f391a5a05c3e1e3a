/*
 * Each get call builds a fresh NotificationPermissionAmplitudeAnalyticsImpl using its default
 * event definitions.
 */
package co.fentetia.atlas.auth.permissions.analytics

import ns.d_2

object NotificationPermissionAmplitudeAnalyticsImpl_Factory : d_2<NotificationPermissionAmplitudeAnalyticsImpl> {
  override fun get() = NotificationPermissionAmplitudeAnalyticsImpl()
}
