package co.fentetia.common.permissions.api.domain

/**
 * Tells whether the first-run permissions (or the privacy consent) are still to be asked for.
 */
interface GetInitialPermissionsStatusUseCase {
    fun getInitialPermissionsStatus(): InitialPermissionsStatus
}
