package co.fentetia.atlas.loans.notapproved

/**
 * Opens the loan-not-approved screen; the card's event handler starts it from the launcher's activity.
 */
interface LoanNotApprovedLauncher
