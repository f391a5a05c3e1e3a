/*
 * Lists the goal icons shown by offers and offer details.
 */
package co.fentetia.wallet.benefits.domain.model

enum class CreditBenefitIcon {
    BOOST_AMOUNT, DEFAULT, GRACE_PERIOD, GUARANTEED_APPROVAL, LOAN_DURATION, LOAN_INCREASE, LOWER_INTEREST, MAX_LIMIT
}
