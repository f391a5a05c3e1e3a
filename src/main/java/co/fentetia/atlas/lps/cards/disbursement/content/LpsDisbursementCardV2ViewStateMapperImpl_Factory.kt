/*
 * Creates the mapper for the dependency graph. get() reads Resources and the UI config from their
 * providers and passes them to newInstance, which calls the constructor directly.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import android.content.res.Resources
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardUiConfig
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory
import ns.d_2
import ns.i_2

class LpsDisbursementCardV2ViewStateMapperImpl_Factory(
  private val resourcesProvider: ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory,
  private val uiConfigProvider: i_2<LpsDisbursementCardUiConfig>
) : d_2<LpsDisbursementCardV2ViewStateMapperImpl> {
  override
      /**
       * Each call asks both providers again and returns a new mapper, since this factory holds no
       * cached instance.
       */
      fun get(): LpsDisbursementCardV2ViewStateMapperImpl = newInstance(resourcesProvider.get(),
      uiConfigProvider.get())

  companion object {
    // JvmStatic lets Java callers use newInstance as a static method of the factory class.
    @JvmStatic
    fun newInstance(resources: Resources, uiConfig: LpsDisbursementCardUiConfig):
        LpsDisbursementCardV2ViewStateMapperImpl =
        LpsDisbursementCardV2ViewStateMapperImpl(resources, uiConfig)
  }
}
