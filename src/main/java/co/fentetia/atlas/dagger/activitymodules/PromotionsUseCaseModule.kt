/*
 * Supplies the app-wide PromotionsApi binding. Anvil merges this module into the AppScope
 * component, and its one provider builds the service from the injected Context and
 * ServicesBuilder.
 */
package co.fentetia.atlas.dagger.activitymodules

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides

@ContributesTo(AppScope::class)
interface PromotionsUseCaseModule {

    companion object {

        /**
         * No scope annotation, so each request for PromotionsApi runs this body again.
         */
        @Provides
        fun providePromotionsApi(context: Context, servicesBuilder: ServicesBuilder): PromotionsApi {
            // A new ServicesGenerator is built per call, and its config comes from the config
            // factory's static get rather than from an injected parameter.
            return ServicesGenerator(
                context,
                ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get(),
                servicesBuilder
            )
                .createService(PromotionsApi::class.java)
        }
    }
}
