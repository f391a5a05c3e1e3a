package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.DueInformationBannerCardModel
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

/**
 * The due information banner for a line of credit's account, or null when it is not shown.
 */
interface GetDueInformationBannerModelUseCase {
    suspend fun execute(lpsAccount: LpsAccount): DueInformationBannerCardModel?
}
