/*
 * Declares a mapper that turns a drawn account status into optional extra-info display text.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.m3.theme.models.DisplayText

interface LpsDrawnUiModelAmountExtraInfoMapper {
    fun mapExtraInfo(accountStatus: AccountStatus.Drawn): DisplayText?
}
