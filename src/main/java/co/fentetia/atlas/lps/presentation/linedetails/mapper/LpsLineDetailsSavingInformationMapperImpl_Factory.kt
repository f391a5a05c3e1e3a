/*
 * Builds LpsLineDetailsSavingInformationMapperImpl from providers of the string resource resolver,
 * the saving details UI config and the money formatter, each stored as an i_2 field of its value
 * type. The saving calculation use case has no provider field; instead, each get() passes a new
 * LpsSavingCalculationUseCaseImpl.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.LpsSavingCalculationUseCaseImpl
import co.fentetia.atlas.lps.presentation.config.LpsSavingDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsSavingDetailsUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

class LpsLineDetailsSavingInformationMapperImpl_Factory(
    resourceResolverProvider: StringResourceResolver_Factory,
    savingDetailsUiConfigProvider: LpsUiConfigModule_ProvideLpsSavingDetailsUiConfigFactory,
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory
) : d_2<LpsLineDetailsSavingInformationMapperImpl> {
    val resourceResolverProvider: i_2<out StringResourceResolver> = resourceResolverProvider

    val savingDetailsUiConfigProvider: i_2<out LpsSavingDetailsUiConfig> = savingDetailsUiConfigProvider

    val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

    /**
     * Each call yields a new mapper with its own use case instance. The arguments follow
     * newInstance's order: resolver, use case, config, formatter.
     */
    override fun get(): LpsLineDetailsSavingInformationMapperImpl {
        // The saving calculation use case has no dependencies and is created directly.
        return newInstance(
            resourceResolverProvider.get() as StringResourceResolver,
            LpsSavingCalculationUseCaseImpl(),
            savingDetailsUiConfigProvider.get() as LpsSavingDetailsUiConfig,
            moneyFormatterProvider.get() as LpsMoneyFormatter
        )
    }

    companion object {
        /**
         * This method takes the concrete LpsSavingCalculationUseCaseImpl, while the mapper's
         * constructor parameter is typed LpsSavingCalculationUseCase.
         */
        fun newInstance(
            resourceResolver: StringResourceResolver,
            savingCalculationUseCase: LpsSavingCalculationUseCaseImpl,
            savingDetailsUiConfig: LpsSavingDetailsUiConfig,
            moneyFormatter: LpsMoneyFormatter
        ): LpsLineDetailsSavingInformationMapperImpl {
            return LpsLineDetailsSavingInformationMapperImpl(resourceResolver, savingCalculationUseCase, savingDetailsUiConfig, moneyFormatter)
        }
    }
}
