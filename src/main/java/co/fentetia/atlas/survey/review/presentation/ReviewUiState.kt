/*
 * Holds the string resource id used as the confirm button label.
 */
package co.fentetia.atlas.survey.review.presentation

import androidx.annotation.StringRes

data class ReviewUiState(
    @get:StringRes val confirmButtonText: Int
)
