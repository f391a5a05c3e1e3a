/*
 * Fiat currency singleton; its transient isoCode and multiplier are never written when it is
 * serialized.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data object CURRENCY_GT : Currency.FiatCurrency {
    @Transient
    override val isoCode: String = "GTq"

    @Transient
    override val multiplier: Int = 100
}
