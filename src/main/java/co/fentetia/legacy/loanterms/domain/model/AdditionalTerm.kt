/*
 * Lists the extra term kinds that TermsConfiguration.additionalTerms can hold.
 */
package co.fentetia.legacy.loanterms.domain.model

enum class AdditionalTerm {
    LATE_FEE,
    ADDITIONAL_FEES,
    TALA_TERMS
}
