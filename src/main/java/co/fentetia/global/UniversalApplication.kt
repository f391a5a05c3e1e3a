/*
 * Starts the application. When the config reports the legacy platform, it first calls the platform
 * remover; it then seeds the global salt, injects the initializer and runs it. The no-argument
 * constructor wires the real collaborators, while the internal one lets tests supply their own and
 * set test mode. The config and initializer come from their providers on first use in onCreate,
 * and the Dagger component is built from this application only when its value is first read.
 */
package co.fentetia.global

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import co.fentetia.atlas.appinitialization.AppInitializerAtlas
import co.fentetia.atlas.appinitialization.CrashlyticsPlatformSetter
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.atlas.dagger.InitializerInjector
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.dagger.findBindings
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.config.platform.RealPlatformConfig
import co.fentetia.global.switchover.PlatformRemover
import co.fentetia.platform.Platform
import co.fentetia.utilities.encryption.AndroidIdSaltGenerator
import co.fentetia.utilities.encryption.Salt

class UniversalApplication @VisibleForTesting internal constructor(
    private val platformRemover: PlatformRemover,
    platformConfigProvider: (Context) -> RealPlatformConfig,
    appInitializerProvider: () -> AppInitializerAtlas,
    private val isInTestMode: Boolean,
) : Application(), DaggerComponentOwner {
    private val platformConfig by lazy { platformConfigProvider(this) }
    private val appInitializer by lazy { appInitializerProvider() }
    private val crashlyticsSetup by lazy { CrashlyticsPlatformSetter().setCurrentPlatform(Platform.ATLAS) }
    override val daggerComponent: Lazy<Any> = lazy { AppInitializerComponent.create(this) }

    constructor() : this(
        platformRemover = PlatformRemover(),
        platformConfigProvider = PlatformConfig::create,
        appInitializerProvider = { AppInitializerAtlas() },
        isInTestMode = false,
    )

    override fun onCreate() {
        if (platformConfig.getPlatform() == Platform.LEGACY) {
            platformRemover.removePlatform(application = this)
        }

        appInitializer.apply {
            val saltGenerator = AndroidIdSaltGenerator(application = this@UniversalApplication)
            // The salt is taken from the Android ID once, with a fixed fallback when it is missing
            if (Salt.salt == null) {
                // Salt.salt is global, so a value that is already set, e.g. by a test, is kept as
                // it is.
                Salt.salt = Settings.Secure.getString(saltGenerator.contentResolver, "android_id") ?: "test_salt"
            }
            // This fills appInitializer's members, such as the crashlyticsPlatformSetter used on
            // the next line, before initialize runs.
            findBindings<InitializerInjector>().inject(this)
            crashlyticsPlatformSetter.setCurrentPlatform(Platform.ATLAS)
        }

        // In test mode Application.onCreate is skipped, but the initializer still runs and
        // receives the flag.
        if (isInTestMode.not()) {
            super.onCreate()
        }

        appInitializer.initialize(
            application = this@UniversalApplication,
            isInTestMode = isInTestMode,
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
