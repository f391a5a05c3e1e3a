package co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper

import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Anvil supplies LoanReviewUiModelMapperImpl in the ActivityScope graph.
 */
public interface LoanReviewUiModelMapper {
    /** The rows of the loan review: the borrowing history, then the account statements when there are any. */
    fun map(hasStatementsAvailable: Boolean): ImmutableList<LoanReviewItem>
}
