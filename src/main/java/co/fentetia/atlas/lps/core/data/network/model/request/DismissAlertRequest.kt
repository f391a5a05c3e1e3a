/*
 * Request body that identifies, by id, the single alert to dismiss.
 */
package co.fentetia.atlas.lps.core.data.network.model.request

data class DismissAlertRequest(
    val alertId: Long,
)
