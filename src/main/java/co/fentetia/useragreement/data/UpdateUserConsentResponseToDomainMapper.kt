/*
 * Contract for turning an UpdateUserConsentResponse DTO into an UpdateUserConsentResult through
 * mapDataToDomain.
 */
package co.fentetia.useragreement.data

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.useragreement.data.dto.UpdateUserConsentResponse
import co.fentetia.useragreement.domain.models.UpdateUserConsentResult

interface UpdateUserConsentResponseToDomainMapper : DataToDomainMapper<UpdateUserConsentResponse, UpdateUserConsentResult>
