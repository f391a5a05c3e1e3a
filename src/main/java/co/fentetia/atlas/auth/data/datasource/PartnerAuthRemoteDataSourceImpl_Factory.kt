/*
 * Creates PartnerAuthRemoteDataSourceImpl objects from the module factory that supplies
 * PartnerAuthApi: get fetches the API from that factory and passes it to newInstance, which calls
 * the constructor.
 */
package co.fentetia.atlas.auth.data.datasource

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.data.services.PartnerAuthApi

import ns.d_2

public class PartnerAuthRemoteDataSourceImpl_Factory(
  private val partnerAuthApiProvider: AtlasAuthServiceModule_ProvidePartnerAuthApiFactory,
) : d_2<PartnerAuthRemoteDataSourceImpl> {
  override fun get(): PartnerAuthRemoteDataSourceImpl {
    // The module factory's get result is cast to PartnerAuthApi before construction, and each call
    // builds a new data source.
    return newInstance(partnerAuthApiProvider.get() as PartnerAuthApi)
  }

  public companion object {
    @JvmStatic
    public fun create(
      partnerAuthApiProvider: AtlasAuthServiceModule_ProvidePartnerAuthApiFactory,
    ): PartnerAuthRemoteDataSourceImpl_Factory {
      // Only stores the module factory; no API is resolved until get.
      return PartnerAuthRemoteDataSourceImpl_Factory(partnerAuthApiProvider)
    }

    @JvmStatic
    public fun newInstance(partnerAuthApi: PartnerAuthApi): PartnerAuthRemoteDataSourceImpl {
      return PartnerAuthRemoteDataSourceImpl(partnerAuthApi)
    }
  }
}
