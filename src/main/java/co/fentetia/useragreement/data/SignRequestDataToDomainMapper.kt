/*
 * Contract for turning a SignRequestResponse DTO into a UserConsentSignRequest through
 * mapDataToDomain.
 */
package co.fentetia.useragreement.data

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.useragreement.data.dto.SignRequestResponse
import co.fentetia.useragreement.domain.models.UserConsentSignRequest

interface SignRequestDataToDomainMapper : DataToDomainMapper<SignRequestResponse, UserConsentSignRequest>
