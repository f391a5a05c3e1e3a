/*
 * Produces EnterNewMobileScreenUiModelMapperImpl by reading an AuthConfig from the held provider
 * factory on each get() and passing it to newInstance, the static entry that builds the mapper
 * from any given AuthConfig.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import ns.d_2
import ns.i_2

public class EnterNewMobileScreenUiModelMapperImpl_Factory(
    provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory,
) : d_2<EnterNewMobileScreenUiModelMapperImpl> {
    private val provideAuthConfigProvider: i_2<AuthConfig> = provideAuthConfigProvider

    /**
     * No instance is kept, so every call constructs a new mapper.
     */
    override fun get(): EnterNewMobileScreenUiModelMapperImpl =
        newInstance(provideAuthConfigProvider.get())

    public companion object {
        @JvmStatic
        public fun newInstance(authConfig: AuthConfig): EnterNewMobileScreenUiModelMapperImpl =
            EnterNewMobileScreenUiModelMapperImpl(
            authConfig
        )
    }
}
