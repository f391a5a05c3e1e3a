/*
 * Builds a new CancelLpsDrawUseCaseImpl on each get call, taking the repository from the injected
 * provider at that moment.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import ns.d_2
import ns.i_2

class CancelLpsDrawUseCaseImpl_Factory(
    private val repoProvider: i_2<LpsRepo>,
) : d_2<CancelLpsDrawUseCaseImpl> {
    override fun get(): CancelLpsDrawUseCaseImpl {
        return CancelLpsDrawUseCaseImpl(
            repo = repoProvider.get(),
        )
    }

    companion object
}
