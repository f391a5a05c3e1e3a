/*
 * Describes the statements screen data as years, each holding a title, its list of statements and
 * whether it is expanded.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.model

import co.fentetia.m3.theme.models.DisplayText

import kotlinx.collections.immutable.ImmutableList

data class StatementsUiModel(
    val years: ImmutableList<Year>,
) {

    data class Year(
        val title: DisplayText,
        val statements: ImmutableList<Statement>,
        val isExpanded: Boolean = false,
    )

    data class Statement(
        val fileName: String,
        val title: DisplayText,
        val description: DisplayText,
    )
}
