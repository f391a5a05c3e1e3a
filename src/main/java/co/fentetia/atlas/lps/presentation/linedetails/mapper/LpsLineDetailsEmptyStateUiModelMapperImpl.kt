package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil contributes this class as the binding for the empty-state mapper interface in the
 * activity-scoped graph.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsLineDetailsEmptyStateUiModelMapper::class
)
class LpsLineDetailsEmptyStateUiModelMapperImpl @Inject constructor(
    val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    val moneyFormatter: LpsMoneyFormatter
) : LpsLineDetailsEmptyStateUiModelMapper {

}
