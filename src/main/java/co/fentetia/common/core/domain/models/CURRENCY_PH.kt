/*
 * Fiat currency singleton; @Transient leaves isoCode and multiplier out of its serialized form.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data object CURRENCY_PH : Currency.FiatCurrency {
    @Transient
    override val isoCode: String = "PHp"

    @Transient
    override val multiplier: Int = 100
}
