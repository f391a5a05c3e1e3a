/*
 * Hands out a new PaymentFlowNavigatorFactoryImpl on every get call. create always returns one
 * shared factory, which the holder class builds on first use through ordinary class
 * initialisation.
 */
package co.fentetia.atlas.loans.repayment.common.presentation;

import l.c.e;

@SuppressWarnings("unchecked")
public final class PaymentFlowNavigatorFactoryImpl_Factory implements e<PaymentFlowNavigatorFactoryImpl> {

  public static PaymentFlowNavigatorFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFlowNavigatorFactoryImpl newInstance() {
    return new PaymentFlowNavigatorFactoryImpl();
  }

  @Override
  public PaymentFlowNavigatorFactoryImpl get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PaymentFlowNavigatorFactoryImpl_Factory INSTANCE = new PaymentFlowNavigatorFactoryImpl_Factory();
  }
}
