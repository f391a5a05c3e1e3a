/*
 * Builds SecurityQuestionsErrorMapperImpl objects on demand: get reads a config from the held
 * uiConfigProvider and hands it to newInstance, while the companion create only wraps a provider
 * and builds nothing yet.
 */
package co.fentetia.atlas.auth.fragments.security.mappers

import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig
import ns.d_2
import ns.i_2

class SecurityQuestionsErrorMapperImpl_Factory(
    val uiConfigProvider: i_2<SecurityQuestionsUiConfig>,
) : d_2<SecurityQuestionsErrorMapperImpl> {

    /**
     * Each call constructs a new mapper; whether mappers share one config depends on what
     * uiConfigProvider.get returns.
     */
    override fun get(): SecurityQuestionsErrorMapperImpl {
        return newInstance(uiConfigProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(uiConfig: i_2<SecurityQuestionsUiConfig>): SecurityQuestionsErrorMapperImpl_Factory {
            return SecurityQuestionsErrorMapperImpl_Factory(uiConfig)
        }

        @JvmStatic
        fun newInstance(uiConfig: SecurityQuestionsUiConfig): SecurityQuestionsErrorMapperImpl {
            return SecurityQuestionsErrorMapperImpl(uiConfig)
        }
    }
}
