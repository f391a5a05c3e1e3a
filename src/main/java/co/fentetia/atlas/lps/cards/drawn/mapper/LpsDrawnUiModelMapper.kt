/*
 * Declares a member-less mapper interface with no methods or properties.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

interface LpsDrawnUiModelMapper
