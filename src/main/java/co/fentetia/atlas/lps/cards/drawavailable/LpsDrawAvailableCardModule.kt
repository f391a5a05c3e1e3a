/*
 * Empty module listed by the draw-available card subcomponent; it declares no bindings.
 */
package co.fentetia.atlas.lps.cards.drawavailable

interface LpsDrawAvailableCardModule {

}
