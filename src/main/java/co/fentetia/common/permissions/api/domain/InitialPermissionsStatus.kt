/*
 * Three outcomes for the first-run check: everything granted, permissions missing, or consent
 * missing.
 */
package co.fentetia.common.permissions.api.domain

enum class InitialPermissionsStatus {
	GRANTED,
	PERMISSIONS_REQUIRED,
	CONSENT_REQUIRED,
}
