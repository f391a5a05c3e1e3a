/*
 * Supplies the PaymentFlowNavigator typed to PayableLoan, PaymentChannel and Money by handing a
 * PaymentFlowNavigatorImpl to a PaymentFlowModule instance. The help center factory reaches its
 * module through a singleton, but here the module object is passed in and kept, so this factory
 * serves whichever module created it. get() first resolves the navigator provider and then calls
 * the static providePaymentFlowNavigator. The module therefore decides which navigator to expose
 * for the given impl.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan;
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorImpl;
import co.fentetia.common.core.domain.models.Money;
import co.fentetia.common.payments.domain.model.PaymentChannel;
import co.fentetia.payments.flow.navigation.PaymentFlowNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFlowModule_ProvidePaymentFlowNavigatorFactory implements Factory<PaymentFlowNavigator<PayableLoan, PaymentChannel, Money>> {
  private final PaymentFlowModule module;

  private final Provider<PaymentFlowNavigatorImpl> navigatorProvider;

  public PaymentFlowModule_ProvidePaymentFlowNavigatorFactory(PaymentFlowModule module,
      Provider<PaymentFlowNavigatorImpl> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PaymentFlowNavigator<PayableLoan, PaymentChannel, Money> get() {
    return providePaymentFlowNavigator(module, navigatorProvider.get());
  }

  public static PaymentFlowModule_ProvidePaymentFlowNavigatorFactory create(PaymentFlowModule module,
      Provider<PaymentFlowNavigatorImpl> navigatorProvider) {
    return new PaymentFlowModule_ProvidePaymentFlowNavigatorFactory(module, navigatorProvider);
  }

  public static PaymentFlowNavigator<PayableLoan, PaymentChannel, Money> providePaymentFlowNavigator(
      PaymentFlowModule instance, PaymentFlowNavigatorImpl navigator) {
    PaymentFlowNavigator<PayableLoan, PaymentChannel, Money> paymentFlowNavigator =
        instance.providePaymentFlowNavigator(navigator);
    // Whatever the module returns goes through Preconditions.e before it reaches the caller.
    Preconditions.e(paymentFlowNavigator);
    return paymentFlowNavigator;
  }
}
