/*
 * Stateless placeholder passed as the data of a card request.
 */
package co.fentetia.legacy.cards.snackbar.data.network.model

class EmptyRequestData
