/*
 * Pairs an LpsAccount with its PtpStatus, typed as a MainProductCardModel rather than directly as
 * a HomeCardModel.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.ptp.domain.models.PtpStatus

data class LocMultidrawCardModel(
    val data: LpsAccount,
    val ptpStatus: PtpStatus,
) : MainProductCardModel
