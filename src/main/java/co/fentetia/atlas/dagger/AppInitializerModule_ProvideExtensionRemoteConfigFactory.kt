/*
 * Builds the Firebase Remote Config client for injection, setting a 10-second fetch timeout before
 * returning it.
 */
package co.fentetia.atlas.dagger

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.internal.Factory


class AppInitializerModule_ProvideExtensionRemoteConfigFactory(
    val module: AppInitializerModule,
) : Factory<FirebaseRemoteConfig> {

    override fun get(): FirebaseRemoteConfig {
        return provideRemoteConfig(
            module,
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method, and get() delegates here, so
         * both paths apply the same settings.
         */
        @JvmStatic
        fun provideRemoteConfig(module: AppInitializerModule): FirebaseRemoteConfig {
            // The default app's client; the settings built here are set on that same object, which
            // is returned.
            val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(10L)
                .build()
            // The Task from this call is not awaited, so the client is returned before the
            // settings take effect.
            remoteConfig.setConfigSettingsAsync(settings)
            return remoteConfig
        }
    }
}
