/*
 * Provides the consent network API by asking the ServicesGenerator to build a ConsentNetworkApi
 * implementation. The method has no scope annotation, so each request builds a new instance.
 */
package co.fentetia.atlas.consent.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.consent.data.ConsentNetworkApi
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
class ConsentModule {

    @Provides
    fun provideConsentApi(servicesGenerator: ServicesGenerator): ConsentNetworkApi =
        servicesGenerator.createService(ConsentNetworkApi::class.java)
}
