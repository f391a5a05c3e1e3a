/*
 * Builds the CascadingDropdownApi service for the app scope by passing its class to
 * ServicesGenerator.createService; @Reusable lets Dagger cache the result rather than build it per
 * request.
 */
package co.fentetia.atlas.survey.cascadingdropdown.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.Reusable

@ContributesTo(scope = AppScope::class)
@Module
class CascadingDropdownServiceApiModule {

    @Provides
    @Reusable
    fun provideCascadingDropdownApiService(servicesGenerator: ServicesGenerator): CascadingDropdownApi =
        servicesGenerator.createService(CascadingDropdownApi::class.java)
}
