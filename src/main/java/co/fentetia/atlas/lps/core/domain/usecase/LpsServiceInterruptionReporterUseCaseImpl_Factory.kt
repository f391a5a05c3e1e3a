package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import ns.d_2
import ns.i_2

class LpsServiceInterruptionReporterUseCaseImpl_Factory(
    private val interruptionRepoProvider: i_2<out InterruptionRepo>,
) : d_2<LpsServiceInterruptionReporterUseCaseImpl> {
    override fun `get`(): LpsServiceInterruptionReporterUseCaseImpl =
        LpsServiceInterruptionReporterUseCaseImpl(interruptionRepoProvider.get())

    companion object {
        @JvmStatic
        fun create(interruptionRepo: i_2<out InterruptionRepo>): LpsServiceInterruptionReporterUseCaseImpl_Factory =
            LpsServiceInterruptionReporterUseCaseImpl_Factory(interruptionRepo)
    }
}
