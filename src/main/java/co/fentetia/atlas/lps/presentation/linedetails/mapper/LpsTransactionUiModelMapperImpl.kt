package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Contributed to the activity-scoped graph under the LpsTransactionUiModelMapper interface, so
 * consumers inject the interface rather than this class.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsTransactionUiModelMapper::class
)
class LpsTransactionUiModelMapperImpl @Inject constructor(
    val moneyFormatter: LpsMoneyFormatter,
    val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    val resourceResolver: StringResourceResolver
) : LpsTransactionUiModelMapper {

}
