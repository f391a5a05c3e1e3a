/*
 * Declares an empty interface for the reset-PIN verification overview UI model mapper; it has no
 * members.
 */
package co.fentetia.atlas.auth.fragments.security

interface ResetPinVerificationOverviewUiModelMapper
