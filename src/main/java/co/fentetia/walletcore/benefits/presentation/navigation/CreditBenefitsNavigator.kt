package co.fentetia.walletcore.benefits.presentation.navigation

import co.fentetia.wallet.benefits.domain.model.CreditBenefits

/** Where the credit benefits card leads for its offer's type (in no file of the first commit; written from the card's view model's call). */
fun interface CreditBenefitsNavigator {
    fun navigate(creditBenefits: CreditBenefits)
}
