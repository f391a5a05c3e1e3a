/*
 * Sets the presenter field of a CurpValidationActivity from a provider of CurpValidationPresenter.
 * create builds the injector around the provider. injectMembers fetches a presenter and passes it
 * to the static injectPresenter, which writes it straight into the activity's presenter field. The
 * static counters are shared by every injector and kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurpValidationActivity_MembersInjector implements MembersInjector<CurpValidationActivity> {
  // Counters driving opaque branch checks.
  private static int counter;
  private static int seed = 1;
  /**
   * Queried once per injectMembers call. The activity keeps the presenter it received and does not
   * see later values from the provider.
   */
  private final Provider<CurpValidationPresenter> presenterProvider;

  public CurpValidationActivity_MembersInjector(
      Provider<CurpValidationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurpValidationActivity> create(
      Provider<CurpValidationPresenter> presenterProvider) {
    MembersInjector<CurpValidationActivity> create = new CurpValidationActivity_MembersInjector(presenterProvider);
    counter = (seed + 111) % 128;
    return create;
  }

  /**
   * Static, so it can be called without an injector. It assigns the field directly, so calling it
   * twice leaves the activity with the last presenter passed.
   */
  public static void injectPresenter(CurpValidationActivity instance,
      CurpValidationPresenter presenter) {
    int i = counter;
    seed = (i + 123) % 128;
    instance.presenter = presenter;
    seed = (i + 95) % 128;
  }

  @Override
  public final void injectMembers(CurpValidationActivity instance) {
    int i = seed + 101;
    counter = i % 128;
    if (i % 2 != 0) {
      injectPresenter(instance, this.presenterProvider.get());
      throw null;
    }
    injectPresenter(instance, this.presenterProvider.get());
    int i2 = counter + 55;
    seed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 66 / 0;
    }
  }
}
