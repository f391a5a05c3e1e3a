/*
 * Builds EnterInstallmentPaymentAmountPresenter instances from six dependencies: the screen's
 * view, a Currency, an error navigator, a payment-params mapper, a loan-card navigator and a
 * string factory for loan-amount texts. The factory keeps one Provider per dependency and resolves
 * all of them on every get(). It then passes them to newInstance(), which calls the presenter
 * constructor.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount;

import co.fentetia.common.core.domain.models.Currency;
import co.fentetia.common.core.presentation.navigation.ErrorNavigator;
import co.fentetia.legacy.cards.loan.LoanCardNavigator;
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EnterInstallmentPaymentAmountPresenter_Factory implements Factory<EnterInstallmentPaymentAmountPresenter> {
  private final Provider<EnterInstallmentPaymentAmountContract.View> viewProvider;

  /**
   * Currency is injected like any other dependency, so the presenter uses whatever Currency the
   * graph's binding supplies at get() time.
   */
  private final Provider<Currency> currencyProvider;

  private final Provider<ErrorNavigator> errorNavigatorProvider;

  private final Provider<PaymentParamsMapper> paymentParamsMapperProvider;

  private final Provider<LoanCardNavigator> loanCardNavigatorProvider;

  private final Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider;

  /**
   * Stores the providers only. Resolution waits until get().
   */
  public EnterInstallmentPaymentAmountPresenter_Factory(
      Provider<EnterInstallmentPaymentAmountContract.View> viewProvider,
      Provider<Currency> currencyProvider,
      Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider) {
    this.viewProvider = viewProvider;
    this.currencyProvider = currencyProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.paymentParamsMapperProvider = paymentParamsMapperProvider;
    this.loanCardNavigatorProvider = loanCardNavigatorProvider;
    this.selectLoanAmountStringFactoryProvider = selectLoanAmountStringFactoryProvider;
  }

  @Override
  public EnterInstallmentPaymentAmountPresenter get() {
    // Each call yields a new presenter, with the dependencies resolved in constructor order, view
    // first.
    return newInstance(viewProvider.get(), currencyProvider.get(), errorNavigatorProvider.get(), paymentParamsMapperProvider.get(), loanCardNavigatorProvider.get(), selectLoanAmountStringFactoryProvider.get());
  }

  /**
   * A static entry point that wraps the six providers in a new factory, keeping the same argument
   * order as the instance constructor.
   */
  public static EnterInstallmentPaymentAmountPresenter_Factory create(
      Provider<EnterInstallmentPaymentAmountContract.View> viewProvider,
      Provider<Currency> currencyProvider,
      Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<PaymentParamsMapper> paymentParamsMapperProvider,
      Provider<LoanCardNavigator> loanCardNavigatorProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider) {
    return new EnterInstallmentPaymentAmountPresenter_Factory(viewProvider, currencyProvider, errorNavigatorProvider, paymentParamsMapperProvider, loanCardNavigatorProvider, selectLoanAmountStringFactoryProvider);
  }

  /**
   * The parameter order must mirror the presenter constructor. Any change there needs matching
   * edits here, in get(), in create() and in the field list.
   */
  public static EnterInstallmentPaymentAmountPresenter newInstance(
      EnterInstallmentPaymentAmountContract.View view,
      Currency currency,
      ErrorNavigator errorNavigator,
      PaymentParamsMapper paymentParamsMapper,
      LoanCardNavigator loanCardNavigator,
      SelectLoanAmountStringFactory selectLoanAmountStringFactory) {
    return new EnterInstallmentPaymentAmountPresenter(view, currency, errorNavigator, paymentParamsMapper, loanCardNavigator, selectLoanAmountStringFactory);
  }
}
