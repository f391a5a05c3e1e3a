/*
 * Wraps a StringResourceResolver and returns the string stored under StringIds.CURRENCY, the only
 * text this factory supplies.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.legacy.app.StringIds
import co.fentetia.views.resourceresolver.StringResourceResolver

import javax.inject.Inject

class SelectLoanAmountStringFactory @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {
    fun getCurrency(): String {
        return stringResourceResolver.resolve(StringIds.CURRENCY)
    }
}
