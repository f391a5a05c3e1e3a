package co.fentetia.atlas.dagger

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.internal.Factory

import eq.b_2

class AppInitializerModule_ProvideExtensionRemoteConfigFactory(
    val module: AppInitializerModule,
) : Factory<b_2> {

    override fun get(): b_2 {
        return provideRemoteConfig(
            module,
        )
    }

    companion object {
        @JvmStatic
        fun provideRemoteConfig(module: AppInitializerModule): b_2 {
            // The default app's client; the settings built here are set on that same object, which
            // is returned.
            val remoteConfig: b_2 = FirebaseRemoteConfig.getInstance()
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(10L)
                .build()
            remoteConfig.setConfigSettingsAsync(settings)
            return remoteConfig
        }
    }
}
