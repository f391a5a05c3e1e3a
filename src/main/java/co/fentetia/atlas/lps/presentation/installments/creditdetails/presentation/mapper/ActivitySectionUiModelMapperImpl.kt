/*
 * Anvil contributes this class to the ActivityScope component as the ActivitySectionUiModelMapper
 * binding, so injecting that interface gives an instance built through the @Inject constructor
 * with the config and money formatter, both kept as public properties.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = ActivitySectionUiModelMapper::class,
    scope = ActivityScope::class,
)
class ActivitySectionUiModelMapperImpl
@Inject
constructor(
    val config: CreditDetailsUiConfig,
    val formatter: LpsMoneyFormatter,
) : ActivitySectionUiModelMapper
