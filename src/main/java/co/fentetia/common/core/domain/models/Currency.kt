/*
 * Closed set of currencies, each with a code string and an integer multiplier, split into crypto
 * and fiat branches. The type is both kotlinx-serializable and java.io.Serializable, and
 * fromIsoCode maps a code string back to its singleton.
 */
package co.fentetia.common.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
sealed interface Currency : java.io.Serializable {
    val isoCode: String
    val multiplier: Int

    @Serializable
    sealed interface CryptoCurrency : Currency

    @Serializable
    sealed interface FiatCurrency : Currency

    companion object {
        /**
         * Matching is exact and case-sensitive, so "USd" gives CURRENCY_USD while "USD" falls to
         * else and throws IllegalArgumentException.
         */
        fun fromIsoCode(isoCode: String) : Currency = when (isoCode) {
            ISO_CODE_KE_CENTS -> CURRENCY_KE
            ISO_CODE_US_CENT -> CURRENCY_USD
            ISO_CODE_DO_CENTAVO -> CURRENCY_DO
            ISO_CODE_GT_CENTAVO -> CURRENCY_GT
            ISO_CODE_PH_CENTAVO -> CURRENCY_PH
            ISO_CODE_MX_CENTAVO -> CURRENCY_MX
            ISO_CODE_IN_PAISE -> CURRENCY_IN
            ISO_CODE_VN_DONG -> CURRENCY_VN
            ISO_CODE_MEXE_MICROUNIT -> CURRENCY_MEXE
            ISO_CODE_MXNE_MICROUNIT -> CURRENCY_MXNE
            ISO_CODE_USDC_MICROUNIT -> CURRENCY_USDC
            else -> throw IllegalArgumentException("$isoCode is not supported")
        }
    }
}
