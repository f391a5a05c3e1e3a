/*
 * Builds a ShouldShowProductTourUseCaseImpl on each get call, passing in whatever the provider's
 * get returns at that moment as the repository.
 */
package co.fentetia.atlas.producttour.domain.usecase

import co.fentetia.atlas.producttour.domain.ProductTourRepo
import ns.d_2
import ns.i_2

class ShouldShowProductTourUseCaseImpl_Factory(
  private val provider: i_2<ProductTourRepo>,
) : d_2<ShouldShowProductTourUseCaseImpl> {
  override fun `get`(): ShouldShowProductTourUseCaseImpl = ShouldShowProductTourUseCaseImpl(provider.get())

  companion object
}
