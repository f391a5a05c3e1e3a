package co.fentetia.atlas.auth.domain.usecase

/**
 * No members here; callers need the Impl to read the flag.
 */
interface IsEmailVerificationEnabledUseCase
