/*
 * Supplies OtpConfig for injection by reading otpConfig from the GlobalConfigs that the stored
 * provider yields on each get() call.
 */
package co.fentetia.configs

import co.fentetia.atlas.otp.config.OtpConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideOtpConfigFactory(globalConfigProvider:
GlobalConfigModule_ProvideGlobalConfigFactory) : Factory<OtpConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    override fun get(): OtpConfig {
        val globalConfig = globalConfigProvider.get()
        // A null otpConfig throws NullPointerException with this message.
        return Preconditions.checkNotNull(globalConfig.otpConfig, "Cannot return null from a non-@Nullable @Provides method")
    }
}
