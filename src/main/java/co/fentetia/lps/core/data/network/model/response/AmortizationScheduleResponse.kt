/*
 * Wraps the schedule data payload in the shared data-and-metadata server envelope.
 */
package co.fentetia.lps.core.data.network.model.response

class AmortizationScheduleResponse: BaseServerApiResponse<AmortizationScheduleDataResponse>() {

}
