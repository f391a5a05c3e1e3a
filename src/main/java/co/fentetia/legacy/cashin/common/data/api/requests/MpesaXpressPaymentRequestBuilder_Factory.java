/*
 * Dagger Factory that builds MpesaXpressPaymentRequestBuilder from an AppInfoDataFactory. The
 * create method wraps a provider, and get resolves that provider each time it is called.
 */
package co.fentetia.legacy.cashin.common.data.api.requests;

import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MpesaXpressPaymentRequestBuilder_Factory implements Factory<MpesaXpressPaymentRequestBuilder> {

  private final Provider<AppInfoDataFactory> appInfoFactoryProvider;

  public MpesaXpressPaymentRequestBuilder_Factory(Provider<AppInfoDataFactory> appInfoFactoryProvider) {
    this.appInfoFactoryProvider = appInfoFactoryProvider;
  }

  public static MpesaXpressPaymentRequestBuilder_Factory create(Provider<AppInfoDataFactory> appInfoFactoryProvider) {
    return new MpesaXpressPaymentRequestBuilder_Factory(appInfoFactoryProvider);
  }

  /**
   * Usable without a provider when the dependency is already at hand.
   */
  public static MpesaXpressPaymentRequestBuilder newInstance(AppInfoDataFactory appInfoFactory) {
    return new MpesaXpressPaymentRequestBuilder(appInfoFactory);
  }

  @Override
  public MpesaXpressPaymentRequestBuilder get() {
    // Each call asks the provider again and builds a new builder, so whether AppInfoDataFactory is
    // shared depends on how the provider is scoped.
    return newInstance(appInfoFactoryProvider.get());
  }
}
