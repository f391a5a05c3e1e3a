/*
 * Declares a member-less mapper type that the breakdown implementation is bound to.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

interface LpsDrawnUiModelAmountBreakdownInformationMapper
