package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity

/**
 * Provides the [RepaymentFlow] implementation that should be used in the current repayment flow
 * context.
 */
interface RepaymentFlowProvider {

   /**
    * Chooses the flow to use for the given payable entity.
    */
   fun provide(payableEntity: PayableEntity): RepaymentFlow
}
