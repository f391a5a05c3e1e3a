/*
 * Home card pairing an LpsAccount with its status, typed so only the Drawn status fits.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

data class DueInformationBannerCardModel(
    val data: LpsAccount,
    val accountStatus: AccountStatus.Drawn,
) : HomeCardModel
