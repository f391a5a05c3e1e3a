/*
 * Builds PromotionsUseCaseImpl from a PromotionsDataSource_Factory and an injected config holder.
 * newInstance only calls the constructor.
 */
package co.fentetia.atlas.loans.core.referrals.domain

import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource_Factory
import co.fentetia.atlas.loans.core.referrals.domain.config.LoansCoreDomainConfig
import ns.d_2
import ns.i_2

class PromotionsUseCaseImpl_Factory(
  private val dataSourceFactory: PromotionsDataSource_Factory,
  private val configProvider: i_2<LoansCoreDomainConfig>,
) : d_2<PromotionsUseCaseImpl> {
  /**
   * Each call asks the data source factory for a new PromotionsDataSource, so use cases built here
   * never share one.
   */
  public override fun `get`(): PromotionsUseCaseImpl =
      newInstance(dataSourceFactory.`get`(), configProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(dataSource: PromotionsDataSource, config: LoansCoreDomainConfig):
        PromotionsUseCaseImpl = PromotionsUseCaseImpl(dataSource, config)
  }
}
