/*
 * Wraps a SignRequestResponseDto payload in the shared server response envelope.
 */
package co.fentetia.useragreement.data.dto

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class SignRequestResponse: BaseServerApiResponse<SignRequestResponseDto>()
