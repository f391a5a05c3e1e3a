/*
 * Marker interface with no methods; its implementation carries both product mappers.
 */
package co.fentetia.atlas.lps.cards.linedetails

interface LpsLineDetailsHomeCardUiModelMapper
