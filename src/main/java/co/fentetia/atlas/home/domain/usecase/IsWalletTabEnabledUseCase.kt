package co.fentetia.atlas.home.domain.usecase

/**
 * Whether home shows the wallet tab; the visible tabs ask it through [isEnabled].
 */
interface IsWalletTabEnabledUseCase {
    suspend fun isEnabled(): Boolean
}
