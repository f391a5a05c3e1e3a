/*
 * Declares an empty mapper type that the implementation is bound to.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2.mapper

interface LpsDrawAvailableV2UiModelMapper {
}
