/*
 * Shared combiner that packs four r-typed values, for loan card status, waiver offers, status tier
 * and PtpStatus, into one Quadruple without unwrapping them.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.home.cardslist.presentation.Quadruple
import co.fentetia.atlas.home.presentation.model.LoanCardStatus
import co.fentetia.atlas.status.ui.models.StatusTier
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.ptp.domain.models.PtpStatus
import z80.r

private object LoanCardStateCombiner :
    Function4<r<LoanCardStatus>, r<WaiverOffersInfo>, r<StatusTier>, r<PtpStatus>,
        Quadruple<r<LoanCardStatus>, r<WaiverOffersInfo>, r<StatusTier>, r<PtpStatus>>> {
    override fun invoke(
        status: r<LoanCardStatus>,
        waiver: r<WaiverOffersInfo>,
        tier: r<StatusTier>,
        ptp: r<PtpStatus>,
    ): Quadruple<r<LoanCardStatus>, r<WaiverOffersInfo>, r<StatusTier>, r<PtpStatus>> {
        // Argument order is kept, so callers read the first to fourth slots as status, waiver,
        // tier and ptp.
        return Quadruple(status, waiver, tier, ptp)
    }
}
