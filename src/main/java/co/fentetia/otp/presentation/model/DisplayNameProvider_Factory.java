/*
 * Builds a new DisplayNameProvider on each get call from the OtpSpannableFactory the stored
 * provider returns at that moment. create wraps a provider in a new factory, and newInstance
 * builds the object directly from a ready value.
 */
package co.fentetia.otp.presentation.model;

import co.fentetia.core.text.spannable.OtpSpannableFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DisplayNameProvider_Factory implements Factory<DisplayNameProvider> {
  private final Provider<OtpSpannableFactory> otpSpannableFactoryProvider;

  public DisplayNameProvider_Factory(Provider<OtpSpannableFactory> otpSpannableFactoryProvider) {
    this.otpSpannableFactoryProvider = otpSpannableFactoryProvider;
  }

  @Override
  public DisplayNameProvider get() {
    return newInstance(otpSpannableFactoryProvider.get());
  }

  public static DisplayNameProvider_Factory create(
      Provider<OtpSpannableFactory> otpSpannableFactoryProvider) {
    return new DisplayNameProvider_Factory(otpSpannableFactoryProvider);
  }

  public static DisplayNameProvider newInstance(OtpSpannableFactory otpSpannableFactory) {
    return new DisplayNameProvider(otpSpannableFactory);
  }
}
