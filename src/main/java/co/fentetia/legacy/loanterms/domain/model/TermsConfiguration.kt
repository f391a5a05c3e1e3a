/*
 * Pairs a list of additional terms with a list of terms to accept. Either list may be empty.
 */
package co.fentetia.legacy.loanterms.domain.model

data class TermsConfiguration(
    public val additionalTerms: List<AdditionalTerm>,
    public val termsToAccept: List<TermToAccept>
)
