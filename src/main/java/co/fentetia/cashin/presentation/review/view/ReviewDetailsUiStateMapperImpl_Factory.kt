/*
 * Creates a ReviewDetailsUiStateMapperImpl on every get(). The resource provider comes from the
 * injected factory, and the money formatter is a newly constructed AtlasMoneyFormatter, which must
 * therefore be a PlatformMoneyFormatter.
 */
package co.fentetia.cashin.presentation.review.view

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import ns.d_2

class ReviewDetailsUiStateMapperImpl_Factory(
  private val resourceProviderProvider: CashInResourceProviderImpl_Factory,
  moneyFormatterProvider: AtlasMoneyFormatter_Factory
) : d_2<ReviewDetailsUiStateMapperImpl> {
  override fun `get`(): ReviewDetailsUiStateMapperImpl =
      ReviewDetailsUiStateMapperImpl(resourceProviderProvider.get(), AtlasMoneyFormatter())

  companion object
}
