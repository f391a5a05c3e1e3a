/*
 * Supplies an EcpInitializerConfig carrying the splitApiKey from TalaBuildConfig. Every get() call
 * builds a new config object, but getConfigValue is consulted only while the stored field is still
 * null.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.ecp.experiencecontrolplatform.EcpInitializerConfig

import hs.d_2

class AppInitializerModule_ProvideEcpInitializerConfigFactory : d_2<EcpInitializerConfig> {

    override fun get(): EcpInitializerConfig {
        // The key is read once and cached on TalaBuildConfig
        if (TalaBuildConfig.splitApiKey == null) {
            TalaBuildConfig.splitApiKey = TalaBuildConfig.getConfigValue("splitApiKey")
        }
        val splitApiKey: String = TalaBuildConfig.splitApiKey
        return EcpInitializerConfig(splitApiKey = splitApiKey)
    }
}
