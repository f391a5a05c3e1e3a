/*
 * Builds a new ResolveCreditDetailsDestinationUseCaseImpl on each get call, taking the account use
 * case from the injected factory and creating a ResolveLendingDetailDestinationUseCaseImpl
 * directly.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import ns.d_2

class ResolveCreditDetailsDestinationUseCaseImpl_Factory(
    private val lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory
) : d_2<ResolveCreditDetailsDestinationUseCaseImpl> {

    override fun `get`(): ResolveCreditDetailsDestinationUseCaseImpl {
        return ResolveCreditDetailsDestinationUseCaseImpl(
            lpsGetAccountUseCaseFactory.get(),
            ResolveLendingDetailDestinationUseCaseImpl()
        )
    }

    companion object
}
