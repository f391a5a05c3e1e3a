/*
 * Builds a CashInDestinationUseCaseImpl on each get call from three parts: a balance use case
 * created on the spot and two feature-check use cases pulled from the stored providers. create
 * wires in the concrete generated factories, while the constructor accepts a broader type for the
 * first provider.
 */
package co.fentetia.atlas.home.domain.usecase;

import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl;
import co.fentetia.atlas.tiab.cashin.api.domain.experiment.IsCiUxThreeIterationEnabledUseCase;
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl_Factory;
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase;
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory;

import inject.Factory;
import dagger.internal.Provider;

public final class CashInDestinationUseCaseImpl_Factory implements Factory {
  public final Provider tiabEnabledProvider;

  public final IsCiUxThreeIterationEnabledUseCaseImpl_Factory uxThreeIterationProvider;

  public CashInDestinationUseCaseImpl_Factory(Provider tiabEnabledProvider,
      IsCiUxThreeIterationEnabledUseCaseImpl_Factory uxThreeIterationProvider) {
    this.tiabEnabledProvider = tiabEnabledProvider;
    this.uxThreeIterationProvider = uxThreeIterationProvider;
  }

  @Override
  public final Object get() {
    // The outstanding balance use case is made with new on each call rather than taken from a
    // provider, so every built instance gets its own.
    GetOutstandingBalanceUseCaseImpl getOutstandingBalanceUseCase = new GetOutstandingBalanceUseCaseImpl();
    // Each provider is called once per get, and the casts require the results to implement the
    // named use case interfaces.
    IsCiTiabEnabledUseCase isCiTiabEnabledUseCase = (IsCiTiabEnabledUseCase) tiabEnabledProvider.get();
    IsCiUxThreeIterationEnabledUseCase isCiUxThreeIterationEnabledUseCase =
        (IsCiUxThreeIterationEnabledUseCase) uxThreeIterationProvider.get();
    return new CashInDestinationUseCaseImpl(getOutstandingBalanceUseCase, isCiTiabEnabledUseCase, isCiUxThreeIterationEnabledUseCase);
  }

  /**
   * create accepts only the concrete factories. The constructor also takes any Provider for the
   * first argument.
   */
  public static CashInDestinationUseCaseImpl_Factory create(
      IsCiTiabEnabledUseCaseImpl_Factory tiabEnabledProvider,
      IsCiUxThreeIterationEnabledUseCaseImpl_Factory uxThreeIterationProvider) {
    return new CashInDestinationUseCaseImpl_Factory(tiabEnabledProvider, uxThreeIterationProvider);
  }
}
