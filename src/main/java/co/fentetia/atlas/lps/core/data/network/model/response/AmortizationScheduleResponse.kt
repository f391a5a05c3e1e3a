/*
 * Binds the shared server response wrapper to amortization schedule data as its payload.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class AmortizationScheduleResponse : BaseServerApiResponse<AmortizationScheduleDataResponse>()
