package co.fentetia.money.core.presentation.utils.currency

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.presentation.utils.currencymapper.displaySign

/** The sign that the amount fields show for a currency (the first commit lacks the object): its display sign. */
object CurrencySymbolProvider {
    fun getCurrencySymbol(currency: Currency): String = currency.displaySign
}
