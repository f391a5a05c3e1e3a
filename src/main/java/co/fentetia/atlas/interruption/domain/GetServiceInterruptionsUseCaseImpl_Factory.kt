/*
 * Acts as a d_2 provider of GetServiceInterruptionsUseCaseImpl. Each get() pulls a repo from the
 * i_2 provider and wraps it in a new use case. create takes an InterruptionRepoImpl_Factory and
 * uses it as that repo provider.
 */
package co.fentetia.atlas.interruption.domain

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl_Factory
import ns.d_2
import ns.i_2

class GetServiceInterruptionsUseCaseImpl_Factory(
    private val repositoryProvider: i_2<out InterruptionRepo>,
) : d_2<GetServiceInterruptionsUseCaseImpl> {
    /**
     * A repo is requested on every call, so whether two use cases share one repo depends on the
     * provider, not on this factory.
     */
    override fun get(): GetServiceInterruptionsUseCaseImpl {
        return GetServiceInterruptionsUseCaseImpl(
            repositoryProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(repository: InterruptionRepoImpl_Factory) =
            GetServiceInterruptionsUseCaseImpl_Factory(
                repository,
            )
    }
}
