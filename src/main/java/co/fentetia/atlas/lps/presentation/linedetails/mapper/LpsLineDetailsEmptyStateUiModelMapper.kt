package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmpty
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmptyStateUiModel

/**
 * LpsLineDetailsEmptyStateUiModelMapperImpl is bound to this interface in the activity scope: the
 * screen of a line with no active loan.
 */
interface LpsLineDetailsEmptyStateUiModelMapper {
    fun map(data: LpsLineDetailsEmpty): LpsLineDetailsEmptyStateUiModel
}
