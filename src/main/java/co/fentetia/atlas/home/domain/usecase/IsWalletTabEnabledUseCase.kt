package co.fentetia.atlas.home.domain.usecase

/**
 * Marker interface with no members; isEnabled exists only on the implementation.
 */
interface IsWalletTabEnabledUseCase
