package co.fentetia.legacy.util

import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.legacy.utilities.TalaBuildConfig
import kotlin.math.roundToLong

/**
 * Turns the older platform's plain amounts (major units, as its server sends them) into [Money] in
 * the country's currency, which the legacy build config names. Amounts are rounded to whole minor
 * units.
 */
object MoneyConverter {

    @JvmField
    val DEFAULT_CURRENCY: Currency = when (TalaBuildConfig.getCountry()) {
        TalaBuildConfig.Country.PH -> CURRENCY_PH
        TalaBuildConfig.Country.MX -> CURRENCY_MX
        else -> CURRENCY_KE
    }

    @JvmStatic
    fun getCurrency(): Currency = DEFAULT_CURRENCY

    fun currency(): Currency = DEFAULT_CURRENCY

    fun defaultCurrency(): Currency = DEFAULT_CURRENCY

    fun currentCurrency(): Currency = DEFAULT_CURRENCY

    @JvmStatic
    fun toMoney(majorUnitAmount: Double): Money =
        Money.fromMinorUnit((majorUnitAmount * DEFAULT_CURRENCY.multiplier).roundToLong(), DEFAULT_CURRENCY)

    fun fromDouble(majorUnitAmount: Double): Money = toMoney(majorUnitAmount)

    /** The upper bound that stands for "no limit" where the server sends none. */
    fun unlimited(): Double = Int.MAX_VALUE.toDouble()
}

/** A whole amount in major units as money of the app's currency (written from the repayment card's mapper). */
fun Long.asMoney(): Money = MoneyConverter.toMoney(toDouble())
