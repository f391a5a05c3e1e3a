/*
 * Converts the card response into the domain CreditTrackerCardModel. It checks that data and its
 * milestones are present, keeps each milestone's amount, turns its numeric status into a
 * MilestoneStatus, and reduces the loan type to LOC_T2 or LOC_T1. Missing required fields throw
 * IllegalArgumentException, while unrecognised values fall back to defaults.
 */
package co.fentetia.legacy.cards.loan.credittracker.data.mapper

import co.fentetia.legacy.cards.loan.credittracker.data.model.CreditTrackerCardResponse
import co.fentetia.legacy.cards.loan.credittracker.data.model.CreditTrackerMilestoneInfo
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerCardMilestoneModel
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerCardModel
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerLoanType
import co.fentetia.loctierone.domain.models.MilestoneStatus
import javax.inject.Inject

class CreditTrackerCardDataMapper @Inject constructor() {
    /**
     * Only the exact LOC_TIER_2_LOAN_EXPERIENCE string gives LOC_T2; null or any other text gives
     * LOC_T1.
     */
    private fun mapCreditTrackerLoanType(loanType: String?) =
        when (loanType) {
            LOC_TIER_2_LOAN_EXPERIENCE -> CreditTrackerLoanType.LOC_T2
            else -> CreditTrackerLoanType.LOC_T1
        }

    /**
     * For example, 4 gives PAID, 3 gives ACTIVE, and null or 7 gives UNKNOWN.
     */
    private fun mapStatusIdToStatus(statusId: Int?) =
        when (statusId) {
            LOCKED_STATUS_VALUE -> MilestoneStatus.LOCKED
            AVAILABLE_STATUS_VALUE -> MilestoneStatus.AVAILABLE
            REPAID_STATUS_VALUE -> MilestoneStatus.PAID
            ACTIVE_STATUS_VALUE -> MilestoneStatus.ACTIVE
            GRADUATION_STATUS_VALUE -> MilestoneStatus.GRADUATION
            else -> MilestoneStatus.UNKNOWN
        }

    private fun milestoneInfoToModel(creditTrackerMilestoneInfo: CreditTrackerMilestoneInfo): CreditTrackerCardMilestoneModel {
        // A null status throws here and never reaches the UNKNOWN fallback. Title and subtitle are
        // not carried into the model.
        if (creditTrackerMilestoneInfo.amount == null) throw IllegalArgumentException("Amount can't be null in CreditTrackerMilestoneInfo")
        if (creditTrackerMilestoneInfo.status == null) throw IllegalArgumentException("Status can't be null in CreditTrackerMilestoneInfo")

        return CreditTrackerCardMilestoneModel(
            amountOffered = creditTrackerMilestoneInfo.amount,
            status = mapStatusIdToStatus(creditTrackerMilestoneInfo.status)
        )
    }

    /**
     * Map the response from the server to a simpler [CreditTrackerCardModel] to be used
     * locally
     */
    fun map(creditTrackerCardData: CreditTrackerCardResponse): CreditTrackerCardModel {
        // Gson can leave these non-null-typed fields null when the JSON omits them, so they are
        // checked at runtime.
        if (creditTrackerCardData.data == null) throw IllegalArgumentException("Data can't be null in CreditTrackerCardResponse")
        if (creditTrackerCardData.data?.milestones == null) throw IllegalArgumentException("Milestones can't be null in Data")

        val content = creditTrackerCardData.data!!
        // Milestone order is kept, and one invalid milestone fails the whole mapping.
        val milestones = content.milestones.map {
            milestoneInfoToModel(it)
        }

        return CreditTrackerCardModel(
            milestonesList = milestones,
            creditTrackerLoanType = mapCreditTrackerLoanType(content.loanType)
        )
    }
}
