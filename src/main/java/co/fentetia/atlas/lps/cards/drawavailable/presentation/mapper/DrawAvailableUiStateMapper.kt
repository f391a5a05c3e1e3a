/*
 * Declares an interface with no members that serves only as a type for dependency-injection
 * binding.
 */
package co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper

interface DrawAvailableUiStateMapper
