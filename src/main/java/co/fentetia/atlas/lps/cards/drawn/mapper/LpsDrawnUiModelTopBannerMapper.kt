package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus

interface LpsDrawnUiModelTopBannerMapper {

    /**
     * Builds the top banner for a drawn account, or null when the account shows none.
     */
    fun mapTopBanner(accountStatus: AccountStatus.Drawn): LpsDrawnUiModel.TopBanner?
}
