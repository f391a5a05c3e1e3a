/*
 * Serializable crypto Currency singleton with code ISO_CODE_USDC_MICROUNIT and multiplier
 * 1_000_000_000.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
data object CURRENCY_USDC : Currency.CryptoCurrency {
    override val isoCode: String get() = ISO_CODE_USDC_MICROUNIT
    override val multiplier: Int get() = 1_000_000_000
}
