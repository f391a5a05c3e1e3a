/*
 * Converts between the nullable MoneyAmount data model and domain money types, with amount counted
 * in minor units and isoCode as the currency code.
 */
package co.fentetia.atlas.common.data.model

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.INMoneyPaise
import co.fentetia.common.core.domain.models.Money

data class MoneyAmount(
    val amount: Int?,
    val isoCode: String?
)

/**
 * Throws IllegalArgumentException when amount or isoCode is null; for example, amount 1500 with a
 * valid code becomes 1500 minor units.
 */
@Throws(IllegalArgumentException::class)
fun MoneyAmount.toINMoneyPaiseAmount() = INMoneyPaise.fromMinorUnit(
    requireNotNull(amount).toLong(),
    Currency.fromIsoCode(requireNotNull(isoCode))
)

@Throws(IllegalArgumentException::class)
fun MoneyAmount.toMoneyAmount() = Money.fromMinorUnit(
    requireNotNull(amount).toLong(),
    Currency.fromIsoCode(requireNotNull(isoCode))
)


/**
 * Reverses the conversion and keeps minor units, narrowing the amount to Int.
 */
fun Money.toMoneyAmountData() = MoneyAmount(minorUnitAmount.toInt(), currency.isoCode)
