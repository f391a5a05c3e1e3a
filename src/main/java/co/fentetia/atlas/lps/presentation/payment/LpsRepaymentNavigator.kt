/*
 * Declares a marker interface with no members, so implementing it adds no behaviour.
 */
package co.fentetia.atlas.lps.presentation.payment

interface LpsRepaymentNavigator
