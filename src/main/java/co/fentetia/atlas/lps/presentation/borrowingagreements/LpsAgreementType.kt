/*
 * Defines the two kinds of agreement the borrowing agreements screen loads.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

enum class LpsAgreementType {
    LOAN, COVER_SHEET
}
