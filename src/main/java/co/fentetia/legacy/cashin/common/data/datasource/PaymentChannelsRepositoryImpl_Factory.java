/*
 * Dagger Factory for PaymentChannelsRepositoryImpl, combining the payment channels API with the
 * response mapper. The create method keeps both providers, and get resolves them and builds a
 * repository on each call.
 */
package co.fentetia.legacy.cashin.common.data.datasource;

import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentChannelsRepositoryImpl_Factory implements Factory<PaymentChannelsRepositoryImpl> {

  private final Provider<PaymentChannelsApi> paymentChannelsApiProvider;

  private final Provider<PaymentChannelsResponseMapper> mapperProvider;

  public PaymentChannelsRepositoryImpl_Factory(
      Provider<PaymentChannelsApi> paymentChannelsApiProvider,
      Provider<PaymentChannelsResponseMapper> mapperProvider) {
    this.paymentChannelsApiProvider = paymentChannelsApiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static PaymentChannelsRepositoryImpl_Factory create(
      Provider<PaymentChannelsApi> paymentChannelsApiProvider,
      Provider<PaymentChannelsResponseMapper> mapperProvider) {
    return new PaymentChannelsRepositoryImpl_Factory(paymentChannelsApiProvider, mapperProvider);
  }

  /**
   * The API argument precedes the mapper, matching the repository constructor.
   */
  public static PaymentChannelsRepositoryImpl newInstance(PaymentChannelsApi paymentChannelsApi,
      PaymentChannelsResponseMapper mapper) {
    return new PaymentChannelsRepositoryImpl(paymentChannelsApi, mapper);
  }

  @Override
  public PaymentChannelsRepositoryImpl get() {
    // Every call returns a new repository; sharing of the API or mapper depends only on how the
    // providers are scoped.
    return newInstance(paymentChannelsApiProvider.get(), mapperProvider.get());
  }
}
