/*
 * Assembles GetLoanTermOfferUseCaseImpl from an interactor taken from its factory and the IO
 * dispatcher from the coroutine module's static provider.
 */
package co.fentetia.loan.domain

import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

public class GetLoanTermOfferUseCaseImpl_Factory(
  private val interactorFactory: LoanOfferInteractorImpl_Factory,
) : Factory<GetLoanTermOfferUseCaseImpl> {
  /**
   * Each call constructs a new use case instance.
   */
  public override fun `get`(): GetLoanTermOfferUseCaseImpl =
      GetLoanTermOfferUseCaseImpl(
          interactorFactory.`get`(),
          CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
      )

  public companion object
}
