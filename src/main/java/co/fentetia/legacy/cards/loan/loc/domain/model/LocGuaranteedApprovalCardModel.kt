/*
 * A serializable data holder for the guaranteed-approval card: repayment and late-payment flags, a
 * limit amount, and the pattern used to format it.
 */
package co.fentetia.legacy.cards.loan.loc.domain.model

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import java.io.Serializable

data class LocGuaranteedApprovalCardModel(
    val isInRepaymentState: Boolean,
    val wasLastPaymentLate: Boolean,
    val talaLimitAmount: Money,
    val moneyFormat: MoneyAmountFormatPattern
) : Serializable {
    companion object {
        /**
         * This fixed serialization id must stay the same, or instances serialized earlier will
         * fail to deserialize.
         */
        private const val serialVersionUID = -317316317839L
    }
}
