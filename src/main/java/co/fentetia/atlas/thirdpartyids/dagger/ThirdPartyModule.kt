/*
 * Anvil contributes this Dagger module to ActivityScope, so ThirdPartyApi can be injected there as
 * an implementation built by ServicesGenerator.
 */
package co.fentetia.atlas.thirdpartyids.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.thirdpartyids.data.ThirdPartyApi
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ActivityScope::class)
class ThirdPartyModule {

    @Provides
    fun provideThirdPartyIdApi(servicesGenerator: ServicesGenerator): ThirdPartyApi {
        // The method has no scope annotation, so Dagger calls it again for every injection.
        return servicesGenerator.createService(ThirdPartyApi::class.java)
    }
}
