/*
 * Chooses which repayment flow variant applies to a given payable entity.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity

interface RepaymentFlowTypeProvider {
  fun provide(payableEntity: PayableEntity): RepaymentFlowType
}
