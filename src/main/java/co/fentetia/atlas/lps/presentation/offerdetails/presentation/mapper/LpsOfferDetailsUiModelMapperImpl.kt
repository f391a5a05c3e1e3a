/*
 * Activity-scoped implementation of the offer details mapper that holds the UI config and money
 * formatter it is injected with; it adds no methods beyond the empty interface.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsOfferDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * boundType names the interface explicitly, so requests for LpsOfferDetailsUiModelMapper in
 * activity scope resolve to this class.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsOfferDetailsUiModelMapper::class,
)
class LpsOfferDetailsUiModelMapperImpl @Inject constructor(
  internal val config: LpsOfferDetailsUiConfig,
  internal val formatter: LpsMoneyFormatter,
) : LpsOfferDetailsUiModelMapper
