/*
 * Supplies the PaymentFlowNavigatorAtlas interface by handing a PaymentFlowNavigatorAtlasImpl to
 * the module's providePaymentFlowNavigator method. Each get takes an impl from the provider and
 * routes it, with the stored module, through the static method of the same name. That method
 * passes the module's result to i_2.e and returns it. create builds a new factory from a module
 * and a provider.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas;
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

@SuppressWarnings("unchecked")
public final class InternalPaymentFlowModule_ProvidePaymentFlowNavigatorFactory implements e<PaymentFlowNavigatorAtlas> {

  private final InternalPaymentFlowModule module;

  private final Provider<PaymentFlowNavigatorAtlasImpl> navigatorProvider;

  public InternalPaymentFlowModule_ProvidePaymentFlowNavigatorFactory(InternalPaymentFlowModule module, Provider<PaymentFlowNavigatorAtlasImpl> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static InternalPaymentFlowModule_ProvidePaymentFlowNavigatorFactory create(
      InternalPaymentFlowModule module, Provider<PaymentFlowNavigatorAtlasImpl> navigatorProvider) {
    return new InternalPaymentFlowModule_ProvidePaymentFlowNavigatorFactory(module, navigatorProvider);
  }

  public static PaymentFlowNavigatorAtlas providePaymentFlowNavigator(
      InternalPaymentFlowModule instance, PaymentFlowNavigatorAtlasImpl navigatorImpl) {
    PaymentFlowNavigatorAtlas navigator = instance.providePaymentFlowNavigator(navigatorImpl);
    i_2.e(navigator);
    return navigator;
  }

  @Override
  public PaymentFlowNavigatorAtlas get() {
    // Nothing is cached, so repeated calls hit both the provider and the module each time.
    return providePaymentFlowNavigator(module, navigatorProvider.get());
  }
}
