/*
 * Screen state holding the list of confirmation rows to show.
 */
package co.fentetia.atlas.survey.presentation

import kotlinx.collections.immutable.ImmutableList

data class PersonalDetailsConfirmationUiModel(
    val items: ImmutableList<ConfirmationItem>
)
