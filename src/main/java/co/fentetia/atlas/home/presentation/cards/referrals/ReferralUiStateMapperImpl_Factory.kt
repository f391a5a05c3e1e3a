/*
 * Dagger factory that builds a new ReferralUiStateMapperImpl from the config provider's current
 * value on every get call, adding no caching of its own.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import co.fentetia.atlas.home.presentation.config.ReferralOneWayUiConfig
import dagger.internal.Factory
import dagger.internal.Provider

internal class ReferralUiStateMapperImpl_Factory(
  private val configProvider: Provider<ReferralOneWayUiConfig>,
) : Factory<ReferralUiStateMapperImpl> {
  override fun get(): ReferralUiStateMapperImpl = ReferralUiStateMapperImpl(
      configProvider.get()
      )

  companion object
}
