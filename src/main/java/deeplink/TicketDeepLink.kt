/*
 * DeepLink that requires a numeric ticket_id at construction.
 */
package deeplink

data class TicketDeepLink(override val uri: DeepLinkUri) : DeepLink {

  init {
    // Empty or non-numeric values throw NumberFormatException instead.
    uri.queryParams["ticket_id"]?.toLong()
        ?: throw IllegalArgumentException("Deep link '$uri' was missing 'ticket_id' parameter.")
  }

  override fun toString() = "Ticket(uri=$uri)"
}
