/*
 * Builds a WalletLearnMoreLinkConfigProvider from the Context the stored provider supplies. Each
 * get call reads the provider again and constructs a new object. create only wraps a provider, and
 * newInstance takes a Context directly without using one.
 */
package co.fentetia.wallet.apply.presentation.model;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletLearnMoreLinkConfigProvider_Factory implements Factory<WalletLearnMoreLinkConfigProvider> {
  private final Provider<Context> contextProvider;

  public WalletLearnMoreLinkConfigProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletLearnMoreLinkConfigProvider get() {
    // The Context is fetched on each call rather than kept, so the factory holds only the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static WalletLearnMoreLinkConfigProvider_Factory create(
      Provider<Context> contextProvider) {
    return new WalletLearnMoreLinkConfigProvider_Factory(contextProvider);
  }

  public static WalletLearnMoreLinkConfigProvider newInstance(Context context) {
    return new WalletLearnMoreLinkConfigProvider(context);
  }
}
