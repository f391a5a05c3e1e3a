/*
 * Exposes the shouldGetPartnershipInfo flag of the shared LpsUiConfig as an injectable Boolean,
 * read from a fresh provider.get() on each call.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideShouldGetPartnershipInfoConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards Boolean> {
    /**
     * The return type is a non-null Boolean, so no NullChecks call is made and the flag is
     * returned as read.
     */
    override fun get(): Boolean = provider.get().shouldGetPartnershipInfo

    companion object {
        @JvmStatic
        fun create(
            lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideShouldGetPartnershipInfoConfigFactory {
            return LpsUiConfigModule_ProvideShouldGetPartnershipInfoConfigFactory(lpsPresentationConfig)
        }
    }
}
