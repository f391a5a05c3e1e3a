/*
 * Builds a GetPartnershipContractUrlUseCaseImpl on each get call, taking its consents dependency
 * from the injected GetUserConsentsUseCaseImpl_Factory. The concrete factory is kept under the i_2
 * type, since only its get result is used.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import ns.d_2
import ns.i_2

class GetPartnershipContractUrlUseCaseImpl_Factory(
	userConsentsUseCaseFactory: GetUserConsentsUseCaseImpl_Factory,
) : d_2<GetPartnershipContractUrlUseCaseImpl> {
	private val userConsentsUseCaseFactory: i_2<out GetUserConsentsUseCase> = userConsentsUseCaseFactory

	override fun `get`(): GetPartnershipContractUrlUseCaseImpl = GetPartnershipContractUrlUseCaseImpl(
		userConsentsUseCase = (userConsentsUseCaseFactory.get()),
	)

	companion object
}
