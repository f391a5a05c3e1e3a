/*
 * Creates a new GetWaiverCardUiStateUseCaseImpl on each get() call, passing it the repository
 * taken from the provider at that moment.
 */
package co.fentetia.atlas.waiver.domain.usecase

import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import ns.d_2
import ns.i_2

class GetWaiverCardUiStateUseCaseImpl_Factory(
	@JvmField val provider: i_2<WaiverOffersRepo>
) : d_2<GetWaiverCardUiStateUseCaseImpl> {
	override fun get(): GetWaiverCardUiStateUseCaseImpl {
		return GetWaiverCardUiStateUseCaseImpl(provider.get())
	}
	
	companion object
}
