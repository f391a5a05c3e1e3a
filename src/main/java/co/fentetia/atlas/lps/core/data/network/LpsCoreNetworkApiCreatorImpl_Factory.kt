/*
 * Creates LpsCoreNetworkApiCreatorImpl by hand. The session storage, decorator and version storage
 * come from their providers on each get. The config is built directly from
 * TalaBuildConfig.getHost() rather than from provideLpsConfigProvider. The request id provider and
 * demo mode status are fixed no-op and disabled objects.
 */
package co.fentetia.atlas.lps.core.data.network

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideLpsConfigFactory
import co.fentetia.atlas.lps.core.common.LpsCoreConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import co.fentetia.usersession.SessionInfoStorage

import ns.d_2
import ns.i_2

class LpsCoreNetworkApiCreatorImpl_Factory(
    private val sessionInfoStorageProvider: i_2<SessionInfoStorage>,
    private val provideLpsConfigProvider: AppInitializerModule_ProvideLpsConfigFactory,
    private val appOkHttpDecoratorProvider: AppOkHttpDecorator_Factory,
    private val appVersionStorageProvider: AppVersionStorage_Factory
) : d_2<LpsCoreNetworkApiCreatorImpl> {
  /**
   * Each call makes a fresh instance with no caching, so every caller gets its own creator.
   */
  override fun `get`(): LpsCoreNetworkApiCreatorImpl = LpsCoreNetworkApiCreatorImpl(sessionInfoStorageProvider.get(),
      LpsCoreConfig(TalaBuildConfig.getHost()), appOkHttpDecoratorProvider.get(), appVersionStorageProvider.get(),
      NoOpRequestIdProvider(), DisabledDemoModeStatus())

  companion object
}
