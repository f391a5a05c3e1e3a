/*
 * Supplies the Zendesk core singleton and the Support request provider through companion
 * functions; the provider is null whenever Support returns no provider.
 */
package co.fentetia.support.zendesk.dagger.tickets

import dagger.Module
import dagger.Provides

import zendesk.core.Zendesk
import zendesk.support.RequestProvider
import zendesk.support.Support

@Module
internal interface TicketsDataModule {

    companion object {

        @Provides
        fun provideZendesk(): Zendesk {
            return Zendesk.INSTANCE
        }

        @Provides
        fun provideZendeskRequestProvider(
        ): RequestProvider? {
            return Support.INSTANCE.provider()?.requestProvider()
        }
    }
}
