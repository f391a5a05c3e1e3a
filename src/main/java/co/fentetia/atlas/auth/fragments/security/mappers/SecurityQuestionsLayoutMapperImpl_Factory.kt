/*
 * Builds SecurityQuestionsLayoutMapperImpl objects on demand: get pulls the config from the held
 * config factory and passes it to newInstance, while the companion create only wraps that factory.
 */
package co.fentetia.atlas.auth.fragments.security.mappers

import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.fragments.security.presentation.config.SecurityQuestionsUiConfig
import ns.d_2

/**
 * The provider is typed as the concrete config factory, not as i_2 like in the error mapper's
 * factory.
 */
class SecurityQuestionsLayoutMapperImpl_Factory(
    val uiConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory,
) : d_2<SecurityQuestionsLayoutMapperImpl> {

    override fun get(): SecurityQuestionsLayoutMapperImpl {
        // A new mapper is built on every get call.
        return newInstance(uiConfigProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            uiConfigProvider: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory,
        ): SecurityQuestionsLayoutMapperImpl_Factory {
            return SecurityQuestionsLayoutMapperImpl_Factory(uiConfigProvider)
        }

        /**
         * newInstance skips the provider, for callers that already hold a config.
         */
        @JvmStatic
        fun newInstance(uiConfig: SecurityQuestionsUiConfig): SecurityQuestionsLayoutMapperImpl {
            return SecurityQuestionsLayoutMapperImpl(uiConfig)
        }
    }
}
