/*
 * Supplies the LPS Retrofit service by wiring an OkHttp client with the shared decorator and an
 * AppHeadersInterceptor that reads this object's session and version storages on each request.
 */
package co.fentetia.atlas.lps.core.data.network

import co.fentetia.atlas.lps.core.common.LpsCoreConfig
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.usersession.SessionInfoStorage

import com.squareup.anvil.annotations.ContributesBinding
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import javax.inject.Inject

/**
 * Anvil contributes this as the LpsCoreNetworkApiCreator binding in AppScope, and the interceptor
 * reads the public storage properties directly.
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

    /**
     * Each call builds its own client: the decorator first, then the session and app version
     * headers, against the configured LPS host.
     */
    override fun build(): LpsCoreNetworkApi {
        val client = OkHttpClient.Builder().apply {
            // Decoration runs before the header interceptor is added, so any application
            // interceptors it installs run ahead of AppHeadersInterceptor.
            okHttpDecorator.decorateOkHttpBuilder(this)
            addInterceptor(AppHeadersInterceptor(this@LpsCoreNetworkApiCreatorImpl))
        }.build()
        // Retrofit requires a base URL that has a path to end with a slash, or build throws.
        return Retrofit.Builder()
            .baseUrl(config.apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(LpsCoreNetworkApi::class.java)
    }
}
