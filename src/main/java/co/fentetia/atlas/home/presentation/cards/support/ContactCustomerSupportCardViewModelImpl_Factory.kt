/*
 * Builds a new ContactCustomerSupportCardViewModelImpl on each get() call, taking one value from
 * each provider in constructor order: analytics, then card type.
 */
package co.fentetia.atlas.home.presentation.cards.support

import co.fentetia.atlas.home.presentation.config.ContactSupportCardType
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import dagger.internal.Factory
import dagger.internal.Provider

class ContactCustomerSupportCardViewModelImpl_Factory(
  private val analyticsProvider: Provider<HomeAmplitudeAnalyticsV2>,
  private val cardTypeProvider: Provider<ContactSupportCardType>,
) : Factory<ContactCustomerSupportCardViewModelImpl> {
  /**
   * Both providers are queried again on every call, so whether instances are shared depends on how
   * those providers are scoped.
   */
  override fun get(): ContactCustomerSupportCardViewModelImpl =
    ContactCustomerSupportCardViewModelImpl(
      analyticsProvider.get(),
      cardTypeProvider.get()
    )

  companion object
}
