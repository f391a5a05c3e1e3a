/*
 * Wraps an UpdateUserConsentResponseDto payload in the shared server response envelope.
 */
package co.fentetia.useragreement.data.dto

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class UpdateUserConsentResponse: BaseServerApiResponse<UpdateUserConsentResponseDto>()
