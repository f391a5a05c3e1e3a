/*
 * Declares an interface with no members, so implementing it inherits no behavior.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal

interface LpsInstallmentsWithdrawalNavigator
