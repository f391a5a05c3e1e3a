package co.fentetia.atlas.survey.presentation

import d30.c_2

/**
 * Holds the rows shown in the personal details confirmation dialog, in display order.
 */
data class PersonalDetailsConfirmationUiModel(
    val items: c_2<ConfirmationItem>
)
