/*
 * Each get() pulls a ServicesGenerator from its i_2, passes it to
 * ThirdPartyModule.provideThirdPartyIdApi and returns the resulting ThirdPartyApi.
 */
package co.fentetia.atlas.thirdpartyids.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.thirdpartyids.data.ThirdPartyApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class ThirdPartyModule_ProvideThirdPartyIdApiFactory(
  private val module: ThirdPartyModule,
  private val servicesGeneratorProvider: i_2<ServicesGenerator>
) : Factory<ThirdPartyApi> {
  /**
   * If the module returns null, checkNotNull throws with this message, so callers never receive a
   * null ThirdPartyApi.
   */
  override fun `get`(): ThirdPartyApi =
      Preconditions.checkNotNull(module.provideThirdPartyIdApi(servicesGeneratorProvider.`get`()),
      "Cannot return null from a non-@Nullable @Provides method")

  companion object {
    // JvmStatic lets Java callers reach create without going through Companion.
    @JvmStatic
    fun create(module: ThirdPartyModule, servicesGenerator: i_2<ServicesGenerator>):
        ThirdPartyModule_ProvideThirdPartyIdApiFactory =
        ThirdPartyModule_ProvideThirdPartyIdApiFactory(module, servicesGenerator)
  }
}
