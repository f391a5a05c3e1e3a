/*
 * Lists the PermissionType values the app treats as required. The eight presets reduce to three
 * ordered lists, and only ACCOUNTS separates the two underlying sets of types.
 */
package co.fentetia.common.permissions.domain.config

import co.fentetia.utilities.permissions.PermissionType

/**
 * Equality and hashing follow the list, so order matters. For example, [CALLS, SMS, LOCATION] and
 * [CALLS, LOCATION, SMS] give unequal configs although they hold the same three types.
 */
data class PermissionsDomainConfig(
	val requiredPermissions: List<PermissionType>,
) {
	companion object {
		/**
		 * Same items in the same order as smsDomainConfig; these two are the only presets that put
		 * SMS before LOCATION.
		 */
		val baseDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.SMS,
				PermissionType.LOCATION
			)
		)

		/**
		 * Identical to tertiaryDomainConfig and locationDomainConfig.
		 */
		val secondaryDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.LOCATION,
				PermissionType.SMS
			)
		)

		val tertiaryDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.LOCATION,
				PermissionType.SMS
			)
		)

		/**
		 * Identical to fullDomainConfig and accountsFullDomainConfig; these three are the only
		 * presets with ACCOUNTS.
		 */
		val accountsDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.ACCOUNTS,
				PermissionType.LOCATION,
				PermissionType.SMS
			)
		)

		val fullDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.ACCOUNTS,
				PermissionType.LOCATION,
				PermissionType.SMS
			)
		)

		val smsDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.SMS,
				PermissionType.LOCATION
			)
		)

		val accountsFullDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.ACCOUNTS,
				PermissionType.LOCATION,
				PermissionType.SMS
			)
		)

		val locationDomainConfig = PermissionsDomainConfig(
			requiredPermissions = listOf(
				PermissionType.CALLS,
				PermissionType.LOCATION,
				PermissionType.SMS
			)
		)
	}
}
