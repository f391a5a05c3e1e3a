/*
 * Bound by Anvil to PaymentDueDateSectionUiModelMapper in ActivityScope; Dagger creates it through
 * the @Inject constructor from CreditDetailsUiConfig and LpsMoneyFormatter, which it then exposes
 * as public read-only properties.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = PaymentDueDateSectionUiModelMapper::class,
    scope = ActivityScope::class,
)
class PaymentDueDateSectionUiModelMapperImpl
@Inject
constructor(
    val config: CreditDetailsUiConfig,
    val formatter: LpsMoneyFormatter,
) : PaymentDueDateSectionUiModelMapper
