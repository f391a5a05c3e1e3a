/*
 * Builds a fresh IsInAppReviewEnabledUseCaseImpl on every get call, taking the flag from the
 * config factory and casting it to Boolean, which throws if it is not one.
 */
package co.fentetia.inappreview.impl.domain

import co.fentetia.configs.inappreview.InAppReviewConfigModule_IsInAppReviewEnabledFactory
import inject.Factory

public class IsInAppReviewEnabledUseCaseImpl_Factory(
  val enabledProvider: InAppReviewConfigModule_IsInAppReviewEnabledFactory,
) : Factory<IsInAppReviewEnabledUseCaseImpl> {
  public override fun `get`(): IsInAppReviewEnabledUseCaseImpl =
      IsInAppReviewEnabledUseCaseImpl(enabledProvider.get() as Boolean)

  public companion object
}
