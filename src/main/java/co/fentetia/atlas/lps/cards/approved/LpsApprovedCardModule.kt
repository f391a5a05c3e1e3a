/*
 * Module interface listed by the card subcomponent; it declares no bindings.
 */
package co.fentetia.atlas.lps.cards.approved

interface LpsApprovedCardModule {

    companion object
}
