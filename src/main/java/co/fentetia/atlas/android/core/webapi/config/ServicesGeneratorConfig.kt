/*
 * Holds the API base URL; DEFAULT reads it from TalaBuildConfig.getHost once, on first access.
 */
package co.fentetia.atlas.android.core.webapi.config

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig

data class ServicesGeneratorConfig(val apiBaseUrl: String) {

    companion object {
        val DEFAULT = ServicesGeneratorConfig(TalaBuildConfig.getHost())
    }
}
