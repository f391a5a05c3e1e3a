package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel
import co.fentetia.atlas.lps.core.domain.model.AccountStatus

interface LpsDrawnUiModelTopBannerMapper {

    /**
     * Builds the top banner for a drawn account. The return type is non-null, so a banner is
     * always produced.
     */
    fun mapTopBanner(accountStatus: AccountStatus.Drawn): LpsDrawnUiModel.TopBanner
}
