/*
 * Anvil binds this class to CreditDetailsEmptyStateUiModelMapper in ActivityScope, and Dagger
 * creates it through the @Inject constructor from CreditDetailsUiConfig and LpsMoneyFormatter,
 * exposed afterwards as public read-only properties.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CreditDetailsEmptyStateUiModelMapper::class,
    scope = ActivityScope::class,
)
class CreditDetailsEmptyStateUiModelMapperImpl
@Inject
constructor(
    val config: CreditDetailsUiConfig,
    val formatter: LpsMoneyFormatter,
) : CreditDetailsEmptyStateUiModelMapper
