/*
 * Defines currency code strings, mostly in pairs that differ only by the case of the last letter,
 * plus single codes for the others. It also resolves a code and multiplier to a Currency: either
 * code of a pair is accepted, other codes go to Currency.fromIsoCode, and the multiplier is then
 * checked.
 */
@file:JvmName("CurrencyKt")

package co.fentetia.common.core.domain.models

const val ISO_CODE_KE_SHILLING: String = "KES"
const val ISO_CODE_KE_CENTS: String = "KEs"

const val ISO_CODE_US_DOLLAR: String = "USD"
const val ISO_CODE_US_CENT: String = "USd"

const val ISO_CODE_DO_PESO: String = "DOP"
const val ISO_CODE_DO_CENTAVO: String = "DOp"

const val ISO_CODE_GT_QUETZAL: String = "GTQ"
const val ISO_CODE_GT_CENTAVO: String = "GTq"

const val ISO_CODE_PH_PESO: String = "PHP"
const val ISO_CODE_PH_CENTAVO: String = "PHp"

const val ISO_CODE_MX_PESO: String = "MXN"
const val ISO_CODE_MX_CENTAVO: String = "MXn"

const val ISO_CODE_IN_RUPEE: String = "INR"
const val ISO_CODE_IN_PAISE: String = "INr"

const val ISO_CODE_USDC_MICROUNIT: String = "USDc"

const val ISO_CODE_VN_DONG: String = "VND"

const val ISO_CODE_MEXE_MICROUNIT: String = "MEXe"

const val ISO_CODE_MXNE_MICROUNIT: String = "MXNe"

private const val MULTIPLIER_100 = 100
private const val MULTIPLIER_1_000_000_000 = 1_000_000_000
private const val MULTIPLIER_1 = 1

fun isoToCurrencyIgnoringDenomination(multiplier: Int, isoCode: String): Currency {
    // For example "MXN" and "MXn" both give CURRENCY_MX, while "USDc" reaches fromIsoCode and
    // unknown codes throw there.
    val currency = when (isoCode) {
        ISO_CODE_DO_PESO, ISO_CODE_DO_CENTAVO -> CURRENCY_DO
        ISO_CODE_GT_QUETZAL, ISO_CODE_GT_CENTAVO -> CURRENCY_GT
        ISO_CODE_PH_PESO, ISO_CODE_PH_CENTAVO -> CURRENCY_PH
        ISO_CODE_MX_PESO, ISO_CODE_MX_CENTAVO -> CURRENCY_MX
        ISO_CODE_IN_RUPEE, ISO_CODE_IN_PAISE -> CURRENCY_IN
        ISO_CODE_KE_SHILLING, ISO_CODE_KE_CENTS -> CURRENCY_KE
        ISO_CODE_US_DOLLAR, ISO_CODE_US_CENT -> CURRENCY_USD
        ISO_CODE_VN_DONG -> CURRENCY_VN
        else -> Currency.fromIsoCode(isoCode)
    }
    // The given multiplier must equal the resolved currency's own, so (100, "USD") passes but (1,
    // "USD") throws IllegalArgumentException.
    require(multiplier == currency.multiplier) {
        "$isoCode multiplier doesn't match value for default representation: $multiplier != ${currency.multiplier}"
    }
    return currency
}
