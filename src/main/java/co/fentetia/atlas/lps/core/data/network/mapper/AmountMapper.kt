/*
 * Converts nullable amount-with-isoCode responses into Money built from minor units. toMoney
 * requires every part and throws if one is missing. toMoneyOrZero fills a missing amount with zero
 * and a missing code with the caller's currency code.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

internal fun AmountWithIsoCodeResponse?.toMoney() = run {
    requireNotNull(this) { "LocMultidrawResponse | amount is null or NaN" }
    // The amount is truncated by toLong, so 1234.9 minor units becomes 1234.
    return@run Money.fromMinorUnit(
        minorUnitAmount = requireNotNull(this.amount?.toLong()) { "Amount can not be null" },
        currency = Currency.fromIsoCode(requireNotNull(isoCode) { "Iso code can not be null" }),
    )
}

internal fun AmountWithIsoCodeResponse?.toMoneyOrZero(defaultIsoCode: String) = run {
        // A null receiver yields zero money in the defaultIsoCode currency.
        val isoCode = this?.isoCode ?: defaultIsoCode
        return@run Money.fromMinorUnit(
            minorUnitAmount = this?.amount?.toLong() ?: 0,
            currency = Currency.fromIsoCode(isoCode),
        )
}
