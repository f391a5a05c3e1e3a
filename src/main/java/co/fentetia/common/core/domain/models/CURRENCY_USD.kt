/*
 * Serializable fiat Currency singleton whose code is ISO_CODE_US_CENT and whose multiplier is 100.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
data object CURRENCY_USD : Currency.FiatCurrency {
    override val isoCode: String get() = ISO_CODE_US_CENT
    override val multiplier: Int get() = 100
}
