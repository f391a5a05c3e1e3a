/*
 * Enum whose constants each carry the permission list they require: IN takes
 * PermissionLists.indiaPermissions(), while MX, PH and KE share
 * PermissionLists.defaultPermissions().
 */
package co.fentetia.atlas.auth.permissions

import co.fentetia.atlas.common.permissions.lists.PermissionLists
import co.fentetia.utilities.permissions.PermissionType

enum class RequiredPermissionsConfig(val requiredPermissions: List<PermissionType>) {
    IN(PermissionLists.indiaPermissions()),
    MX(PermissionLists.defaultPermissions()),
    PH(PermissionLists.defaultPermissions()),
    KE(PermissionLists.defaultPermissions()),
}
