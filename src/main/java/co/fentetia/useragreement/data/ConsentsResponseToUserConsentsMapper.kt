/*
 * Contract for turning a ConsentsResponse DTO into the UserConsents domain model through
 * mapDataToDomain.
 */
package co.fentetia.useragreement.data

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.useragreement.data.dto.ConsentsResponse
import co.fentetia.useragreement.domain.models.UserConsents

interface ConsentsResponseToUserConsentsMapper : DataToDomainMapper<ConsentsResponse, UserConsents>
