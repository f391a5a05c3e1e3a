/*
 * Names the two kinds a CurrentCreditBenefitOffer's type field can take.
 */
package co.fentetia.wallet.benefits.domain.model

enum class BenefitOfferType {
    PATH_TO_APPROVAL, CREDIT_BENEFITS
}
