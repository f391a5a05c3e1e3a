/*
 * Marker interface for offer details navigation that declares no members.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

interface LpsOfferDetailsNavigator
