/*
 * Holds the resource resolver, breakdown mapper and agreements mapper that a details screen mapper
 * combines. No behaviour is declared here.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Bound in ActivityScope. The breakdown and agreements mappers are injected through their
 * interfaces.
 */
@ContributesBinding(ActivityScope::class, boundType = LpsBorrowingHistoryDetailsUiModelMapper::class)
class LpsBorrowingHistoryDetailsUiModelMapperImpl @Inject constructor(
    internal val resourceResolver: StringResourceResolver,
    internal val breakdownMapper: LpsBorrowingHistoryDetailsBreakdownUiModelMapper,
    internal val agreementsMapper: AgreementsUiModelMapper,
) : LpsBorrowingHistoryDetailsUiModelMapper
