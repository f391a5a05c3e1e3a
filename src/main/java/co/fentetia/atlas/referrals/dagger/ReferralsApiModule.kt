/*
 * A Dagger module contributed to AppScope that creates the referrals web API. It builds a
 * ServicesGenerator from the app context, a generator config and the services builder, then asks
 * it for a ReferralsApi implementation.
 */
package co.fentetia.atlas.referrals.dagger

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.referrals.data.ReferralsApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(scope = AppScope::class)
@Module
class ReferralsApiModule {

    @Provides
    fun provideReferralsApi(context: Context, servicesBuilder: ServicesBuilder): ReferralsApi {
        // The generator config comes from its factory object, not from an injected
        // parameter, so the graph cannot replace it.
        val servicesGeneratorConfig: ServicesGeneratorConfig =
            ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get()
        return ServicesGenerator(
            context,
            servicesGeneratorConfig,
            servicesBuilder
        ).createService(ReferralsApi::class.java)
    }
}
