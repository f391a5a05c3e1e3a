/*
 * Declares a navigator interface with no members, bound by LpsToRecoveriesNavigatorImpl.
 */
package co.fentetia.atlas.lps.presentation.recoveries

interface LpsToRecoveriesNavigator
