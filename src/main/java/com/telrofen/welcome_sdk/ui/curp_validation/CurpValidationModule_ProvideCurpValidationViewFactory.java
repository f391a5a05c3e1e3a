/*
 * Exposes the CurpValidationContract.View held by CurpValidationModule as a dependency. get calls
 * the static provideCurpValidationView, which asks the module for its view and runs it through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore becomes a
 * NullPointerException. The counters are static, shared by every factory, and stay in 0..127.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory<CurpValidationContract.View> {
  // Counters driving opaque branch checks.
  private static int seed = 1;
  private static int counter;
  /**
   * Fixed at construction and consulted on every get. The view itself is not stored here.
   */
  private final CurpValidationModule module;

  public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule module) {
    this.module = module;
  }

  public static CurpValidationModule_ProvideCurpValidationViewFactory create(
      CurpValidationModule module) {
    CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(module);
    counter = (seed + 11) % 128;
    return curpValidationModule_ProvideCurpValidationViewFactory;
  }

  public static CurpValidationContract.View provideCurpValidationView(
      CurpValidationModule instance) {
    int i = counter + 93;
    seed = i % 128;
    int i1 = i % 2;
    // A null from the module fails at this check, before anything reaches the caller.
    CurpValidationContract.View view = Preconditions.checkNotNullFromProvides(instance.provideCurpValidationView());
    if (i1 == 0) {
      throw null;
    }
    return view;
  }

  @Override
  public final CurpValidationContract.View get() {
    seed = (counter + 79) % 128;
    CurpValidationContract.View provideCurpValidationView = provideCurpValidationView(this.module);
    counter = (seed + 107) % 128;
    return provideCurpValidationView;
  }
}
