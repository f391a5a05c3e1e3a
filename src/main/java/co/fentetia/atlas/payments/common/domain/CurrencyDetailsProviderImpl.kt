/*
 * Exposes the payment currency and the maximum repayment amount by reading PaymentLimits on every
 * property access, so no values are stored in this class.
 */
package co.fentetia.atlas.payments.common.domain

import co.fentetia.atlas.loans.repayment.common.presentation.domain.CurrencyDetailsProvider
import co.fentetia.atlas.utilities.PaymentLimits
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import javax.inject.Inject

internal class CurrencyDetailsProviderImpl @Inject constructor() : CurrencyDetailsProvider {
    override val currency: Currency
        get() = PaymentLimits.currency
    override val maxCurrencyAmount: Money
        get() = PaymentLimits.maxAmount
}
