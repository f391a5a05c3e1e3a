/*
 * Declares a mapper that turns a drawn account status into resource-backed due-date text.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.m3.theme.models.ResourceDisplayText

interface LpsDrawnUiModelDueDateInformationMapper {
    fun mapDueDateInformation(accountStatus: AccountStatus.Drawn): ResourceDisplayText
}
