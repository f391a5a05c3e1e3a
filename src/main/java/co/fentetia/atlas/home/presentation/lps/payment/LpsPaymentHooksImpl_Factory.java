/*
 * Builds a new LpsPaymentHooksImpl on each get call. It pulls a cash-in destination use case and a
 * cashin flow type from two providers and a payment use case from a nested factory. It then adds a
 * freshly constructed max-repayment-amount use case.
 */
package co.fentetia.atlas.home.presentation.lps.payment;

import co.fentetia.atlas.android.core.domain.config.LpsCashinFlowType;
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCase;
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl_Factory;
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCaseImpl;
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase;

import ns.Factory;
import dagger.internal.Provider;

public final class LpsPaymentHooksImpl_Factory implements Factory {
  public final Provider cashInDestinationProvider;

  public final LpsPaymentUseCaseImpl_Factory paymentUseCaseFactory;

  public final Provider cashinFlowTypeProvider;

  public LpsPaymentHooksImpl_Factory(
      Provider provider,
      LpsPaymentUseCaseImpl_Factory lpsPaymentUseCaseImplFactory,
      Provider provider2) {
    this.cashInDestinationProvider = provider;
    this.paymentUseCaseFactory = lpsPaymentUseCaseImplFactory;
    this.cashinFlowTypeProvider = provider2;
  }

  @Override
  public final Object get() {
     // Dependencies are fetched in constructor order on every call and this factory keeps no
     // instance. GetMaxAmountForRepaymentUseCaseImpl is created directly, so each hooks object
     // gets its own.
     return new LpsPaymentHooksImpl((CashInDestinationUseCase) cashInDestinationProvider.get(), (LpsPaymentUseCase) paymentUseCaseFactory.get(), new GetMaxAmountForRepaymentUseCaseImpl(), (LpsCashinFlowType) cashinFlowTypeProvider.get());
  }
}
