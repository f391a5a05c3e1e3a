package co.fentetia.common.permissions.api.domain

import co.fentetia.utilities.permissions.PermissionType

/**
 * The required permissions that the app does not hold.
 */
interface HasPermissionsDeniedUseCase {
    operator fun invoke(): List<PermissionType>
}
