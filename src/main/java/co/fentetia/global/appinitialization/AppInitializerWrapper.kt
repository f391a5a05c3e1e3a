/*
 * Runs app startup steps in a fixed order. It tags Crashlytics with the ATLAS platform, sets the
 * shared Salt if it is still unset, then has the resolved InitializerInjector inject into the
 * AppInitializerAtlas instance. clearAppCaches removes filtered entries beside the cache
 * directory, forces light mode and hands the rest to that same atlas instance. The platformConfig
 * constructor parameter is never stored or read.
 */
package co.fentetia.global.appinitialization

import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate

import co.fentetia.atlas.appinitialization.AppInitializerAtlas
import co.fentetia.atlas.dagger.InitializerInjector
import co.fentetia.dagger.resolve
import co.fentetia.global.UniversalApplication
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.webviewcleanup.WebviewDataCleanerImpl
import co.fentetia.platform.Platform
import co.fentetia.utilities.encryption.AndroidIdSaltGenerator
import co.fentetia.utilities.encryption.Salt

class AppInitializerWrapper(
    platformConfig: PlatformConfig,
) {
    private val atlas: AppInitializerAtlas = AppInitializerAtlas()
    private val crashlyticsPlatformSetter = CrashlyticsPlatformSetter()
    private val webviewDataCleaner = WebviewDataCleanerImpl()

    fun initialize(application: UniversalApplication) {
        val platform = Platform.ATLAS
        crashlyticsPlatformSetter.setCrashlyticsPlatform(platform)

        // The salt is derived once from the device's Android ID, with a fixed fallback
        val saltGenerator = AndroidIdSaltGenerator(application)
        // The null guard keeps any salt already set, so repeated initialize calls never replace
        // it.
        if (Salt.value == null) {
            Salt.value = Settings.Secure.getString(saltGenerator.contentResolver, Settings.Secure.ANDROID_ID)
                ?: "test_salt"
        }

        application.resolve<InitializerInjector>().apply {
            inject(atlas)
        }
    }

    fun clearAppCaches(
        applicationContext: UniversalApplication,
        clearReactWebViewData: Boolean,
    ) {
        webviewDataCleaner.deleteWebViewDirectory(applicationContext)
        // This changes the process-wide default night mode, not just one screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The clearReactWebViewData flag is passed through unchanged.
        atlas.clearAppCaches(applicationContext, clearReactWebViewData)
    }
}
