/*
 * Screen state: null items means no rows have been supplied yet, and loading starts false.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation.model

import kotlinx.collections.immutable.ImmutableList

data class LoanReviewUiState(val items: ImmutableList<LoanReviewItem>? = null, val isLoading: Boolean = false)
