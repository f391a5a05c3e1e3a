/*
 * Dagger Factory that builds PaymentCredentialsRequestBuilder from an AppInfoDataFactory and a
 * PaymentChannelTypeMapper. The create method stores both providers, and get resolves each of them
 * on every call before passing them to newInstance.
 */
package co.fentetia.legacy.cashin.common.data.api.requests;

import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapper;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentCredentialsRequestBuilder_Factory implements Factory<PaymentCredentialsRequestBuilder> {

  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  private final Provider<PaymentChannelTypeMapper> paymentChannelTypeMapperProvider;

  public PaymentCredentialsRequestBuilder_Factory(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<PaymentChannelTypeMapper> paymentChannelTypeMapperProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
    this.paymentChannelTypeMapperProvider = paymentChannelTypeMapperProvider;
  }

  public static PaymentCredentialsRequestBuilder_Factory create(
      Provider<AppInfoDataFactory> appInfoFactoryProvider,
      Provider<PaymentChannelTypeMapper> paymentChannelTypeMapperProvider) {
    return new PaymentCredentialsRequestBuilder_Factory(appInfoFactoryProvider, paymentChannelTypeMapperProvider);
  }

  /**
   * Arguments go to the constructor in the same order, app info factory first and channel type
   * mapper second.
   */
  public static PaymentCredentialsRequestBuilder newInstance(AppInfoDataFactory appInfoFactory,
      PaymentChannelTypeMapper paymentChannelTypeMapper) {
    return new PaymentCredentialsRequestBuilder(appInfoFactory, paymentChannelTypeMapper);
  }

  @Override
  public PaymentCredentialsRequestBuilder get() {
    // Every call builds a new builder; the providers are asked in field order, and their scoping
    // decides whether the dependencies are shared between builders.
    return newInstance(appInfoFactoryProvider.get(), paymentChannelTypeMapperProvider.get());
  }
}
