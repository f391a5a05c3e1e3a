/*
 * Builds PaymentChannelsResponseMapper objects from a type mapper and a fee mapper. The factory
 * keeps one provider for each dependency. get resolves both providers and passes the results to
 * newInstance, which calls the constructor with them in the same order.
 */
package co.fentetia.legacy.cashin.common.data.mapper;

import javax.inject.Provider;

import l.c.e;

public final class PaymentChannelsResponseMapper_Factory implements e<PaymentChannelsResponseMapper> {
  private final Provider<PaymentChannelTypeMapper> paymentChannelTypeMapperProvider;

  private final Provider<PaymentChannelFeeMapper> paymentChannelFeeMapperProvider;

  public PaymentChannelsResponseMapper_Factory(
      Provider<PaymentChannelTypeMapper> paymentChannelTypeMapperProvider,
      Provider<PaymentChannelFeeMapper> paymentChannelFeeMapperProvider) {
    this.paymentChannelTypeMapperProvider = paymentChannelTypeMapperProvider;
    this.paymentChannelFeeMapperProvider = paymentChannelFeeMapperProvider;
  }

  @Override
  public PaymentChannelsResponseMapper get() {
    // The type mapper provider is queried before the fee mapper provider, so any side effects of
    // those providers happen in that order on every call.
    return newInstance(paymentChannelTypeMapperProvider.get(), paymentChannelFeeMapperProvider.get());
  }

  public static PaymentChannelsResponseMapper_Factory create(
      Provider<PaymentChannelTypeMapper> paymentChannelTypeMapperProvider,
      Provider<PaymentChannelFeeMapper> paymentChannelFeeMapperProvider) {
    // Returns a new factory on each call; the providers are stored as given and are not resolved
    // until get runs.
    return new PaymentChannelsResponseMapper_Factory(paymentChannelTypeMapperProvider, paymentChannelFeeMapperProvider);
  }

  public static PaymentChannelsResponseMapper newInstance(
      PaymentChannelTypeMapper paymentChannelTypeMapper,
      PaymentChannelFeeMapper paymentChannelFeeMapper) {
    // Argument order matches the constructor: type mapper first, fee mapper second.
    return new PaymentChannelsResponseMapper(paymentChannelTypeMapper, paymentChannelFeeMapper);
  }
}
