/*
 * Declares a member-less mapper type that LpsDrawnProgressStateMapperImpl is bound to.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

interface LpsDrawnProgressStateMapper
