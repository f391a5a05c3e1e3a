/*
 * The single default view state, an internal object with no fields that extends the sealed root.
 */
package co.fentetia.atlas.lps.cards.dataprocessing

internal data object DefaultDataProcessingCardViewState : DataProcessingCardViewState()
