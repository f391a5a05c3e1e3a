package co.fentetia.atlas.auth.permissions

import android.content.Context
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

/**
 * Has no state or dependencies and is injected through a no-argument constructor.
 */
class PermissionsListFormatter
  @Inject
  constructor() {

  /** The permissions' titles as one list for the denied-permissions text, in the order given. */
  fun formatPermissions(context: Context, permissions: List<PermissionType>): String =
    permissions.joinToString(", ", transform = PermissionLabelFormatter(this, context))
}
