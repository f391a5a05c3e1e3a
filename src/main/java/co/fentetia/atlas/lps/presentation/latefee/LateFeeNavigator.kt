/*
 * Empty marker interface for late-fee navigation that declares no methods.
 */
package co.fentetia.atlas.lps.presentation.latefee

interface LateFeeNavigator
