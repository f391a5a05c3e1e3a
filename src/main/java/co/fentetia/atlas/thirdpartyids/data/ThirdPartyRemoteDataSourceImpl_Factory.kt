/*
 * Takes the concrete ThirdPartyModule_ProvideThirdPartyIdApiFactory, not an i_2, so each get()
 * also builds a new ThirdPartyApi through that factory.
 */
package co.fentetia.atlas.thirdpartyids.data

import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import dagger.internal.Factory

class ThirdPartyRemoteDataSourceImpl_Factory(
  private val apiProvider: ThirdPartyModule_ProvideThirdPartyIdApiFactory
) : Factory<ThirdPartyRemoteDataSourceImpl> {
  override fun `get`(): ThirdPartyRemoteDataSourceImpl =
      ThirdPartyRemoteDataSourceImpl(apiProvider.`get`())

  companion object {
    @JvmStatic
    fun create(apiProvider: ThirdPartyModule_ProvideThirdPartyIdApiFactory):
        ThirdPartyRemoteDataSourceImpl_Factory = ThirdPartyRemoteDataSourceImpl_Factory(apiProvider)
  }
}
