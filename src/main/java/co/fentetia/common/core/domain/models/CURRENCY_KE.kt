/*
 * Fiat currency singleton; isoCode and multiplier are transient, so serialization skips them.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data object CURRENCY_KE : Currency.FiatCurrency {
    @Transient
    override val isoCode: String = "KEs"

    @Transient
    override val multiplier: Int = 100
}
