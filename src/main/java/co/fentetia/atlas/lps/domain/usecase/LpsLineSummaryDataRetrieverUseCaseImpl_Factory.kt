/*
 * Builds LpsLineSummaryDataRetrieverUseCaseImpl objects from four held dependency sources. The
 * companion's create stores the concrete factories it is given without asking any of them for a
 * value. Only get() calls get() on each source, in parameter order, and passes the results to the
 * use case constructor by name. Each get() call constructs a new use case object, so whether its
 * dependencies are shared depends on what the sources return.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideShouldGetPartnershipInfoConfigFactory
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

class LpsLineSummaryDataRetrieverUseCaseImpl_Factory(
    private val lpsGetAccountUseCase: i_2<out LpsGetAccountUseCase>,
    private val totalAmountCalculationUseCase: TotalAmountCalculationUseCaseImpl_Factory,
    private val securitySettings: i_2<out SecuritySettings>,
    private val shouldGetPartnershipInfo: i_2<Boolean>,
) : d_2<LpsLineSummaryDataRetrieverUseCaseImpl> {
    /**
     * Dependencies are resolved here rather than in create, so a failure in any source's get()
     * surfaces only when an instance is requested.
     */
    override fun get(): LpsLineSummaryDataRetrieverUseCaseImpl {
        return LpsLineSummaryDataRetrieverUseCaseImpl(
            lpsGetAccountUseCase = lpsGetAccountUseCase.get(),
            totalAmountCalculationUseCase = totalAmountCalculationUseCase.get(),
            securitySettings = securitySettings.get(),
            shouldGetPartnershipInfo = shouldGetPartnershipInfo.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory,
            totalAmountCalculationUseCase: TotalAmountCalculationUseCaseImpl_Factory,
            securitySettings: SecuritySettingsImpl_Factory,
            shouldGetPartnershipInfo: LpsUiConfigModule_ProvideShouldGetPartnershipInfoConfigFactory,
        ): LpsLineSummaryDataRetrieverUseCaseImpl_Factory {
            return LpsLineSummaryDataRetrieverUseCaseImpl_Factory(
                lpsGetAccountUseCase = lpsGetAccountUseCase,
                totalAmountCalculationUseCase = totalAmountCalculationUseCase,
                securitySettings = securitySettings,
                shouldGetPartnershipInfo = shouldGetPartnershipInfo,
            )
        }
    }
}
