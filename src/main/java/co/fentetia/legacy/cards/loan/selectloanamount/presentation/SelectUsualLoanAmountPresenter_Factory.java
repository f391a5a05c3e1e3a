/*
 * Builds SelectUsualLoanAmountPresenter objects for Dagger from five stored providers: view,
 * string factory, currency, error navigator and payment flow. get() asks each provider once, in
 * that order, and passes the results through newInstance to the presenter constructor. create is a
 * static equivalent of the constructor, and newInstance accepts ready values directly.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation;

import co.fentetia.common.core.domain.models.Currency;
import co.fentetia.common.core.presentation.navigation.ErrorNavigator;
import co.fentetia.legacy.cashin.PaymentFlow;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectUsualLoanAmountPresenter_Factory implements Factory<SelectUsualLoanAmountPresenter> {
  private final Provider<SelectUsualLoanAmountContract.View> viewProvider;

  private final Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider;

  private final Provider<Currency> currencyProvider;

  private final Provider<ErrorNavigator> errorNavigatorProvider;

  /**
   * PaymentFlow stands where the installment presenter's factory takes a progress indicator, two
   * navigators and a payment-params mapper. The view, string factory and currency inputs are
   * common to both.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  /**
   * Stores the providers without null checks, so a null one fails only when get() calls it.
   */
  public SelectUsualLoanAmountPresenter_Factory(
      Provider<SelectUsualLoanAmountContract.View> viewProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider,
      Provider<Currency> currencyProvider, Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    this.viewProvider = viewProvider;
    this.selectLoanAmountStringFactoryProvider = selectLoanAmountStringFactoryProvider;
    this.currencyProvider = currencyProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.paymentFlowProvider = paymentFlowProvider;
  }

  public static SelectUsualLoanAmountPresenter_Factory create(
      Provider<SelectUsualLoanAmountContract.View> viewProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider,
      Provider<Currency> currencyProvider, Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<PaymentFlow> paymentFlowProvider) {
    return new SelectUsualLoanAmountPresenter_Factory(viewProvider, selectLoanAmountStringFactoryProvider, currencyProvider, errorNavigatorProvider, paymentFlowProvider);
  }

  public static SelectUsualLoanAmountPresenter newInstance(
      SelectUsualLoanAmountContract.View view, SelectLoanAmountStringFactory selectLoanAmountStringFactory,
      Currency currency, ErrorNavigator errorNavigator, PaymentFlow paymentFlow) {
    return new SelectUsualLoanAmountPresenter(view, selectLoanAmountStringFactory, currency, errorNavigator, paymentFlow);
  }

  /**
   * No instance is cached, so every call yields a new presenter. A provider that throws stops the
   * later ones from being asked.
   */
  @Override
  public SelectUsualLoanAmountPresenter get() {
    return newInstance(viewProvider.get(), selectLoanAmountStringFactoryProvider.get(), currencyProvider.get(), errorNavigatorProvider.get(), paymentFlowProvider.get());
  }
}
