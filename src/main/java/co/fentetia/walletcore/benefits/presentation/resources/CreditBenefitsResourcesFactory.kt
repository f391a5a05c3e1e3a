package co.fentetia.walletcore.benefits.presentation.resources

import co.fentetia.wallet.R
import co.fentetia.wallet.benefits.domain.model.BenefitOfferType
import co.fentetia.wallet.benefits.domain.model.CreditBenefitIcon
import co.fentetia.wallet.benefits.domain.model.PathToApprovalIcon
import co.fentetia.wallet.benefits.domain.model.QualificationIcon
import co.fentetia.wallet.benefits.domain.model.QualificationState
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitsTermsAndConditionsResources
import javax.inject.Inject

/**
 * The credit benefits' icons and texts (in no file of the first commit; written from the card's and the details
 * screens' calls): the card's icon for each qualification state, an offer's goal icon (reached or not), an
 * instruction's icon, a path to approval note's icon, and the program's terms for each offer type.
 */
class CreditBenefitsResourcesFactory @Inject constructor() {

    fun qualificationStateResId(state: QualificationState): Int = when (state) {
        QualificationState.NOT_STARTED -> R.drawable.ic_credit_benefits_not_started
        QualificationState.IN_PROGRESS -> R.drawable.ic_credit_benefits_in_progress
        QualificationState.COMPLETE -> R.drawable.ic_credit_benefits_complete
    }

    @Suppress("UNUSED_PARAMETER")
    fun goalIconRes(icon: CreditBenefitIcon, isActive: Boolean): Int =
        if (isActive) R.drawable.ic_credit_benefit_goal_active else R.drawable.ic_credit_benefit_goal_inactive

    fun instructionIconRes(icon: QualificationIcon): Int = when (icon) {
        QualificationIcon.CASH_IN -> R.drawable.ic_qualification_cash_in
        QualificationIcon.HOLD_AMOUNT, QualificationIcon.DEFAULT -> R.drawable.ic_credit_benefits_in_progress
    }

    @Suppress("UNUSED_PARAMETER")
    fun additionalInfoIconRes(icon: PathToApprovalIcon): Int = R.drawable.ic_path_to_approval_info

    fun termsAndConditions(type: BenefitOfferType) = when (type) {
        BenefitOfferType.PATH_TO_APPROVAL -> CreditBenefitsTermsAndConditionsResources(
            R.string.path_to_approval_terms_text, R.string.credit_benefits_terms_action, R.string.credit_benefits_terms_link,
        )
        BenefitOfferType.CREDIT_BENEFITS -> CreditBenefitsTermsAndConditionsResources(
            R.string.credit_benefits_terms_text, R.string.credit_benefits_terms_action, R.string.credit_benefits_terms_link,
        )
    }
}
