/*
 * Supplies EnterCurrentMobileScreenUiModelMapperImpl instances by taking an AuthConfig from the
 * held provider factory on each get() and passing it to newInstance, which callers can also use
 * directly with their own AuthConfig.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import ns.d_2
import ns.i_2

public class EnterCurrentMobileScreenUiModelMapperImpl_Factory(
    provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory,
) : d_2<EnterCurrentMobileScreenUiModelMapperImpl> {
    private val provideAuthConfigProvider: i_2<AuthConfig> = provideAuthConfigProvider

    /**
     * Nothing is cached, so each call builds a new mapper.
     */
    override fun get(): EnterCurrentMobileScreenUiModelMapperImpl =
        newInstance(provideAuthConfigProvider.get())

    public companion object {
        @JvmStatic
        public fun newInstance(authConfig: AuthConfig):
            EnterCurrentMobileScreenUiModelMapperImpl = EnterCurrentMobileScreenUiModelMapperImpl(
            authConfig
        )
    }
}
