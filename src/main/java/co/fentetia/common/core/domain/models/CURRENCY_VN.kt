/*
 * Serializable fiat Currency singleton with code ISO_CODE_VN_DONG and a multiplier of 1.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
data object CURRENCY_VN : Currency.FiatCurrency {
    override val isoCode: String get() = ISO_CODE_VN_DONG
    override val multiplier: Int get() = 1
}
