/*
 * Builds LoanEnterPaymentAmountPresenter instances from six dependencies: the view, a Currency, an
 * error navigator, a loan-amount string factory, a PaymentFlow and an AmountValidator. Compared
 * with the installment variant, it takes a payment flow and an amount validator in place of a
 * params mapper and a loan-card navigator. get() resolves every provider and passes the values
 * through newInstance() to the constructor.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.enteramount;

import co.fentetia.common.core.domain.models.Currency;
import co.fentetia.common.core.presentation.navigation.ErrorNavigator;
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectLoanAmountStringFactory;
import co.fentetia.legacy.cashin.PaymentFlow;
import co.fentetia.cashin.presentation.enteramount.view.AmountValidator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoanEnterPaymentAmountPresenter_Factory implements Factory<LoanEnterPaymentAmountPresenter> {
  private final Provider<LoanEnterPaymentAmountContract.View> viewProvider;

  private final Provider<Currency> currencyProvider;

  private final Provider<ErrorNavigator> errorNavigatorProvider;

  private final Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider;

  /**
   * The PaymentFlow value comes from the graph at get() time, so the presenter's flow depends on
   * how that binding is scoped where this factory is used.
   */
  private final Provider<PaymentFlow> paymentFlowProvider;

  private final Provider<AmountValidator> amountValidatorProvider;

  /**
   * Stores the providers only. No dependency is requested until get().
   */
  public LoanEnterPaymentAmountPresenter_Factory(
      Provider<LoanEnterPaymentAmountContract.View> viewProvider,
      Provider<Currency> currencyProvider,
      Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider,
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<AmountValidator> amountValidatorProvider) {
    this.viewProvider = viewProvider;
    this.currencyProvider = currencyProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.selectLoanAmountStringFactoryProvider = selectLoanAmountStringFactoryProvider;
    this.paymentFlowProvider = paymentFlowProvider;
    this.amountValidatorProvider = amountValidatorProvider;
  }

  @Override
  public LoanEnterPaymentAmountPresenter get() {
    // Each call builds a new presenter, resolving all six providers in constructor order.
    return newInstance(viewProvider.get(), currencyProvider.get(), errorNavigatorProvider.get(), selectLoanAmountStringFactoryProvider.get(), paymentFlowProvider.get(), amountValidatorProvider.get());
  }

  public static LoanEnterPaymentAmountPresenter_Factory create(
      Provider<LoanEnterPaymentAmountContract.View> viewProvider,
      Provider<Currency> currencyProvider,
      Provider<ErrorNavigator> errorNavigatorProvider,
      Provider<SelectLoanAmountStringFactory> selectLoanAmountStringFactoryProvider,
      Provider<PaymentFlow> paymentFlowProvider,
      Provider<AmountValidator> amountValidatorProvider) {
    return new LoanEnterPaymentAmountPresenter_Factory(viewProvider, currencyProvider, errorNavigatorProvider, selectLoanAmountStringFactoryProvider, paymentFlowProvider, amountValidatorProvider);
  }

  /**
   * The parameter order mirrors the presenter constructor. Reordering or adding a dependency there
   * means updating this method, get(), create() and the fields together.
   */
  public static LoanEnterPaymentAmountPresenter newInstance(
      LoanEnterPaymentAmountContract.View view,
      Currency currency,
      ErrorNavigator errorNavigator,
      SelectLoanAmountStringFactory selectLoanAmountStringFactory,
      PaymentFlow paymentFlow,
      AmountValidator amountValidator) {
    return new LoanEnterPaymentAmountPresenter(view, currency, errorNavigator, selectLoanAmountStringFactory, paymentFlow, amountValidator);
  }
}
