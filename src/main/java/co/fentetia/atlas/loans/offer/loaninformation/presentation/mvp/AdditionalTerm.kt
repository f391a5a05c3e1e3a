/*
 * Holds the title and description resources of one additional loan term.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import co.fentetia.views.util.DisplayText

data class AdditionalTerm(
    val title: DisplayText.ResourceDisplayText,
    val description: DisplayText.ResourceDisplayText,
)
