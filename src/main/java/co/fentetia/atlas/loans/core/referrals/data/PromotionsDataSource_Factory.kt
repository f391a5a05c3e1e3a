/*
 * Builds PromotionsDataSource instances: get() reads the API and security settings from the two
 * injected objects and passes them, with a mapper, to newInstance, which only calls the
 * constructor.
 */
package co.fentetia.atlas.loans.core.referrals.data

import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

class PromotionsDataSource_Factory(
  private val apiProvider: i_2<PromotionsApi>,
  private val securitySettingsProvider: i_2<SecuritySettings>,
) : d_2<PromotionsDataSource> {
  /**
   * Each call creates a new PromotionsDataToDomainMapper instead of reading one from an injected
   * object.
   */
  public override fun `get`(): PromotionsDataSource =
    newInstance(apiProvider.`get`(), PromotionsDataToDomainMapper(),
        securitySettingsProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(
      api: PromotionsApi,
      mapper: PromotionsDataToDomainMapper,
      securitySettings: SecuritySettings,
    ): PromotionsDataSource = PromotionsDataSource(api, mapper, securitySettings)
  }
}
