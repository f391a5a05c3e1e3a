/*
 * Supplies the in-app review settings: each get() pulls GlobalConfigs from the global-config
 * factory and returns its inAppReviewConfig after passing it to b_2.m.
 */
package co.fentetia.configs

import co.fentetia.atlas.android.core.inappreview.config.InAppReviewConfig
import ls.b_2
import ns.d_2
import ns.i_2

class GlobalConfigModule_ProvideInAppReviewConfigFactory(
    provider: GlobalConfigModule_ProvideGlobalConfigFactory
) : d_2<InAppReviewConfig> {

    private val provider: i_2<*>

    override fun get(): InAppReviewConfig {
        // Throws ClassCastException if the provider yields anything other than GlobalConfigs.
        val globalConfigs: GlobalConfigs = provider.get() as GlobalConfigs;
        var config : InAppReviewConfig = globalConfigs.inAppReviewConfig;
        b_2.m(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    init {
        this.provider = provider
    }

    companion object
}
