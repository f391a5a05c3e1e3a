/*
 * Builds a new ResolveInstallmentTypeUseCaseImpl on each get call, with the offers use case taken
 * from the injected GetInstallmentsOffersUseCaseImpl_Factory.
 */
package co.fentetia.atlas.lps.domain.usecase

import ns.d_2

class ResolveInstallmentTypeUseCaseImpl_Factory(
    private val installmentsOffersUseCaseProvider: GetInstallmentsOffersUseCaseImpl_Factory
) : d_2<ResolveInstallmentTypeUseCaseImpl> {

    override fun `get`(): ResolveInstallmentTypeUseCaseImpl {
        return ResolveInstallmentTypeUseCaseImpl(
            installmentsOffersUseCaseProvider.get()
        )
    }

    companion object
}
