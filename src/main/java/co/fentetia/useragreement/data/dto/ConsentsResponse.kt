/*
 * Wraps a ConsentsDto payload in the shared server API response envelope.
 */
package co.fentetia.useragreement.data.dto

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class ConsentsResponse: BaseServerApiResponse<ConsentsDto>()
