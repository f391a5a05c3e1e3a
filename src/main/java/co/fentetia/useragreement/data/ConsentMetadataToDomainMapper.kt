package co.fentetia.useragreement.data

import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.useragreement.domain.models.UserConsentMetadata

/**
 * Maps consent metadata to a [UserConsentMetadata].
 */
interface ConsentMetadataToDomainMapper : DataToDomainMapper<Any, UserConsentMetadata>
