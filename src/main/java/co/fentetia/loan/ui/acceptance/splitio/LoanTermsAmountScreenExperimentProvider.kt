/*
 * Declares an empty interface, so implementing it requires no members.
 */
package co.fentetia.loan.ui.acceptance.splitio

interface LoanTermsAmountScreenExperimentProvider
