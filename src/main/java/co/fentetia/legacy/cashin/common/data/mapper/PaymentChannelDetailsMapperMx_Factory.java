/*
 * Builds PaymentChannelDetailsMapperMx objects from a Context. get asks the stored provider for a
 * Context on each call and passes it to newInstance, which calls the constructor directly.
 */
package co.fentetia.legacy.cashin.common.data.mapper;

import android.content.Context;

import javax.inject.Provider;

import l.c.e;

public final class PaymentChannelDetailsMapperMx_Factory implements e<PaymentChannelDetailsMapperMx> {
  private final Provider<Context> contextProvider;

  public PaymentChannelDetailsMapperMx_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentChannelDetailsMapperMx get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentChannelDetailsMapperMx_Factory create(Provider<Context> contextProvider) {
    // Unlike the factories with no dependencies, each call returns a new factory wrapping the
    // given provider.
    return new PaymentChannelDetailsMapperMx_Factory(contextProvider);
  }

  public static PaymentChannelDetailsMapperMx newInstance(Context context) {
    return new PaymentChannelDetailsMapperMx(context);
  }
}
