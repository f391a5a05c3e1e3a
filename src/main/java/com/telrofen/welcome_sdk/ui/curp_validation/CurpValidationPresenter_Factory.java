/*
 * Creates CurpValidationPresenter objects for the injection graph from a provider of
 * CurpValidationContract.View. get takes the current view from the provider and passes it to
 * newInstance, which calls the presenter constructor. Nothing is cached, so each get builds a new
 * presenter. The static counters are shared by all factories and kept in 0..127.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurpValidationPresenter_Factory implements Factory<CurpValidationPresenter> {
  // Counters driving opaque branch checks.
  private static int counter;
  private static int seed = 1;
  /**
   * Read on every get, so each new presenter is tied to whatever view the provider gives at that
   * call.
   */
  private final Provider<CurpValidationContract.View> viewProvider;

  public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static CurpValidationPresenter_Factory create(
      Provider<CurpValidationContract.View> viewProvider) {
    CurpValidationPresenter_Factory curpValidationPresenter_Factory = new CurpValidationPresenter_Factory(viewProvider);
    seed = (counter + 69) % 128;
    return curpValidationPresenter_Factory;
  }

  /**
   * Static, so a presenter can be built from a view already in hand without any provider.
   */
  public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
    CurpValidationPresenter curpValidationPresenter = new CurpValidationPresenter(view);
    seed = (counter + 71) % 128;
    return curpValidationPresenter;
  }

  @Override
  public final CurpValidationPresenter get() {
    seed = (counter + 23) % 128;
    CurpValidationPresenter newInstance = newInstance(viewProvider.get());
    counter = (seed + 47) % 128;
    return newInstance;
  }
}
