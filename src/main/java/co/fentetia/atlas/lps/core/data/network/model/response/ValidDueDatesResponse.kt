/*
 * Server reply whose payload is the valid-due-dates data, typed through the shared base response.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

class ValidDueDatesResponse : BaseServerApiResponse<ValidDueDateDataResponse>()
