/*
 * Registered through Anvil as the BorrowingHistorySectionUiModelMapper implementation in
 * ActivityScope; Dagger builds it from the injected CreditDetailsUiConfig and LpsMoneyFormatter,
 * which stay reachable as public properties and are its only state.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = BorrowingHistorySectionUiModelMapper::class,
    scope = ActivityScope::class,
)
class BorrowingHistorySectionUiModelMapperImpl
@Inject
constructor(
    val config: CreditDetailsUiConfig,
    val formatter: LpsMoneyFormatter,
) : BorrowingHistorySectionUiModelMapper
