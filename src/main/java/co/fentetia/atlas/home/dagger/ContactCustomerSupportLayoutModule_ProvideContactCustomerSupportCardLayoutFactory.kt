/*
 * Maps the configured contact-support card type to the layout for that card, as a Dagger factory.
 * Each get() asks the card-type factory for a type and passes it to the static mapping, and
 * nothing is cached here. create() is the static constructor for callers. The mapping is a when
 * expression with no else branch, so it must cover every ContactSupportCardType value, and a new
 * value will not compile until it is mapped here.
 */
package co.fentetia.atlas.home.dagger

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.home.presentation.config.ContactSupportCardType
import dagger.internal.Factory
import dagger.internal.Preconditions

class ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory(
    private val providesContactCustomerSupportCardTypeProvider: HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
) : Factory<ContactCustomerSupportLayout> {
    /**
     * The type factory is called on every get(), so the layout always follows whatever type that
     * factory returns at the moment.
     */
    override fun `get`(): ContactCustomerSupportLayout = provideContactCustomerSupportCardLayout(providesContactCustomerSupportCardTypeProvider
            .`get`())

    public companion object {
        @JvmStatic
        public fun create(provideContactCustomerSupportCardTypeProvider: HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory):
                ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory =
                ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory(provideContactCustomerSupportCardTypeProvider)

        /**
         * Maps the configured card type to the layout of the contact customer support card.
         */
        @JvmStatic
        public fun provideContactCustomerSupportCardLayout(type: ContactSupportCardType): ContactCustomerSupportLayout =
                Preconditions.checkNotNull(
                    when (type) {
                        // Values are matched by name, for example COMPACT gives
                        // ContactCustomerSupportLayout.COMPACT.
                        ContactSupportCardType.COMPACT -> ContactCustomerSupportLayout.COMPACT
                        ContactSupportCardType.DETAILED -> ContactCustomerSupportLayout.DETAILED
                    },
                    "Cannot return null from a non-@Nullable @Provides method"
                )
    }
}
