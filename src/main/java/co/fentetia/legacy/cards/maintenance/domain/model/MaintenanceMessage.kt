/*
 * Holds the headline and detail texts the card displays.
 */
package co.fentetia.legacy.cards.maintenance.domain.model

data class MaintenanceMessage(
        val message: String,
        val detail: String
)
