/*
 * Response model for the invite-card call. It extends BaseResponseAtlas with a nested data payload
 * that implements ResponseDataAtlas.
 */
package co.fentetia.atlas.referrals.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class InviteCardInfoResponse : BaseResponseAtlas<InviteCardInfoResponse.InviteCardInfoResponseData>() {
    /**
     * Only enabled and rewardAmount must be present, while the lead reward and the incentive
     * config may be null.
     */
    data class InviteCardInfoResponseData(
        val enabled: Boolean,
        val rewardAmount: MoneyAmount,
        val rewardAmountForLead: MoneyAmount?,
        val promoterIncentiveConfig: PromoterIncentiveConfig?
    ) : ResponseDataAtlas

    /**
     * The loan increase and segment identifier may be absent, but the modal flag is always
     * present.
     */
    data class PromoterIncentiveConfig(
        val loanLimitIncrease: MoneyAmount?,
        val segmentIdentifier: String?,
        val showPromoterIncentivePostDisburseModal: Boolean
    )
}
