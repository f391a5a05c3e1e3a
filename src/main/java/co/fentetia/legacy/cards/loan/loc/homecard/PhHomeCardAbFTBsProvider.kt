/*
 * Decides, for Philippines builds only, whether a first-loan customer is in the VAR1 arm of a home
 * card flag that defaults to CNTRL. It then uses that to gate the savings text.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.PhMfHomeCardAbFTBsFlag
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.utilities.TalaBuildConfig

import javax.inject.Inject

private const val CNTRL = "CNTRL"
private const val VAR1 = "VAR1"

private const val MIN_REPAYMENT_DAY = 21
private const val DAYS_BEFORE_REPAYMENT = 7

class PhHomeCardAbFTBsProvider @Inject constructor(
    private val country: TalaBuildConfig.Country,
    private val ecp: Ecp
) {
    private fun getAssignmentValue(): String {
        return ecp.getFlag(PhMfHomeCardAbFTBsFlag::class.java, null, PhMfHomeCardAbFTBsFlag(CNTRL))
            .value
    }

    private fun isUserInTest(): Boolean {
        return when (country) {
            TalaBuildConfig.Country.PH -> getAssignmentValue() == VAR1
            else -> false
        }
    }

    fun isApplicable(model: LocRepaymentCardModel): Boolean {
        return isUserInTest() && model.isFirstLoan
    }

    /**
     * Outside the test the text always shows. Inside, it needs a target day of 21 or later no more
     * than 7 days ahead: target 25 with current 20 gives 5 and shows, and a current day past the
     * target also passes.
     */
    fun shouldShowSavingsText(model: LocRepaymentCardModel): Boolean {
        return !isApplicable(model) ||
            (
                model.targetRepaymentDay >= MIN_REPAYMENT_DAY &&
                    (model.targetRepaymentDay - model.currentDay) <= DAYS_BEFORE_REPAYMENT
                )
    }
}
