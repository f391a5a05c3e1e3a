/*
 * Constructs a new ContactUsCardViewModelImpl on every get() call, reading the analytics
 * dependency from its provider each time.
 */
package co.fentetia.atlas.home.presentation.cards.support

import co.fentetia.recoveries.analytics.ContactUsCardAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

class ContactUsCardViewModelImpl_Factory(private val analyticsProvider: Provider<ContactUsCardAnalytics>) :
  Factory<ContactUsCardViewModelImpl> {
  override fun get(): ContactUsCardViewModelImpl = ContactUsCardViewModelImpl(analyticsProvider.get())

  companion object
}
