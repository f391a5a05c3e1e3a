/*
 * Builds SelectInstallmentLoanAmountPresenter objects for Dagger from eight providers held in
 * final fields. The constructor and the static create method only store those providers, and
 * nothing is resolved until get() runs. get() asks each provider once, in parameter order, and
 * hands the values to newInstance, which calls the presenter constructor. newInstance can also be
 * called directly with ready-made values, skipping the providers.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation;

import co.fentetia.common.core.domain.models.Currency;
import co.fentetia.common.core.presentation.navigation.ErrorNavigator;
import co.fentetia.common.presentation.mvp.ProgressIndicator;
import co.fentetia.legacy.cards.loan.LoanCardNavigator;
import co.fentetia.legacy.cards.loan.selectloanamount.navigation.InstallmentLoansNavigator;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectInstallmentLoanAmountPresenter_Factory implements Factory<SelectInstallmentLoanAmountPresenter> {
  /**
   * Each field keeps the provider itself rather than its value, so every presenter built by get()
   * receives whatever that provider returns at that moment, whether a shared object or a new one.
   */
  private final Provider<SelectInstallmentLoanAmountContract.View> viewProvider;

  private final Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider;

  private final Provider<Currency> currencyProvider;

  private final Provider<ProgressIndicator> screenProgressIndicatorProvider;

  private final Provider<ErrorNavigator> errorNavigatorProvider;

  private final Provider<InstallmentLoansNavigator> installmentLoansNavigatorProvider;

  private final Provider<LoanCardNavigator> loanCardNavigatorProvider;

  private final Provider<PaymentParamsMapper> paymentParamsMapperProvider;

  /**
   * Assigns all eight providers without null checks, so a null provider surfaces only later, as a
   * NullPointerException inside get().
   */
  public SelectInstallmentLoanAmountPresenter_Factory(
      Provider<SelectInstallmentLoanAmountContract.View> viewProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider,
      Provider<Currency> currencyProvider, Provider<ProgressIndicator> screenProgressIndicatorProvider,
      Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<InstallmentLoansNavigator> installmentLoansNavigatorProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider, Provider<PaymentParamsMapper> paymentParamsMapperProvider) {
    this.viewProvider = viewProvider;
    this.selectLoanAmountStringFactoryProvider = selectLoanAmountStringFactoryProvider;
    this.currencyProvider = currencyProvider;
    this.screenProgressIndicatorProvider = screenProgressIndicatorProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.installmentLoansNavigatorProvider = installmentLoansNavigatorProvider;
    this.loanCardNavigatorProvider = loanCardNavigatorProvider;
    this.paymentParamsMapperProvider = paymentParamsMapperProvider;
  }

  public static SelectInstallmentLoanAmountPresenter_Factory create(
      Provider<SelectInstallmentLoanAmountContract.View> viewProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider,
      Provider<Currency> currencyProvider, Provider<ProgressIndicator> screenProgressIndicatorProvider,
      Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<InstallmentLoansNavigator> installmentLoansNavigatorProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider, Provider<PaymentParamsMapper> paymentParamsMapperProvider) {
    return new SelectInstallmentLoanAmountPresenter_Factory(viewProvider, selectLoanAmountStringFactoryProvider, currencyProvider, screenProgressIndicatorProvider, errorNavigatorProvider, installmentLoansNavigatorProvider, loanCardNavigatorProvider, paymentParamsMapperProvider);
  }

  /**
   * Pure pass-through: the eight arguments go to the presenter constructor in the same order, with
   * no checks or defaults. A change to that constructor's parameter list must be mirrored here, in
   * get() and in both provider parameter lists.
   */
  public static SelectInstallmentLoanAmountPresenter newInstance(
      SelectInstallmentLoanAmountContract.View view, SelectLoanAmountStringFactory selectLoanAmountStringFactory,
      Currency currency, ProgressIndicator screenProgressIndicator, ErrorNavigator errorNavigator,
      InstallmentLoansNavigator installmentLoansNavigator, LoanCardNavigator loanCardNavigator,
      PaymentParamsMapper paymentParamsMapper) {
    return new SelectInstallmentLoanAmountPresenter(view, selectLoanAmountStringFactory, currency, screenProgressIndicator, errorNavigator, installmentLoansNavigator, loanCardNavigator, paymentParamsMapper);
  }

  /**
   * Returns a new presenter on every call, because this factory keeps no instance. Java evaluates
   * the arguments left to right, so if any provider throws, the providers after it are not asked
   * and no presenter is built.
   */
  @Override
  public SelectInstallmentLoanAmountPresenter get() {
    return newInstance(viewProvider.get(), selectLoanAmountStringFactoryProvider.get(), currencyProvider.get(), screenProgressIndicatorProvider.get(), errorNavigatorProvider.get(), installmentLoansNavigatorProvider.get(), loanCardNavigatorProvider.get(), paymentParamsMapperProvider.get());
  }
}
