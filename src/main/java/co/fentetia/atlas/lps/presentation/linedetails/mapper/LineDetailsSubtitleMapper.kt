package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.m3.theme.models.ResourceDisplayText

/**
 * The line's subtitle under the balance, in the form the configuration sets.
 */
interface LineDetailsSubtitleMapper {
    fun map(account: LpsAccount, dueStatus: DueStatus?): ResourceDisplayText
}
