/*
 * Holds one alert's id and type plus optional money, bank and account fields, all nullable, so
 * readers must handle each absent value.
 */
package co.fentetia.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money

data class AlertData(
    val alertId: Long?,
    val type: Type?,
    val amount: Money? = null,
    val overPaymentAmount: Money? = null,
    val bankName: String? = null,
    val accountNumber: String? = null,
    val payment: Money? = null,
    val disbursementFailed: Money? = null,
    val previousAmountBeforeCreditIncrease: Money? = null,
    val newAmountAfterCreditIncrease: Money? = null,
)
