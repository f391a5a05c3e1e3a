package co.fentetia.common.permissions.api.domain

/**
 * Declares no members, so this type alone imposes no contract on implementations.
 */
interface PermissionsChecker
