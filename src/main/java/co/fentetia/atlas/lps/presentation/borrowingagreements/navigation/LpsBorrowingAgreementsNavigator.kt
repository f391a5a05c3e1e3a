package co.fentetia.atlas.lps.presentation.borrowingagreements.navigation

/**
 * Declares no members; openBorrowingAgreement is reachable only through the implementation type.
 */
interface LpsBorrowingAgreementsNavigator
