/*
 * Turns a network list of external-id records into domain ThirdPartyExternalId values. It keeps
 * only records whose service name matches an ExternalIdVendor entry name, ignoring case. A null
 * record list, a null service or a null id throws instead of being skipped.
 */
package co.fentetia.atlas.thirdpartyids.data.network.mappers

import co.fentetia.atlas.thirdpartyids.data.network.models.ExternalIdsResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId

class ExternalIdToDomainMapper :
    DataToDomainMapper<ExternalIdsResponse.ExternalIdRecordsResponseData, List<ThirdPartyExternalId>> {
    override fun mapDataToDomain(input: ExternalIdsResponse.ExternalIdRecordsResponseData):
            List<ThirdPartyExternalId> {
        // A service of "foo" passes only if an entry named FOO exists, and unknown services are
        // dropped. A null service throws at this point through requireNotNull.
        return input.records?.filter {
            requireNotNull(it.externalService) { "Third party external service vendor is null" }
                .uppercase() in ExternalIdVendor.values().map { entry ->
                entry.name.uppercase()
            }
        }?.map {
            // Only filtered records reach here, so the service check repeats just to get a
            // non-null value. A null externalId throws IllegalArgumentException.
            ThirdPartyExternalId(
                externalId = requireNotNull(it.externalId) { "Third party external id is null" },
                externalVendor = ExternalIdVendor.fromVendorName(
                    requireNotNull(it.externalService) { "Third party external service vendor is null" }
                )
            )
        } ?: throw IllegalArgumentException("Records of the third party ids is null")
    }
}
