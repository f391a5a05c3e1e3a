/*
 * Builds PaymentChannelFeeMapper objects, which take no arguments. create hands back one shared
 * factory, and get returns a new mapper each time.
 */
package co.fentetia.legacy.cashin.common.data.mapper;

import l.c.e;

public final class PaymentChannelFeeMapper_Factory implements e<PaymentChannelFeeMapper> {
  @Override
  public PaymentChannelFeeMapper get() {
    return newInstance();
  }

  public static PaymentChannelFeeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentChannelFeeMapper newInstance() {
    return new PaymentChannelFeeMapper();
  }

  /**
   * INSTANCE is made the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final PaymentChannelFeeMapper_Factory INSTANCE = new PaymentChannelFeeMapper_Factory();
  }
}
