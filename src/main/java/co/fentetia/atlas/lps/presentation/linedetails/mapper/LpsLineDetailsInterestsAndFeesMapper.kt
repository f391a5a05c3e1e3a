package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.DueStatus

/**
 * LpsLineDetailsInterestsAndFeesMapperImpl implements this interface: the text of the line's
 * interests and fees block.
 */
interface LpsLineDetailsInterestsAndFeesMapper {
    fun map(account: LpsAccount, dueStatus: DueStatus?): String
}
