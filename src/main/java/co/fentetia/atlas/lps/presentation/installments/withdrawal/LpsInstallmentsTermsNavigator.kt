/*
 * Declares a public interface with no members, so it requires nothing of implementers.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal

public interface LpsInstallmentsTermsNavigator
