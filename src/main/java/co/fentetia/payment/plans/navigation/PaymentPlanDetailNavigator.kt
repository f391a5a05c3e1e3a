package co.fentetia.payment.plans.navigation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.recoveries.domain.RecoveriesStatus

/**
 * Opens the details of the user's payment plan.
 */
interface PaymentPlanDetailNavigator {

    fun openPaymentPlanDetails(plan: RecoveriesStatus.ActivePaymentPlan?, payableEntity: PayableData)
}
