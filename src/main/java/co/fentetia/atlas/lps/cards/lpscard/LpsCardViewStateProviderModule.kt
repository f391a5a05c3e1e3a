/*
 * Declares an empty class with no members or annotations.
 */
package co.fentetia.atlas.lps.cards.lpscard

class LpsCardViewStateProviderModule
