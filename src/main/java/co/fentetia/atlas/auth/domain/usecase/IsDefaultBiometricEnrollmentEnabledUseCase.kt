package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members; the flag is read through the Impl property.
 */
interface IsDefaultBiometricEnrollmentEnabledUseCase
