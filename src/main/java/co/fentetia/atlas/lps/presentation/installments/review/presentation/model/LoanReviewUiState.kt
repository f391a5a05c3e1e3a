package co.fentetia.atlas.lps.presentation.installments.review.presentation.model

import d30.c_2

/**
 * Both defaults describe a state with no items and no loading indicator.
 */
data class LoanReviewUiState(val items: c_2? = null, val isLoading: Boolean = false)
