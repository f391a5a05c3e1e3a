/*
 * Empty contract for the suggestion-list use case that declares no members.
 */
package co.fentetia.atlas.tiab.cashout.domain.channel

interface ShowSuggestionListUseCase
