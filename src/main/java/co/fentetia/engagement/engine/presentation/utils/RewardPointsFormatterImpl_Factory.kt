/*
 * Dagger factory that builds a new RewardPointsFormatterImpl on every get() call, pulling the
 * string resolver from its provider at that moment rather than when the factory is constructed.
 */
package co.fentetia.engagement.engine.presentation.utils

import co.fentetia.views.resourceresolver.StringResourceResolver

import dagger.internal.Factory
import dagger.internal.Provider

class RewardPointsFormatterImpl_Factory(private val resourceResolverProvider: Provider<StringResourceResolver>) :
  Factory<RewardPointsFormatterImpl> {
  override fun get(): RewardPointsFormatterImpl =
      RewardPointsFormatterImpl(resourceResolverProvider.get())

  companion object
}
