/*
 * Marker contract for the offer details UI model mapper, with no members.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.presentation.mapper

interface LpsOfferDetailsUiModelMapper
