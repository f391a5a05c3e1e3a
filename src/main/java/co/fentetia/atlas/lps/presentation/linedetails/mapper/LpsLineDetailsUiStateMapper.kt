/*
 * Declares the mapper that turns a due status and the line details model into the content state of
 * the drawn line screen; the input type pairs the two values.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsUiState
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsModel
import co.fentetia.common.core.domain.models.DueStatus

interface LpsLineDetailsUiStateMapper {

    fun map(input: LpsLineDetailsUiStateInput): LpsLineDetailsUiState.Content

    data class LpsLineDetailsUiStateInput(
        val dueStatus: DueStatus,
        val data: LpsLineDetailsModel
    )
}
