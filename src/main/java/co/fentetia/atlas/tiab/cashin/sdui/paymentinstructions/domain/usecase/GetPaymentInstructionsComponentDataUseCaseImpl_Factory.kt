/*
 * Builds GetPaymentInstructionsComponentDataUseCaseImpl on demand, asking the held repository
 * factory for a repository on every get call, so nothing is cached here.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase

import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.datasource.SDUIPaymentInstructionsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.SDUIPaymentInstructionsRepo

import ns.d_2

public class GetPaymentInstructionsComponentDataUseCaseImpl_Factory(
  repoFactory: SDUIPaymentInstructionsRepoImpl_Factory
) : d_2<GetPaymentInstructionsComponentDataUseCaseImpl> {
  private val repoFactory: SDUIPaymentInstructionsRepoImpl_Factory =
      repoFactory

  /**
   * The cast narrows the repository factory's result to the interface the constructor expects, and
   * throws ClassCastException if that result does not implement SDUIPaymentInstructionsRepo.
   */
  override fun `get`(): GetPaymentInstructionsComponentDataUseCaseImpl =
      GetPaymentInstructionsComponentDataUseCaseImpl(repoFactory.get() as SDUIPaymentInstructionsRepo)

  public companion object
}
