package co.fentetia.cashin.domain.usecase

/**
 * Whether the market's cash-in configuration turns the in-app cash-in entry (TIAB) on.
 */
enum class CITiabFeatureProviderMode {
    ENABLED,
    DISABLED,
}
