/*
 * LpsAccount main-product card; its default ptpStatus passes false to NoPtp explicitly.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.ptp.domain.models.PtpStatus

data class LpsCardModel(
    val data: LpsAccount,
    val ptpStatus: PtpStatus = PtpStatus.NoPtp(false),
) : MainProductCardModel
