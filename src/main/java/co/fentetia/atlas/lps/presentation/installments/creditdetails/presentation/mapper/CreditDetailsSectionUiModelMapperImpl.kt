/*
 * Contributed by Anvil as the CreditDetailsSectionUiModelMapper implementation for ActivityScope;
 * its @Inject constructor takes the credit details config and the money formatter and keeps both
 * as public properties, its only state.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CreditDetailsSectionUiModelMapper::class,
    scope = ActivityScope::class,
)
class CreditDetailsSectionUiModelMapperImpl
@Inject
constructor(
    val config: CreditDetailsUiConfig,
    val formatter: LpsMoneyFormatter,
) : CreditDetailsSectionUiModelMapper
