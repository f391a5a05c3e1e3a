/*
 * Marker interface with no methods for the one-draw description mapper.
 */
package co.fentetia.atlas.lps.cards.linedetails

interface LpsLineDetailsHomeCardUiModelMapperOneDraw
