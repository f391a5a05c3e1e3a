/*
 * Each get call creates a PermissionsAmplitudeAnalyticsImpl with the PERMISSIONS screen id and
 * default definitions.
 */
package co.fentetia.atlas.auth.permissions.analytics

import ns.d_2

object PermissionsAmplitudeAnalyticsImpl_Factory : d_2<PermissionsAmplitudeAnalyticsImpl> {
  override fun get() = PermissionsAmplitudeAnalyticsImpl()
}
