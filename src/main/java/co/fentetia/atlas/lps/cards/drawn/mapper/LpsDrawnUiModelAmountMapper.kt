/*
 * Declares a mapper that turns a drawn account status into non-null amount text.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.m3.theme.models.StringDisplayText

interface LpsDrawnUiModelAmountMapper {
    fun mapAmount(accountStatus: AccountStatus.Drawn): StringDisplayText
}
