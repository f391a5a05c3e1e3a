/*
 * Supplies EngagementEngineDatasource instances for Dagger. get() builds a new datasource on every
 * call, taking the API, the rewards mapper and the wallet mapper from providers. It creates the
 * task, redeem and user status mappers directly with their no-argument constructors. create() is
 * the static entry point and accepts only the concrete factory types for its three dependencies.
 */
package co.fentetia.engagement.engine.data

import co.fentetia.engagement.engine.data.mappers.ActivityTaskListMapper
import co.fentetia.engagement.engine.data.mappers.RedeemRewardMapper
import co.fentetia.engagement.engine.data.mappers.RewardsListMapper
import co.fentetia.engagement.engine.data.mappers.RewardsListMapper_Factory
import co.fentetia.engagement.engine.data.mappers.UserStatusMapper
import co.fentetia.engagement.engine.data.mappers.UserWalletMapper_Factory
import co.fentetia.engagement.engine.data.network.EngagementEngineApi
import co.fentetia.engagement.engine.di.module.EngagementEngineNetworkModule_ProvidesEngagementApiFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class EngagementEngineDatasource_Factory(
  private val engagementApiProvider: Provider<out EngagementEngineApi>,
  private val rewardsListMapperProvider: Provider<out RewardsListMapper>,
  private val userWalletMapperProvider: UserWalletMapper_Factory
) : Factory<EngagementEngineDatasource> {
  /**
   * The arguments follow the datasource constructor's order: API, task mapper, rewards mapper,
   * wallet mapper, redeem mapper, user status mapper.
   */
  override fun `get`(): EngagementEngineDatasource = EngagementEngineDatasource(engagementApiProvider.get(),
      ActivityTaskListMapper(), rewardsListMapperProvider.get(), userWalletMapperProvider.get(),
      RedeemRewardMapper(), UserStatusMapper())

  public companion object {
    @JvmStatic
    public fun create(engagementEngineApi: EngagementEngineNetworkModule_ProvidesEngagementApiFactory,
        rewardsListMapper: RewardsListMapper_Factory,
        userWalletMapper: UserWalletMapper_Factory): EngagementEngineDatasource_Factory =
            EngagementEngineDatasource_Factory(engagementEngineApi, rewardsListMapper,
        userWalletMapper)
  }
}
