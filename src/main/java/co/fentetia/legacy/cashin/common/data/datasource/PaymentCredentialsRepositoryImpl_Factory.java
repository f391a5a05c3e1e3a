/*
 * Dagger Factory for PaymentCredentialsRepositoryImpl, which depends on a credentials request
 * builder, the payment channels API and a channel details mapper. The create method captures the
 * three providers, and get resolves each of them in field order and passes the results to
 * newInstance, which calls the repository constructor.
 */
package co.fentetia.legacy.cashin.common.data.datasource;

import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi;
import co.fentetia.legacy.cashin.common.data.api.requests.PaymentCredentialsRequestBuilder;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCredentialsRepositoryImpl_Factory implements Factory<PaymentCredentialsRepositoryImpl> {

  /**
   * Yields the builder that the repository uses to form credential requests.
   */
  private final Provider<PaymentCredentialsRequestBuilder> paymentCredentialsRequestBuilderProvider;

  /**
   * Yields the PaymentChannelsApi, stored under a service name, and is passed in as the second
   * constructor argument.
   */
  private final Provider<PaymentChannelsApi> paymentChannelsServiceProvider;

  private final Provider<PaymentChannelDetailsMapper> paymentChannelDetailsMapperProvider;

  public PaymentCredentialsRepositoryImpl_Factory(
      Provider<PaymentCredentialsRequestBuilder> paymentCredentialsRequestBuilderProvider,
      Provider<PaymentChannelsApi> paymentChannelsServiceProvider,
      Provider<PaymentChannelDetailsMapper> paymentChannelDetailsMapperProvider) {
    this.paymentCredentialsRequestBuilderProvider = paymentCredentialsRequestBuilderProvider;
    this.paymentChannelsServiceProvider = paymentChannelsServiceProvider;
    this.paymentChannelDetailsMapperProvider = paymentChannelDetailsMapperProvider;
  }

  public static PaymentCredentialsRepositoryImpl_Factory create(
      Provider<PaymentCredentialsRequestBuilder> paymentCredentialsRequestBuilderProvider,
      Provider<PaymentChannelsApi> paymentChannelsServiceProvider,
      Provider<PaymentChannelDetailsMapper> paymentChannelDetailsMapperProvider) {
    return new PaymentCredentialsRepositoryImpl_Factory(paymentCredentialsRequestBuilderProvider, paymentChannelsServiceProvider, paymentChannelDetailsMapperProvider);
  }

  /**
   * The argument order (request builder, API, mapper) must match the repository constructor's
   * parameters.
   */
  public static PaymentCredentialsRepositoryImpl newInstance(
      PaymentCredentialsRequestBuilder paymentCredentialsRequestBuilder,
      PaymentChannelsApi paymentChannelsService,
      PaymentChannelDetailsMapper paymentChannelDetailsMapper) {
    return new PaymentCredentialsRepositoryImpl(paymentCredentialsRequestBuilder, paymentChannelsService, paymentChannelDetailsMapper);
  }

  @Override
  public PaymentCredentialsRepositoryImpl get() {
    // Each call builds a new repository and asks all three providers again, so nothing is cached
    // by this factory.
    return newInstance(paymentCredentialsRequestBuilderProvider.get(), paymentChannelsServiceProvider.get(), paymentChannelDetailsMapperProvider.get());
  }
}
