/*
 * Creates UiInstallmentMapper objects from an Android Context that is fetched through a Provider
 * each time get() is called.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation.mapper;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UiInstallmentMapper_Factory implements Factory<UiInstallmentMapper> {
  private final Provider<Context> contextProvider;

  public UiInstallmentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UiInstallmentMapper get() {
    // A new mapper is built on each call, while the Context it wraps may be shared, depending on
    // the binding behind contextProvider.
    return newInstance(contextProvider.get());
  }

  public static UiInstallmentMapper_Factory create(Provider<Context> contextProvider) {
    return new UiInstallmentMapper_Factory(contextProvider);
  }

  public static UiInstallmentMapper newInstance(Context context) {
    return new UiInstallmentMapper(context);
  }
}
