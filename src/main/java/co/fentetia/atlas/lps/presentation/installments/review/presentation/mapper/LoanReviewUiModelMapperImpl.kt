/*
 * Builds the loan review rows from one flag. It holds no state, so each call returns a new list.
 * Anvil binds it to its interface in the ActivityScope graph.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper

import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItem
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItemType
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LoanReviewUiModelMapper::class, scope = ActivityScope::class)
public class LoanReviewUiModelMapperImpl : LoanReviewUiModelMapper {
    /**
     * buildList fills a mutable list, and toImmutableList then freezes it into the ImmutableList
     * that callers get.
     */
    override fun map(hasStatementsAvailable: Boolean): ImmutableList<LoanReviewItem> = buildList {
        add(LoanReviewItem(LoanReviewItemType.BORROWING_HISTORY, ResourceDisplayText(R.string.borrowing_history_title), TalaIconResource.Clock))
        // With false the result holds one row, and with true it holds two, with borrowing history
        // at index 0.
        if (hasStatementsAvailable) {
            add(LoanReviewItem(LoanReviewItemType.ACCOUNT_STATEMENTS, ResourceDisplayText(R.string.account_statements_title), TalaIconResource.File))
        }
    }.toImmutableList()
}
