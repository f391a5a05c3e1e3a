/*
 * Crypto currency singleton; isoCode and multiplier are transient, so serialization skips them.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data object CURRENCY_MXNE : Currency.CryptoCurrency {
    @Transient
    override val isoCode = "MXNe"

    /**
     * Inferred as Int; 1000000000 stays below Int.MAX_VALUE (2147483647).
     */
    @Transient
    override val multiplier = 1000000000
}
