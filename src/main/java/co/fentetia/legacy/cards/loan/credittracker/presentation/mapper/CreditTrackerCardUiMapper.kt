/*
 * Turns a domain credit tracker card into its UI model. Each milestone is first mapped to active
 * and locked flags and a message, and the rules for these depend on whether the loan type is
 * LOC_T1 or LOC_T2. The last active milestone in that mapped list then sets the active loan and
 * the stepped progress value. The final domain milestone's status sets the graduation flag, and
 * the loan type picks the header.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation.mapper

import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerCardModel
import co.fentetia.legacy.cards.loan.credittracker.domain.model.CreditTrackerLoanType
import co.fentetia.legacy.cards.loan.credittracker.presentation.CreditTrackerCardMilestoneUiModel
import co.fentetia.legacy.cards.loan.credittracker.presentation.CreditTrackerCardUiModel
import co.fentetia.loctierone.domain.models.MilestoneStatus
import javax.inject.Inject

class CreditTrackerCardUiMapper
@Inject constructor() {

    // The when covers every loan type with no else branch, so a new enum value will not compile
    // until it gets a header.
    private fun getCardHeader(loanType: CreditTrackerLoanType): Int {
        return when (loanType) {
            CreditTrackerLoanType.LOC_T1 -> StringIds.creditTrackerHeaderLocT1
            CreditTrackerLoanType.LOC_T2 -> StringIds.creditTrackerHeaderLocT2
        }
    }

    // For LOC_T1 the second-to-last check runs before the first-index check. With size 4, index 0
    // gets First, index 2 gets SecondToLast, and indexes 1 and 3 get Default. With size 2, index 0
    // gets SecondToLast, not First. With size 1, size - 2 is -1, so index 0 gets First. LOC_T2
    // ignores index and size.
    private fun getMessage(
        index: Int,
        size: Int,
        loanType: CreditTrackerLoanType
    ): Int {
        return when (loanType) {
            CreditTrackerLoanType.LOC_T1 -> when {
                index == size - 2 -> StringIds.creditTrackerMessageSecondToLast
                index == 0 -> StringIds.creditTrackerMessageFirst
                else -> StringIds.creditTrackerMessageDefault
            }
            CreditTrackerLoanType.LOC_T2 -> StringIds.creditTrackerMessageLocT2
        }
    }

    // AVAILABLE counts as active for LOC_T1 but as locked for LOC_T2. PAID counts as active only
    // for LOC_T2.
    private fun isStatusActive(
        status: MilestoneStatus,
        creditTrackerLoanType: CreditTrackerLoanType
    ): Boolean {
        return when (creditTrackerLoanType) {
            CreditTrackerLoanType.LOC_T1 -> when (status) {
                MilestoneStatus.ACTIVE, MilestoneStatus.AVAILABLE -> true
                else -> false
            }
            CreditTrackerLoanType.LOC_T2 -> when (status) {
                MilestoneStatus.ACTIVE, MilestoneStatus.PAID -> true
                else -> false
            }
        }
    }

    // For each loan type, the locked set shares no status with the active set. A status in neither
    // set, such as PAID under LOC_T1, gives a milestone that is neither active nor locked.
    private fun isStatusLocked(
        status: MilestoneStatus,
        creditTrackerLoanType: CreditTrackerLoanType
    ): Boolean {
        return when (creditTrackerLoanType) {
            CreditTrackerLoanType.LOC_T1 -> when (status) {
                MilestoneStatus.LOCKED, MilestoneStatus.GRADUATION -> true
                else -> false
            }
            CreditTrackerLoanType.LOC_T2 -> when (status) {
                MilestoneStatus.AVAILABLE, MilestoneStatus.LOCKED, MilestoneStatus.GRADUATION -> true
                else -> false
            }
        }
    }

    // Every mapped milestone reads the same loan type from data, and its message also depends on
    // its index in the list.
    fun map(
        data: CreditTrackerCardModel
    ): CreditTrackerCardUiModel {
        val milestonesList =
            data.milestonesList.mapIndexed { index, milestone ->
                CreditTrackerCardMilestoneUiModel(
                    amountText = milestone.amountOffered,
                    isActive = isStatusActive(
                        status = milestone.status,
                        creditTrackerLoanType = data.creditTrackerLoanType
                    ),
                    isLocked = isStatusLocked(
                        status = milestone.status,
                        creditTrackerLoanType = data.creditTrackerLoanType
                    ),
                    message = getMessage(
                        index = index,
                        size = data.milestonesList.size,
                        loanType = data.creditTrackerLoanType
                    )
                )
            }
        // The check runs after mapping, so an empty input maps to nothing and then throws
        // IllegalArgumentException here before last() below could fail.
        require(milestonesList.isNotEmpty()) { "Milestone list can't be empty" }
        // indexOfLast returns -1 when nothing is active, and the coercion turns that into 0, so
        // the first milestone stands in as the active loan.
        val activeIndex = milestonesList.indexOfLast { it.isActive }.coerceAtLeast(0)

        // The index is always within bounds here, so this is never null. Example under LOC_T2 with
        // PAID, ACTIVE, AVAILABLE: the active flags are true, true, false, activeIndex is 1 and
        // progress is 1.5. If nothing is active, progress is 0.0.
        val activeLoan = milestonesList.getOrNull(activeIndex)

        // We want to keep the selectedStep as current active Milestone + 50%
        val selectedStep = activeIndex + if (activeLoan?.isActive == true) 0.5F else 0.0F

        // This reads the domain list, not the mapped list, and only GRADUATION on the final
        // milestone sets the flag.
        val isFinalStepGraduation = data.milestonesList.last().status == MilestoneStatus.GRADUATION

        // Return the model to display
        return CreditTrackerCardUiModel(
            cardHeader = getCardHeader(loanType = data.creditTrackerLoanType),
            milestonesList = milestonesList,
            steppedProgress = selectedStep,
            activeLoan = activeLoan,
            isFinalStepGraduation = isFinalStepGraduation
        )
    }
}
