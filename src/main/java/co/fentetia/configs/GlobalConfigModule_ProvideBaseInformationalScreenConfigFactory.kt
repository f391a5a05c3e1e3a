/*
 * Holds only a static helper that reads baseInformationalScreenConfig from a GlobalConfigs the
 * caller passes in and sends it through b_2.m before returning it; a concrete subclass must supply
 * get().
 */
package co.fentetia.configs

import co.fentetia.atlas.informationalscreen.config.BaseInformationalScreenConfig
import ls.b_2
import ns.d_2

abstract class GlobalConfigModule_ProvideBaseInformationalScreenConfigFactory : d_2<BaseInformationalScreenConfig>  {

    companion object {

        fun provideBaseInformationalScreenConfig(globalConfigs: GlobalConfigs): BaseInformationalScreenConfig {
            val globalConfigsConfig = globalConfigs.baseInformationalScreenConfig
            b_2.m(globalConfigsConfig, "Cannot return null from a non-@Nullable @Provides method")
            return globalConfigsConfig
        }
    }
}
