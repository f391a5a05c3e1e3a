package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class to LpsBorrowingHistoryUiModelMapper in ActivityScope. All three
 * dependencies come through the constructor.
 */
@ContributesBinding(ActivityScope::class, boundType = LpsBorrowingHistoryUiModelMapper::class)
class LpsBorrowingHistoryUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    private val stringResourceResolver: StringResourceResolver,
) : LpsBorrowingHistoryUiModelMapper
