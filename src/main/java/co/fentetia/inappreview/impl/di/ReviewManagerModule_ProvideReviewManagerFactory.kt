package co.fentetia.inappreview.impl.di

import inject.Factory
import io.sentry.internal.debugmeta.c_2

public abstract class ReviewManagerModule_ProvideReviewManagerFactory : Factory<c_2> {
  /**
   * The empty companion allows extensions to be declared on this factory type.
   */
  public companion object
}
