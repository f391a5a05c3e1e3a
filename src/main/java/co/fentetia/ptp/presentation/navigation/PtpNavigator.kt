/*
 * Declares a public interface with no members for implementers to fulfil.
 */
package co.fentetia.ptp.presentation.navigation

interface PtpNavigator {
}
