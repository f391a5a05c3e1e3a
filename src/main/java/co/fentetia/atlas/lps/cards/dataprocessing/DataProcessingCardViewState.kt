/*
 * Sealed root for the data-processing card's view states; subclasses must be in this package and
 * module.
 */
package co.fentetia.atlas.lps.cards.dataprocessing

sealed class DataProcessingCardViewState
