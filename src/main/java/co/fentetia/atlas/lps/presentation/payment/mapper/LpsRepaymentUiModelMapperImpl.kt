package co.fentetia.atlas.lps.presentation.payment.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsRepaymentUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound explicitly to LpsRepaymentUiModelMapper, so the activity-scoped graph supplies this class
 * wherever that interface is requested.
 */
@ContributesBinding(boundType = LpsRepaymentUiModelMapper::class, scope = ActivityScope::class)
class LpsRepaymentUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val repaymentUiConfig: LpsRepaymentUiConfig,
) : LpsRepaymentUiModelMapper
