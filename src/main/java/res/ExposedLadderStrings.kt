package res

import mx.com.tala.R

/** The exposed ladder's texts that take values: the maximum loan amount's message. */
object ExposedLadderStrings {
    val maxLoanAmountMessage: Int = R.string.exposed_ladder_max_loan_amount_message
}
