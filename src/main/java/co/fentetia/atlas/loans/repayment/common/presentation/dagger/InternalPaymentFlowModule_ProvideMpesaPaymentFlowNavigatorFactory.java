/*
 * Supplies the MPesaInstructionsFlowNavigator interface by handing a
 * MPesaInstructionsFlowNavigatorImpl to the module's provideMpesaPaymentFlowNavigator method. get
 * pulls a fresh impl from the provider on each call and routes it, with the stored module, through
 * the static method of the same name. That method passes the module's result to i_2.e before
 * returning it. Callers that already hold a module and an impl can use that static method
 * directly.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger;

import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigator;
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigatorImpl;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

@SuppressWarnings("unchecked")
public final class InternalPaymentFlowModule_ProvideMpesaPaymentFlowNavigatorFactory implements e<MPesaInstructionsFlowNavigator> {

  private final InternalPaymentFlowModule module;

  /**
   * Source of the concrete implementation the module exposes as the navigator interface; it is
   * asked again on each get.
   */
  private final Provider<MPesaInstructionsFlowNavigatorImpl> navigatorProvider;

  public InternalPaymentFlowModule_ProvideMpesaPaymentFlowNavigatorFactory(InternalPaymentFlowModule module, Provider<MPesaInstructionsFlowNavigatorImpl> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static InternalPaymentFlowModule_ProvideMpesaPaymentFlowNavigatorFactory create(
      InternalPaymentFlowModule module, Provider<MPesaInstructionsFlowNavigatorImpl> navigatorProvider) {
    return new InternalPaymentFlowModule_ProvideMpesaPaymentFlowNavigatorFactory(module, navigatorProvider);
  }

  public static MPesaInstructionsFlowNavigator provideMpesaPaymentFlowNavigator(
      InternalPaymentFlowModule instance, MPesaInstructionsFlowNavigatorImpl navigatorImpl) {
    MPesaInstructionsFlowNavigator navigator = instance.provideMpesaPaymentFlowNavigator(navigatorImpl);
    i_2.e(navigator);
    return navigator;
  }

  @Override
  public MPesaInstructionsFlowNavigator get() {
    // The impl is fetched before the module runs, so a failing provider stops the call before the
    // module is reached.
    return provideMpesaPaymentFlowNavigator(module, navigatorProvider.get());
  }
}
