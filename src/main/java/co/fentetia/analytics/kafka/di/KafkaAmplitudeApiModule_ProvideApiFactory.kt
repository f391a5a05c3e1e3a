/*
 * Supplies a KafkaAmplitudeApi on each get call. It pulls the config, decorator and session
 * storage from its providers and passes them to KafkaAmplitudeApiModule.provideApi through the
 * companion.
 */
package co.fentetia.analytics.kafka.di

import co.fentetia.analytics.kafka.data.models.KafkaAmplitudeConfig
import co.fentetia.analytics.kafka.data.network.KafkaAmplitudeApi
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideConfigFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.usersession.SessionInfoStorage
import ls.b_2
import ns.d_2
import ns.i_2

class KafkaAmplitudeApiModule_ProvideApiFactory(
    module: KafkaAmplitudeApiModule,
    val configProvider: AppInitializerModule_ProvideConfigFactory,
    val decoratorProvider: AppOkHttpDecorator_Factory,
    val sessionInfoProvider: i_2<SessionInfoStorage>
) : d_2<KafkaAmplitudeApi> {

    override fun get(): KafkaAmplitudeApi {
        // The NoOpRequestIdProvider and DisabledDemoModeStatus are created anew on every call
        // rather than taken from providers. The config and decorator casts throw
        // ClassCastException if the providers return other types.
        return provideApi(
            configProvider.get() as KafkaAmplitudeConfig,
            decoratorProvider.get() as OkHttpDecorator,
            sessionInfoProvider.get(),
            NoOpRequestIdProvider(),
            DisabledDemoModeStatus()
        )
    }

    companion object {
        fun provideApi(
            config: KafkaAmplitudeConfig,
            decorator: OkHttpDecorator,
            sessionInfo: SessionInfoStorage,
            requestIdProvider: NoOpRequestIdProvider,
            demoModeStatus: DisabledDemoModeStatus
        ): KafkaAmplitudeApi {
            // A new module is built each time, so every call also produces a new Retrofit instance
            // and OkHttp client.
            val api = KafkaAmplitudeApiModule().provideApi(config, decorator, sessionInfo, requestIdProvider, demoModeStatus)
            b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
            return api
        }
    }
}
