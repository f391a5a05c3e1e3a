/*
 * Chooses between the Atlas and legacy app initializers based on a platform config built from a
 * Context. initializeWithContext must run first: it builds and stores the config, reports the
 * platform to the crash setter when reporting is enabled, and runs the context-level step.
 * initialize later reads the stored platform to run the application-level step.
 */
package co.fentetia.global.appinitialization

import android.app.Application
import android.content.Context

import androidx.annotation.VisibleForTesting

import co.fentetia.atlas.initialization.AtlasInitializer
import co.fentetia.global.config.distribution.DistributionConfig
import co.fentetia.global.config.platform.Platform
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.legacy.initialization.LegacyInitializer

/**
 * Initializes the app with a [platformConfig] to determine which initializer to use based on the platform.
 */
class AppInitializerUniversal @VisibleForTesting constructor(
    private val legacyInitializer: LegacyInitializer,
    private val atlasInitializer: AtlasInitializer,
    private val platformConfigFactory: (Context) -> PlatformConfig,
    private val crashlyticsPlatformSetter: CrashlyticsPlatformSetter
) {

    /**
     * Only initializeWithContext sets this, so calling initialize before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var platformConfig: PlatformConfig

    /**
     * Production constructor that wires real initializers and uses PlatformConfig.from as the
     * factory. The primary constructor is marked VisibleForTesting so fakes can be injected.
     */
    constructor() : this(
        LegacyInitializer(),
        AtlasInitializer(),
        { PlatformConfig.from(it) },
        CrashlyticsPlatformSetter()
    )

    private fun reportPlatform(config: PlatformConfig) {
        if (config.isReportingEnabled) {
            crashlyticsPlatformSetter.set(config.platform)
        }
    }

    /**
     * Initialize the app.
     * @param application Application the app is being initialized from.
     */
    fun initialize(application: Application, enableFragmentCreationLogs: Boolean) {
        // Only the legacy branch receives the distribution flag. The Atlas initializer gets just
        // the application and the log setting.
        val isDistribution = DistributionConfig.isDistributionEnabled
        when (platformConfig.platform) {
            Platform.ATLAS -> {
                atlasInitializer.initialize(application, enableFragmentCreationLogs)
            }
            Platform.LEGACY -> {
                legacyInitializer.initialize(application, enableFragmentCreationLogs, isDistribution)
            }
        }
    }

    /**
     * Initialize the app.
     * @param context Context to determine the platform to be used.
     */
    fun initializeWithContext(context: Context, enableFragmentCreationLogs: Boolean) {
        this.platformConfig = platformConfigFactory(context)
        reportPlatform(this.platformConfig)

        when (platformConfig.platform) {
            Platform.ATLAS -> atlasInitializer.initialize(context)
            Platform.LEGACY -> legacyInitializer.initialize(context, enableFragmentCreationLogs)
        }
    }
}
