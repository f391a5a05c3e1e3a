package co.fentetia.atlas.auth.domain.usecase

/**
 * No members; reset-mode status is read through the Impl.
 */
interface IsOtpResetModeUseCase {
}
