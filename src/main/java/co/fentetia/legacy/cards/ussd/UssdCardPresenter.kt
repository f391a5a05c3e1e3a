/*
 * Decides whether the USSD adoption card is shown. checkCardsForLoanStatus scans the card name
 * lists. The card shows only when no list holds the plain loan card name, some list holds a name
 * from the active or repaid loan set, and adoption is enabled. onLoanStatus skips those checks and
 * follows the flag directly. The lateinit view must be set before either call.
 */
package co.fentetia.legacy.cards.ussd

import co.fentetia.ussd.adoption.domain.UssdAdoption
import javax.inject.Inject

/**
 * Matched by exact string equality. One list containing it is enough to hide the card.
 */
private const val LOAN_CARD = "LoanCard"
private const val LOC_GUARANTEED_APPROVAL_CARD = "LOCGuaranteedApprovalCard"
private const val LINE_OF_CREDIT_REPAYMENT_CARD = "LineOfCreditRepaymentCard"
private const val LOAN_PAYMENT_PLAN_CARD = "LoanPaymentPlanCard"
private const val LOAN_REPAYMENT_CARD = "LoanRepaymentCard"
private const val POST_LOAN_CARD = "PostLoanCard"
private const val CREDIT_BUILDER_LOAN_CARD = "CreditBuilderLoanCard"

class UssdCardPresenter
@Inject constructor() : UssdCardContract.Presenter {

    override lateinit var view: UssdCardContract.View

    // A new set is built on each call. LOAN_CARD is deliberately not in it.
    private fun getActiveLoanCards() = hashSetOf(
            LOC_GUARANTEED_APPROVAL_CARD,
            LOAN_PAYMENT_PLAN_CARD,
            LOAN_REPAYMENT_CARD,
            LINE_OF_CREDIT_REPAYMENT_CARD,
            POST_LOAN_CARD,
            CREDIT_BUILDER_LOAN_CARD
    )

    private fun hasLoanCard(cards: List<List<String>>) = cards.any { it.contains(LOAN_CARD) }

    private fun hasRepaidOrActiveLoanCard(cards: List<List<String>>): Boolean {
        val activeLoanCards = getActiveLoanCards()
        return cards.any { card ->
            card.any {
                activeLoanCards.contains(it)
            }
        }
    }

    override fun checkCardsForLoanStatus(cards: List<List<String>>,
                                         ussdAdoptionProvider: UssdAdoption) {
        // Example: [["PostLoanCard"]] gives true, [["LoanCard","PostLoanCard"]] gives false
        // because the loan card check wins, and an empty list gives false.
        val showCard = (!hasLoanCard(cards) && hasRepaidOrActiveLoanCard(cards))
        // && short-circuits, so isAdoptionEnabled is only queried when showCard is true.
        view.showUssdAdoptionCard(showCard && ussdAdoptionProvider.isAdoptionEnabled())
    }

    override fun onLoanStatus(loanInProgress: Boolean) {
        view.showUssdAdoptionCard(loanInProgress)
    }
}
