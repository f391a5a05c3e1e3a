/*
 * Declares an empty navigation contract for consent review with no operations.
 */
package co.fentetia.atlas.lps.presentation.consentreview.presentation.navigation

interface DocumentConsentReviewNavigator {
}
