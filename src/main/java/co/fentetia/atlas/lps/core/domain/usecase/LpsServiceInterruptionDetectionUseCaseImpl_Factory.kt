package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.lps.core.presentation.serviceinterruption.LpsServiceInterruptionNavigator
import ns.d_2
import ns.i_2

class LpsServiceInterruptionDetectionUseCaseImpl_Factory(
    private val reporterUseCaseProvider: i_2<out LpsServiceInterruptionReporterUseCase>,
    private val navigatorProvider: i_2<out LpsServiceInterruptionNavigator>,
    private val interruptionRepoProvider: i_2<out InterruptionRepo>,
) : d_2<LpsServiceInterruptionDetectionUseCaseImpl> {
    override fun `get`(): LpsServiceInterruptionDetectionUseCaseImpl = LpsServiceInterruptionDetectionUseCaseImpl(
        reporterUseCaseProvider.get(),
        navigatorProvider.get(),
        interruptionRepoProvider.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            reporterUseCase: i_2<out LpsServiceInterruptionReporterUseCase>,
            navigator: i_2<out LpsServiceInterruptionNavigator>,
            interruptionRepo: i_2<out InterruptionRepo>,
        ): LpsServiceInterruptionDetectionUseCaseImpl_Factory =
            LpsServiceInterruptionDetectionUseCaseImpl_Factory(reporterUseCase, navigator, interruptionRepo)
    }
}
