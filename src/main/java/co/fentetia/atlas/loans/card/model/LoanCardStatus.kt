package co.fentetia.atlas.loans.card.model

import co.fentetia.atlas.loans.card.model.LoanCardStatus.Disbursed
import co.fentetia.atlas.loans.card.model.LoanCardStatus.GracePeriod
import co.fentetia.atlas.loans.card.model.LoanCardStatus.LatePeriod
import co.fentetia.atlas.loans.card.model.LoanCardStatus.None
import co.fentetia.atlas.loans.card.model.LoanCardStatus.Offer
import co.fentetia.atlas.utilities.Utility
import co.fentetia.atlas.waiver.domain.models.OfferType

import java.util.Date

fun createStateForNoLoan(): None = None

/**
 * Offers count as late only for the two waiver offer types. Disbursed, grace and late statuses use
 * their due date, and every other status is never late.
 */
fun LoanCardStatus.isLate(): Boolean =
    when (this) {
        is Offer ->
            offerType == OfferType.WAIVER ||
                offerType == OfferType.WAIVER_GUARANTEED_APPROVAL
        is Disbursed -> isLatePayment()
        is LatePeriod -> isLatePayment()
        is GracePeriod -> isLatePayment()
        else -> false
    }

/**
 * Late once the day count from now to the due date turns negative.
 */
fun GracePeriod.isLatePayment(): Boolean =
    Utility.daysBetween(Date(), loanDueDate) < 0

fun Disbursed.isLatePayment(): Boolean =
    Utility.daysBetween(Date(), loanDueDate) < 0

fun LatePeriod.isLatePayment(): Boolean =
    Utility.daysBetween(Date(), loanDueDate) < 0
