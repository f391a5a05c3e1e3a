/*
 * Builds PaymentChannelDetailsMapperKe objects, which take no constructor arguments. The factory
 * needs no state, so create always returns one shared instance, while get makes a new mapper on
 * every call.
 */
package co.fentetia.legacy.cashin.common.data.mapper;

import l.c.e;

public final class PaymentChannelDetailsMapperKe_Factory implements e<PaymentChannelDetailsMapperKe> {
  @Override
  public PaymentChannelDetailsMapperKe get() {
    return newInstance();
  }

  public static PaymentChannelDetailsMapperKe_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentChannelDetailsMapperKe newInstance() {
    return new PaymentChannelDetailsMapperKe();
  }

  /**
   * Holder class: INSTANCE is made when create first reads it, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final PaymentChannelDetailsMapperKe_Factory INSTANCE = new PaymentChannelDetailsMapperKe_Factory();
  }
}
