/*
 * Dagger factory that builds IdentifyDisbursementStatusUseCaseImpl from a disbursement-data
 * factory, always pairing it with NoOpGetCurrentSelfieStatusUseCaseImpl rather than an injected
 * selfie use case.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import dagger.internal.Factory

class IdentifyDisbursementStatusUseCaseImpl_Factory(
  private val disbursementDataUseCaseProvider: GetDisbursementDataUseCaseImpl_Factory,
) : Factory<IdentifyDisbursementStatusUseCaseImpl> {
  /**
   * Each get call builds a fresh use case and a new NoOpGetCurrentSelfieStatusUseCaseImpl, and
   * nothing is cached here.
   */
  override fun `get`(): IdentifyDisbursementStatusUseCaseImpl = IdentifyDisbursementStatusUseCaseImpl(disbursementDataUseCaseProvider.`get`(), 
      NoOpGetCurrentSelfieStatusUseCaseImpl())

  public companion object {
    @JvmStatic
    fun create(disbursementDataUseCaseProvider: GetDisbursementDataUseCaseImpl_Factory):
        IdentifyDisbursementStatusUseCaseImpl_Factory =
        IdentifyDisbursementStatusUseCaseImpl_Factory(disbursementDataUseCaseProvider)
  }
}
