/*
 * Request body naming one alert by its numeric id for dismissal.
 */
package co.fentetia.lps.core.data.network.model.request

data class DismissAlertRequest(val alertId: Long)
