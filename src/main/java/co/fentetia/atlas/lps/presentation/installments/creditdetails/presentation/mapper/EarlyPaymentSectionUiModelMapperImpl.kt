/*
 * Anvil contributes this class as the EarlyPaymentSectionUiModelMapper binding for ActivityScope;
 * Dagger builds it through the @Inject constructor from the config and money formatter, which it
 * keeps as public properties.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = EarlyPaymentSectionUiModelMapper::class,
    scope = ActivityScope::class,
)
class EarlyPaymentSectionUiModelMapperImpl
@Inject
constructor(
    val config: CreditDetailsUiConfig,
    val formatter: LpsMoneyFormatter,
) : EarlyPaymentSectionUiModelMapper
