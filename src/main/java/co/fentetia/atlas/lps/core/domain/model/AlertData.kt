/*
 * Holds one alert's details, keyed by alertId, where every other field may be null and the whole
 * object is Serializable. CreditLimitChanged works out from its two amounts whether a limit went
 * up or down.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class AlertData(
    val alertId: Long,
    val type: Type?,
    val amount: Money? = null,
    val overPaymentAmount: Money? = null,
    val bankName: String? = null,
    val accountNumber: String? = null,
    val payment: Money? = null,
    val disbursementFailed: Money? = null,
    val previousAmountBeforeCreditIncrease: Money? = null,
    val newAmountAfterCreditIncrease: Money? = null,
    val creditLimitChanged: CreditLimitChanged? = null,
) : Serializable {
    data class CreditLimitChanged(val previousAmount: Money, val newAmount: Money) : Serializable {

        val changeStatus: CreditLimitChangedStatus
            get() = if (newAmount < previousAmount) {
                CreditLimitChangedStatus.DECREASED
            } else {
                CreditLimitChangedStatus.INCREASED
            }

        enum class CreditLimitChangedStatus { INCREASED, DECREASED }
    }
}
