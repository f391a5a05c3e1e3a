/*
 * Maps each PermissionType to its localized title, and PermissionsListFormatter passes it to
 * joinToString to build the comma-separated denied-permissions text.
 */
package co.fentetia.atlas.auth.permissions

import android.content.Context
import co.fentetia.utilities.permissions.PermissionType
import mx.com.tala.R

internal class PermissionLabelFormatter(
  private val formatter: PermissionsListFormatter,
  private val context: Context
) : (PermissionType) -> CharSequence {
  override fun invoke(permission: PermissionType): CharSequence {
    // The when is an expression with no else, so every PermissionType needs its own branch here.
    return when (permission) {
      PermissionType.CALLS -> context.getString(R.string.permissions_all_required_calls_title)
      PermissionType.ACCOUNTS -> context.getString(R.string.permissions_all_required_contacts_title)
      PermissionType.LOCATION -> context.getString(R.string.permissions_all_required_location_title)
      PermissionType.SMS -> context.getString(R.string.permissions_all_required_sms_title)
    }
  }
}
