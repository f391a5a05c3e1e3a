package co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class as the LoanReviewUiModelMapper binding for ActivityScope.
 */
@ContributesBinding(boundType = LoanReviewUiModelMapper::class, scope = ActivityScope::class)
public class LoanReviewUiModelMapperImpl : LoanReviewUiModelMapper
