/*
 * Builds LpsLineDetailsInterestsAndFeesMapperImpl, which turns an account and its due status into
 * the interests and fees text. It draws on three providers: the string resource resolver, the
 * interests and fees UI config and the money formatter. Each provider is stored as an i_2 field of
 * its value type, and get() takes one value from each and passes them to newInstance.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsInterestsAndFeesUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideInterestsAndFeesUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

class LpsLineDetailsInterestsAndFeesMapperImpl_Factory(
    resourceResolverProvider: StringResourceResolver_Factory,
    interestsAndFeesUiConfigProvider: LpsUiConfigModule_ProvideInterestsAndFeesUiConfigFactory,
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory
) : d_2<LpsLineDetailsInterestsAndFeesMapperImpl> {
    val resourceResolverProvider: i_2<out StringResourceResolver> = resourceResolverProvider

    val interestsAndFeesUiConfigProvider: i_2<out LpsInterestsAndFeesUiConfig> = interestsAndFeesUiConfigProvider

    val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

    /**
     * Every call builds a fresh mapper. The values go in the order resolver, config, formatter,
     * which newInstance and the constructor share.
     */
    override fun get(): LpsLineDetailsInterestsAndFeesMapperImpl {
        return newInstance(
            resourceResolverProvider.get() as StringResourceResolver,
            interestsAndFeesUiConfigProvider.get() as LpsInterestsAndFeesUiConfig,
            moneyFormatterProvider.get() as LpsMoneyFormatter
        )
    }

    companion object {
        fun newInstance(
            resourceResolver: StringResourceResolver,
            interestsAndFeesUiConfig: LpsInterestsAndFeesUiConfig,
            moneyFormatter: LpsMoneyFormatter
        ): LpsLineDetailsInterestsAndFeesMapperImpl {
            return LpsLineDetailsInterestsAndFeesMapperImpl(resourceResolver, interestsAndFeesUiConfig, moneyFormatter)
        }
    }
}
