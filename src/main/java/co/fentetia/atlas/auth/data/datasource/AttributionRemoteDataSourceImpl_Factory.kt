/*
 * Builds AttributionRemoteDataSourceImpl instances: each get call takes an AttributionApi from the
 * api module's provider and creates a new AttributionRequestFactory, and create is a static
 * wrapper around the constructor.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.data.services.AttributionApi
import dagger.internal.Factory

class AttributionRemoteDataSourceImpl_Factory(
    private val apiProvider: AttributionApiModule_ProvidesAttributionApiFactory
) : Factory<AttributionRemoteDataSourceImpl> {

    override fun get(): AttributionRemoteDataSourceImpl {
        val api: AttributionApi = apiProvider.get()
        return AttributionRemoteDataSourceImpl(api, AttributionRequestFactory())
    }

    companion object {
        @JvmStatic
        fun create(
            apiProvider: AttributionApiModule_ProvidesAttributionApiFactory
        ): AttributionRemoteDataSourceImpl_Factory = AttributionRemoteDataSourceImpl_Factory(apiProvider)
    }
}
