/*
 * Maps each PermissionType to its manifest permission strings. A LinkedHashMap keeps iteration in
 * the declared order.
 */
package co.fentetia.utilities.permissions

import android.Manifest

object PermissionTypeToManifestStringMapper {

  /**
   * Each of the four enum constants has exactly one permission. getManifestStrings fails for any
   * constant added without an entry.
   */
  @JvmField
  val manifestStringsByType: LinkedHashMap<PermissionType, List<String>> = linkedMapOf(
    PermissionType.ACCOUNTS to listOf(Manifest.permission.GET_ACCOUNTS),
    PermissionType.SMS to listOf(Manifest.permission.READ_SMS),
    PermissionType.LOCATION to listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
    PermissionType.CALLS to arrayListOf(Manifest.permission.READ_PHONE_STATE)
  )
}
