/*
 * Exposes the active currency and its largest allowed amount as read-only values.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

interface CurrencyDetailsProvider {
    val currency: Currency
    val maxCurrencyAmount: Money
}
