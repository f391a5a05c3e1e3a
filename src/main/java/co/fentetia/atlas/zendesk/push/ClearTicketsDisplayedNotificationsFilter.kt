/*
 * Accepts any ticket id except the fallback and squashed notification ids, so the displayer's
 * fallback id is excluded.
 */
package co.fentetia.atlas.zendesk.push

object ClearTicketsDisplayedNotificationsFilter : (String) -> Boolean {
    override fun invoke(ticketId: String): Boolean {
        return ticketId != "FALLBACK_NOTIFICATION_ID"
                && ticketId != "SQUASHED_NOTIFICATION_ID"
    }
}
