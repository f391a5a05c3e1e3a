/*
 * Specializes the base API response with the valid due dates payload type.
 */
package co.fentetia.lps.core.data.network.model.response

class ValidDueDatesResponse : BaseServerApiResponse<ValidDueDateDataResponse>()
