package co.fentetia.atlas.auth.domain.usecase

/**
 * Has no members, so nothing can be called through this type.
 */
interface RequestResetPinUseCase
