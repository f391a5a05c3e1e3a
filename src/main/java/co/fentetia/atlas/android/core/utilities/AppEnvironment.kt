package co.fentetia.atlas.android.core.utilities

import co.fentetia.app.BuildConfig
import co.fentetia.atlas.config.Country
import co.fentetia.utilities.Environment

/**
 * The country and environment that the app was built for, and its server (no file held it; written
 * from its callers, which read them statically): the build configuration's values.
 */
object AppEnvironment {
    @JvmStatic
    fun currentCountry(): Country = BuildConfig.country

    @JvmStatic
    fun getCountry(): Country = currentCountry()

    @JvmStatic
    fun current(): Environment = BuildConfig.environment

    @JvmStatic
    fun getBaseUrl(): String = TalaBuildConfig.getHost()
}
