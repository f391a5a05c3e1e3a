/*
 * Lists the term kinds that TermsConfiguration.termsToAccept can hold.
 */
package co.fentetia.legacy.loanterms.domain.model

enum class TermToAccept {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    OTHER_NOTES
}
