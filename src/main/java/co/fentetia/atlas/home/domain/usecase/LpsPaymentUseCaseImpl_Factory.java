package co.fentetia.atlas.home.domain.usecase;

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory;
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase;
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory;
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase;
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory;
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas;
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory;
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase;
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory;
import co.fentetia.preferences.SecuritySettings;

import inject.Factory;
import dagger.internal.Provider;

/**
 * Builds an LpsPaymentUseCaseImpl on each get call by asking six providers for their dependencies
 * in a fixed order and passing the results by position to the constructor. Through create, the
 * cash-in destination dependency comes from CashInDestinationUseCaseImpl_Factory, so a single get
 * here also runs that factory's get and its providers. Nothing is cached in this class, so whether
 * repeated calls share objects depends on the providers handed in.
 */
public final class LpsPaymentUseCaseImpl_Factory implements Factory {
  /**
   * Yields the cash-in destination use case; create fills it with a
   * CashInDestinationUseCaseImpl_Factory.
   */
  public final Provider cashInDestinationProvider;

  /**
   * create fills this with a parameter of the same factory type that the cash-in destination
   * factory also takes.
   */
  public final Provider isCiTiabEnabledProvider;

  public final Provider fetchAvailableChannelsProvider;

  public final Provider fetchChannelDetailsProvider;

  public final Provider paymentFlowNavigatorProvider;

  public final Provider securitySettingsProvider;

  /**
   * The constructor takes any Provider for all six arguments. create narrows each one to a
   * specific generated factory.
   */
  public LpsPaymentUseCaseImpl_Factory(
      Provider cashInDestinationProvider,
      Provider isCiTiabEnabledProvider,
      Provider fetchAvailableChannelsProvider,
      Provider fetchChannelDetailsProvider,
      Provider paymentFlowNavigatorProvider,
      Provider securitySettingsProvider) {
    this.cashInDestinationProvider = cashInDestinationProvider;
    this.isCiTiabEnabledProvider = isCiTiabEnabledProvider;
    this.fetchAvailableChannelsProvider = fetchAvailableChannelsProvider;
    this.fetchChannelDetailsProvider = fetchChannelDetailsProvider;
    this.paymentFlowNavigatorProvider = paymentFlowNavigatorProvider;
    this.securitySettingsProvider = securitySettingsProvider;
  }

  @Override
  public final Object get() {
    // With factories from create, one call reaches an IsCiTiabEnabledUseCase provider twice: once
    // inside the cash-in destination factory's get and once directly on the next line. The cast
    // also requires that factory's result to implement CashInDestinationUseCase.
    CashInDestinationUseCase cashInDestinationUseCase = (CashInDestinationUseCase) cashInDestinationProvider.get();
    IsCiTiabEnabledUseCase isCiTiabEnabledUseCase = (IsCiTiabEnabledUseCase) isCiTiabEnabledProvider.get();
    FetchAvailablePaymentChannelsUseCase fetchAvailablePaymentChannelsUseCase =
        (FetchAvailablePaymentChannelsUseCase) fetchAvailableChannelsProvider.get();
    FetchPaymentChannelDetailsV2UseCase fetchPaymentChannelDetailsV2UseCase =
        (FetchPaymentChannelDetailsV2UseCase) fetchChannelDetailsProvider.get();
    PaymentFlowNavigatorAtlas paymentFlowNavigatorAtlas = (PaymentFlowNavigatorAtlas) paymentFlowNavigatorProvider.get();
    SecuritySettings securitySettings = (SecuritySettings) securitySettingsProvider.get();
    // The argument order must match the LpsPaymentUseCaseImpl constructor, and the values are
    // passed in the same order the providers were read.
    return new LpsPaymentUseCaseImpl(cashInDestinationUseCase, isCiTiabEnabledUseCase, fetchAvailablePaymentChannelsUseCase, fetchPaymentChannelDetailsV2UseCase, paymentFlowNavigatorAtlas, securitySettings);
  }

  /**
   * create accepts only the generated factories, each usable as a Provider, and forwards them
   * unchanged and in the same order to the constructor.
   */
  public static LpsPaymentUseCaseImpl_Factory create(
      CashInDestinationUseCaseImpl_Factory cashInDestinationProvider,
      IsCiTiabEnabledUseCaseImpl_Factory isCiTiabEnabledProvider,
      FetchAvailablePaymentChannelsUseCaseImpl_Factory fetchAvailableChannelsProvider,
      FetchPaymentChannelDetailsV2UseCaseImpl_Factory fetchChannelDetailsProvider,
      PaymentFlowNavigatorAtlasImpl_Factory paymentFlowNavigatorProvider,
      SecuritySettingsImpl_Factory securitySettingsProvider) {
    return new LpsPaymentUseCaseImpl_Factory(cashInDestinationProvider, isCiTiabEnabledProvider, fetchAvailableChannelsProvider, fetchChannelDetailsProvider, paymentFlowNavigatorProvider, securitySettingsProvider);
  }
}
