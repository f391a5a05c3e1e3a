/*
 * Dagger Factory that assembles MpesaXpressPaymentDataSource from its API service and its request
 * builder. The create method stores the providers, and get resolves both of them on every call and
 * hands them to newInstance.
 */
package co.fentetia.legacy.cashin.common.data.datasource;

import co.fentetia.legacy.cashin.common.data.api.MpesaXpressPaymentApi;
import co.fentetia.legacy.cashin.common.data.api.requests.MpesaXpressPaymentRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MpesaXpressPaymentDataSource_Factory implements Factory<MpesaXpressPaymentDataSource> {

  private final Provider<MpesaXpressPaymentApi> serviceProvider;

  private final Provider<MpesaXpressPaymentRequestBuilder> requestBuilderProvider;

  public MpesaXpressPaymentDataSource_Factory(Provider<MpesaXpressPaymentApi> serviceProvider,
      Provider<MpesaXpressPaymentRequestBuilder> requestBuilderProvider) {
    this.serviceProvider = serviceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  public static MpesaXpressPaymentDataSource_Factory create(
      Provider<MpesaXpressPaymentApi> serviceProvider,
      Provider<MpesaXpressPaymentRequestBuilder> requestBuilderProvider) {
    return new MpesaXpressPaymentDataSource_Factory(serviceProvider, requestBuilderProvider);
  }

  /**
   * The service comes first and the request builder second, matching the data source constructor.
   */
  public static MpesaXpressPaymentDataSource newInstance(MpesaXpressPaymentApi service,
      MpesaXpressPaymentRequestBuilder requestBuilder) {
    return new MpesaXpressPaymentDataSource(service, requestBuilder);
  }

  @Override
  public MpesaXpressPaymentDataSource get() {
    // No caching happens here: every call builds a new data source, and the providers' scoping
    // decides whether the service or builder is reused.
    return newInstance(serviceProvider.get(), requestBuilderProvider.get());
  }
}
