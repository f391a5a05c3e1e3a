/*
 * Acts as a d_2 provider of ReportServiceInterruptionUseCaseImpl. Each get() pulls a repo from the
 * i_2 provider and wraps it in a new use case. create takes an InterruptionRepoImpl_Factory and
 * uses it as that repo provider.
 */
package co.fentetia.atlas.interruption.domain

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl_Factory
import ns.d_2
import ns.i_2

class ReportServiceInterruptionUseCaseImpl_Factory(
    private val repositoryProvider: i_2<out InterruptionRepo>,
) : d_2<ReportServiceInterruptionUseCaseImpl> {
    /**
     * A new use case is built on each call, and the repo is requested again each time.
     */
    override fun get(): ReportServiceInterruptionUseCaseImpl {
        return ReportServiceInterruptionUseCaseImpl(
            repositoryProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(repository: InterruptionRepoImpl_Factory) =
            ReportServiceInterruptionUseCaseImpl_Factory(
                repository,
            )
    }
}
