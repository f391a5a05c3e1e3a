/*
 * Builds PaymentChannelDetailsMapperPh objects from a Context. get fetches a Context from the
 * stored provider on every call and passes it to newInstance, which only calls the constructor.
 */
package co.fentetia.legacy.cashin.common.data.mapper;

import android.content.Context;

import javax.inject.Provider;

import l.c.e;

public final class PaymentChannelDetailsMapperPh_Factory implements e<PaymentChannelDetailsMapperPh> {
  private final Provider<Context> contextProvider;

  public PaymentChannelDetailsMapperPh_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentChannelDetailsMapperPh get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentChannelDetailsMapperPh_Factory create(Provider<Context> contextProvider) {
    // Each call creates a new factory around the given provider; no instance is shared.
    return new PaymentChannelDetailsMapperPh_Factory(contextProvider);
  }

  public static PaymentChannelDetailsMapperPh newInstance(Context context) {
    return new PaymentChannelDetailsMapperPh(context);
  }
}
