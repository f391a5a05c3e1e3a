package co.fentetia.walletcore.benefits.presentation.resources

import co.fentetia.wallet.R
import co.fentetia.wallet.benefits.domain.model.QualificationState
import javax.inject.Inject

/** The credit benefits card's icon for each qualification state (in no file of the first commit; written from its call). */
class CreditBenefitsResourcesFactory @Inject constructor() {

    fun qualificationStateResId(state: QualificationState): Int = when (state) {
        QualificationState.NOT_STARTED -> R.drawable.ic_credit_benefits_not_started
        QualificationState.IN_PROGRESS -> R.drawable.ic_credit_benefits_in_progress
        QualificationState.COMPLETE -> R.drawable.ic_credit_benefits_complete
    }
}
