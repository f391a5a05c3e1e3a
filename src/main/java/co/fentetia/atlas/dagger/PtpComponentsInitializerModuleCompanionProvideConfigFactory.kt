/*
 * Provides a PtpApiConfig built from the host returned by TalaBuildConfig.getHost(), creating a
 * new config on each get() call. create() always returns the one factory stored in
 * InstanceHolder.INSTANCE, which the JVM initializes when InstanceHolder is first accessed.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.ptp.data.models.PtpApiConfig
import ns.Factory

class PtpComponentsInitializerModule_Companion_ProvideConfigFactory : Factory<PtpApiConfig> {

    override fun get(): PtpApiConfig {
        // The host is read again on every call rather than captured once.
        return PtpApiConfig(TalaBuildConfig.getHost())
    }

    companion object {
        @JvmStatic
        fun create(): PtpComponentsInitializerModule_Companion_ProvideConfigFactory = InstanceHolder.INSTANCE
    }

    abstract class InstanceHolder {

        companion object {
            @JvmField
            val INSTANCE =
                PtpComponentsInitializerModule_Companion_ProvideConfigFactory()
        }
    }
}
