package co.fentetia.atlas.lps.core.data.network

import co.fentetia.atlas.lps.core.common.LpsCoreConfig
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.usersession.SessionInfoStorage

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * The properties are public so AppHeadersInterceptor can read the session storage and app version
 * storage through this object.
 */
@ContributesBinding(boundType = LpsCoreNetworkApiCreator::class, scope = AppScope::class)
class LpsCoreNetworkApiCreatorImpl @Inject constructor(
    val sessionInfoStorage: SessionInfoStorage,
    val config: LpsCoreConfig,
    val okHttpDecorator: OkHttpDecorator,
    val appVersionStorage: AppVersionStorage,
    val requestIdProvider: RequestIdProvider,
    val demoModeStatus: DemoModeStatus,
) : LpsCoreNetworkApiCreator {


}
