package co.fentetia.walletfeature.benefits.presentation.resources

import co.fentetia.wallet.R
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import javax.inject.Inject

/**
 * The badges of the repaid-loans ladder on the credit benefits details (in no file of the first commit; written from
 * the details' view model's calls): [prepare] takes the three offers, and each step's badge shows whether its offer
 * is reached.
 */
class ThresholdResourcesFactory @Inject constructor() {

    private var offers: List<CreditBenefitOffer> = emptyList()

    fun prepare(offers: List<CreditBenefitOffer>) {
        this.offers = offers
    }

    fun firstStepResources() = badge(0)

    fun secondStepResources() = badge(1)

    fun thirdStepResources() = badge(2)

    private fun badge(step: Int) =
        if (offers[step].isActive) R.drawable.ic_credit_benefits_complete else R.drawable.ic_credit_benefits_not_started
}
