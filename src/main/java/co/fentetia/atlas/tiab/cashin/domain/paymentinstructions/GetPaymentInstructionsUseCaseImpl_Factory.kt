/*
 * Builds GetPaymentInstructionsUseCaseImpl objects, making a new one on each get call with the
 * repo read from the held cashInRepo at that moment.
 */
package co.fentetia.atlas.tiab.cashin.domain.paymentinstructions

import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.CashInRepo

import ns.d_2
import ns.i_2

public class GetPaymentInstructionsUseCaseImpl_Factory(
  private val cashInRepo: i_2<out CashInRepo>,
) : d_2<GetPaymentInstructionsUseCaseImpl> {
  public override fun `get`(): GetPaymentInstructionsUseCaseImpl =
      newInstance(cashInRepo.get())

  public companion object {
    // This compiles only because CashInRepoImpl_Factory fits the constructor's i_2 of a CashInRepo
    // subtype.
    public fun create(cashInRepo: CashInRepoImpl_Factory): GetPaymentInstructionsUseCaseImpl_Factory =
        GetPaymentInstructionsUseCaseImpl_Factory(cashInRepo)

    public fun newInstance(cashInRepo: CashInRepo): GetPaymentInstructionsUseCaseImpl =
        GetPaymentInstructionsUseCaseImpl(cashInRepo)
  }
}
