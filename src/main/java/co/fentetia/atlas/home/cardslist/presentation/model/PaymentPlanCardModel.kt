/*
 * Card model that pairs an active payment plan with its payable data.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.recoveries.domain.RecoveriesStatus

/**
 * Only the ActivePaymentPlan case fits here.
 */
data class PaymentPlanCardModel(
    val recoveriesStatus: RecoveriesStatus.ActivePaymentPlan,
    val payableEntity: PayableData,
) : MainProductCardModel
